// Stand-in for the app's web servers (api.jsonbin.io's feeds, api.ipgeolocation.io's lookup, and images on localhost):
// one static HTTPS server on port 443 of the address the hosts file gives those names, answering
// GET https://<host>/<path> with the file <data dir>/<host>/<path> (query ignored), or 404.
package feed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class FeedServer implements AutoCloseable {
    private final HttpsServer server;
    private final Path dataDir;

    private FeedServer(HttpsServer server, Path dataDir) {
        this.server = server;
        this.dataDir = dataDir.toAbsolutePath().normalize();
    }

    /**
     * Serves dataDir with the key in the JVM's trust store (-Djavax.net.ssl.trustStore, made by the build for the
     * servers' names). Port 443 is shared by every JVM on this machine, so a busy port is waited for (up to 2 min).
     */
    public static FeedServer start(Path dataDir) throws Exception {
        char[] pass = System.getProperty("javax.net.ssl.trustStorePassword", "changeit").toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
            ks.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        InetSocketAddress address = new InetSocketAddress(InetAddress.getByName("api.jsonbin.io"), 443);
        long deadline = System.currentTimeMillis() + 120_000;
        HttpsServer https;
        while (true) {
            try {
                https = HttpsServer.create(address, 0);
                break;
            } catch (BindException busy) {
                if (System.currentTimeMillis() > deadline) throw busy;
                Thread.sleep(200);
            }
        }
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "feed-server");
            t.setDaemon(true);
            return t;
        }));
        FeedServer feed = new FeedServer(https, dataDir);
        https.createContext("/", feed::answer);
        https.start();
        return feed;
    }

    private void answer(HttpExchange exchange) throws IOException {
        try {
            String host = String.valueOf(exchange.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "").toLowerCase();
            Path file = dataDir.resolve(host + exchange.getRequestURI().getPath()).normalize();
            if (!"GET".equals(exchange.getRequestMethod()) || !file.startsWith(dataDir.resolve(host)) || !Files.isRegularFile(file)) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            byte[] body = Files.readAllBytes(file);
            String type = URLConnection.guessContentTypeFromName(file.getFileName().toString());
            exchange.getResponseHeaders().set("Content-Type", type != null ? type : "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } finally {
            exchange.close();
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
