/*
 * Guards an activity against tampered installs, rooted devices and VPN use, and offers an OkHttp
 * client with certificate pins for fetching text. The static checks each answer a yes-or-no
 * question from package and installer names, /etc/hosts, shell command output, system properties,
 * mount flags, build tags and a native library, and the root test returns at its first positive.
 * On creation the activity builds the pinned client and then runs the VPN test, which reads
 * network interface names before asking a geolocation service about the current address. When a
 * VPN is found, a non-cancelable dialog keeps re-running the test, and an inner scheduler can
 * instead re-test every minute and finish the activity.
 */
package com.brimelia.tech;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.scottyab.rootbeer.Const;
import com.scottyab.rootbeer.RootBeer;
import com.scottyab.rootbeer.RootBeerNative;
import com.scottyab.rootbeer.util.QLog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.NetworkInterface;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Scanner;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class App extends AppCompatActivity {
    /**
     * Set by either NetworkClient overload; getData dereferences it, so one of them must run
     * first, as onCreate does.
     */
    private OkHttpClient client;
    /**
     * Compared by isPackageNameValid with the id the running app reports, so a build under any
     * other id fails that test.
     */
    private static final String ORIGINAL_PACKAGE_NAME = "com.brimelia.tech";
    public static boolean isPackageNameValid(MainActivity mactivity) {
        return ORIGINAL_PACKAGE_NAME.equals(mactivity.getPackageName());
    }
    /**
     * True only when the running app's package name equals this literal exactly, case included.
     */
    private static boolean checkAppPackageName(Context context){
        return context.getPackageName().equals("com.beroradio.tech");
    }
    private static boolean checkAppId(){
        return false;
    }
    /**
     * Asks the package manager which installer recorded this app; a null installer gives false.
     */
    private static boolean checkInstaller(Context context) {
        String appPkgName = context.getPackageName();
        String installerPackageName = context.getPackageManager().getInstallerPackageName(appPkgName);
        if (installerPackageName != null && installerPackageName.trim().equals(""))
            return installerPackageName.equals("com.android.vending");
        else
            return false;
    }
    private static boolean checkDebuggable(){
        return false;
    }
    /**
     * Scans /etc/hosts line by line: a line mentioning admob gives false at once, while a file
     * with no such line, or one that cannot be opened or read, gives true.
     */
    private static  boolean checkRootAdBlocker(){
        boolean RootAdBlockDetected = true;
        try {
            BufferedReader br = new BufferedReader(new InputStreamReader(
                    new FileInputStream("/etc/hosts")));
            String line;
            while ((line = br.readLine()) != null) {
                if (line.contains("admob")) {
                    return false;
                }
            }
        } catch (Exception ex) {
            RootAdBlockDetected = true;
        }
        return RootAdBlockDetected;
    }

    /**
     * Runs the checks in order and returns true at the first that reports false; with checkAppId
     * fixed at false, a call returns true by its second check at the latest.
     */
    public static boolean performQuickCheck(Context context) {
        if (!checkAppPackageName(context)) return true;
        if (!checkAppId()) return true;
        if (!checkInstaller(context)) return true;
        if (!checkRootAdBlocker()) return true;
        if (!checkDebuggable()) return true;
        if (checkDebuggable()) return true;
        if (!performQuickCheck(context)) return true;
        return false;
    }
    //VPN Detection
    public boolean isVPN() {//Verification de VPN Si il est connecter , ou Ne pas
        try {
            List<NetworkInterface> interfaces = java.util.Collections.list(NetworkInterface.getNetworkInterfaces());
            String iface = "";
            // iface keeps the name of the latest interface that is up and not loopback; a name
            // containing tun, ppp or pptp, such as tun0 or ppp0, counts as a VPN at once.
            for (NetworkInterface intf : interfaces) {
                if (intf.isUp() && !intf.isLoopback()) {
                    iface = intf.getName();
                }
                if (iface.contains("tun") || iface.contains("ppp") || iface.contains("pptp")) {
                    return true;
                }
            }
            // Optionally, use an IP geolocation API to check if the IP is from a VPN provider
            URL url = new URL("https://api.ipgeolocation.io/ipgeo?apiKey=YOUR_API_KEY&ip=");
            // Reached only when no interface name matched: a GET whose reply is read only on HTTP
            // 200; any other status falls through to false, and disconnect runs either way.
            HttpURLConnection insecureConn = (HttpURLConnection) url.openConnection();
            try {
                insecureConn.setRequestMethod("GET");
                insecureConn.connect();
                int responseCode = insecureConn.getResponseCode();
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    try (Scanner s = new Scanner(insecureConn.getInputStream())) {
                        // The \Z delimiter makes next() return the whole body as one token; the
                        // JSON is then searched as plain text for the exact is_vpn true pair, so
                        // differently spaced output would not match.
                        String response = s.useDelimiter("\\Z").next();
                        return response.contains("\"is_vpn\":true");
                    }
                }
            } finally {
                insecureConn.disconnect();
            }
        } catch (Exception e1) {
            // Any failure, from listing interfaces to the HTTP call, is logged and treated as no
            // VPN.
            Log.w("VPNerror", "isVPN: " + e1);
        }
        return false;
    }
    //Rooted Check
    private static boolean checkRootMethod2() {
        Process process = null;
        try {
            // Runs which from a fixed path to look su up; any output line counts as rooted, while
            // empty output, a missing which or any other error gives false.
            process = Runtime.getRuntime().exec(new String[]{"/system/xbin/which", "su"});
            BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            return in.readLine() != null;
        } catch (Throwable t) {
            return false;
        } finally {
            if (process != null) {
                // Destroying the child in every case stops the which process once the answer is
                // known or the read failed.
                process.destroy();
            }
        }
    }
    public static boolean isDeviceRooted(MainActivity activity) {
        // Any of these fixed su locations existing is enough; only when none exists does the shell
        // lookup run.
        String[] paths = { "/sbin/su", "/system/bin/su", "/system/xbin/su", "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su",
                "/system/bin/failsafe/su", "/data/local/su" };
        for (String path : paths) {
            if (new File(path).exists()) return true;
        }
        return checkRootMethod2();
    }
    //Super De SU Dangerous
    public static boolean isDeviceRooted(PlayerExoActivity activity) {
        // Each test returns true at its first positive, so the method reaches false only after all
        // of them, ending with the magisk binary search, come back negative.
        RootBeer pt = new RootBeer(activity);

        // A variable to hold the result from testing for root
        boolean hasRootedServices = false;

        // First test: Built in manufacturer root test
        if (pt.isAnyPackageFromListInstalled(new ArrayList<>(Arrays.asList(Const.knownRootAppsPackages)))) {
            return true;
        }

        // Second test: Binary test for su
        ArrayList<String> searchList = new ArrayList<>();
        // Known dangerous packages and an su binary found by RootBeer are checked together; either
        // alone returns true.
        searchList.addAll(Arrays.asList(Const.knownDangerousAppsPackages));
        if (pt.isAnyPackageFromListInstalled(searchList) || pt.checkForBinary("su")) {
            return true;
        }

        // Property values that mark an insecure build: ro.debuggable set to 1 or ro.secure set to
        // 0.
        HashMap<String, String> keys = new HashMap<String, String>();
        keys.put("ro.debuggable", "1");
        keys.put("ro.secure", "0");

        String lines[] = null;
        try {
            Process proc = Runtime.getRuntime().exec("getprop");
            InputStream is = proc.getInputStream();
            String propval = null;
            if (is != null) {
                // The \A delimiter makes next() return all of getprop's output at once; empty
                // output throws NoSuchElementException, which is caught and leaves lines null so
                // the property test is skipped.
                propval = new Scanner(is).useDelimiter("\\A").next();
                lines = propval.split("\n");
            }
        } catch (IOException | NoSuchElementException ex) {
            ex.printStackTrace();
        }

        if (lines != null) {
            for (String line : lines) {
                for (String key : keys.keySet()) {
                    if (line.contains(key)) {
                        // getprop prints lines like [ro.secure]: [0]; a line naming the key and
                        // containing the bracketed bad value, here [0], sets the flag.
                        String badValue = "[" + keys.get(key) + "]";
                        if (line.contains(badValue)) {
                            hasRootedServices = true;
                            QLog.v(key + " = " + badValue + " detected!");
                        }
                    }
                }
            }
        }

        // Every getprop line is scanned before this, so all matches are logged before returning.
        if (hasRootedServices) {
            return true;
        }

        // Check for system paths mounted read-write
        String[] mountLines = null;
        try {
            Process proc = Runtime.getRuntime().exec("mount");
            InputStream is = proc.getInputStream();
            String propval = null;
            if (is != null) {
                propval = new Scanner(is).useDelimiter("\\A").next();
                mountLines = propval.split("\n");
            }
        } catch (IOException | NoSuchElementException ex) {
            ex.printStackTrace();
        }

        if (mountLines != null) {
            for (String line : mountLines) {
                String[] lineElements = line.split(" ");
                // Lines with fewer than six space-separated fields are logged and skipped instead
                // of being indexed.
                if (lineElements.length < 6) {
                    // should contain 6 elements.
                    QLog.e("Error formatting mount line: " + line);
                    continue;
                }

                // For a line like /dev/block/dm-0 on /system type ext4 (rw,seclabel), field 2 is
                // /system and field 5 is (rw,seclabel); the parentheses are stripped and the
                // options split on commas, so rw is found.
                String mountPoint = lineElements[2];
                String mountOptions = lineElements[5];

                for (String pathToCheck : Const.pathsThatShouldNotBeWritable) {
                    if (mountPoint.equalsIgnoreCase(pathToCheck)) {
                        mountOptions = mountOptions.replace("(", "");
                        mountOptions = mountOptions.replace(")", "");
                        String[] splitListOfOptions = mountOptions.split(",");

                        for (String mountOption : splitListOfOptions) {
                            if (mountOption.equalsIgnoreCase("rw")) {
                                hasRootedServices = true;
                                QLog.v(pathToCheck + " path is mounted with rw permissions! " + line);
                                // Leaves only the option loop; remaining paths and lines are still
                                // scanned and logged before the flag is checked.
                                break;
                            }
                        }
                    }
                }
            }
        }

        if (hasRootedServices) {
            return true;
        }
        // Check the build tags for test-keys
        String buildTags = android.os.Build.TAGS;
        // Build tags containing test-keys count as rooted; a null TAGS value is skipped.
        if (buildTags != null && buildTags.contains("test-keys")) {
            return true;
        }

        // Fourth test: look up the su binary with 'which'
        boolean availableWhich = false;
        java.lang.Process proc = null;
        try {
            // Unlike checkRootMethod2, which is resolved through the process's PATH here, and any
            // output line counts as su being present.
            proc = Runtime.getRuntime().exec(new String[]{"which", "su"});

            InputStream is = proc.getInputStream();
            InputStreamReader in = new InputStreamReader(is);
            BufferedReader buff = new BufferedReader(in);
            availableWhich = buff.readLine() != null;
        } catch (Throwable t) {
            // we will leave this empty - worst case, we'll treat su as not found
        } finally {
            if (proc != null) {
                proc.destroy();
            }
        }

        if (availableWhich) {
            // the su binary was found on the path
            return true;
        }


        // third test: call the native code

        boolean isAnyRootLibraryAvailable = new RootBeerNative().wasNativeLibraryLoaded();

        // When the native library did not load, this test is only logged and the magisk check
        // still runs.
        if (!isAnyRootLibraryAvailable) {
            QLog.e("We could not load the native library to test for root");
        } else {
            String[] suPathList = Const.getPaths();

            // to make this compatible with the native code, we have to append su to the end of all of these
            String[] suPaths = new String[suPathList.length];
            for (int i = 0; i < suPathList.length; i++) {
                suPaths[i] = suPathList[i] + "su";
            }

            RootBeerNative rootBeerNative = new RootBeerNative();

            try {
                rootBeerNative.setLogDebugMessages(pt.loggingEnabled);
                // Any result above zero counts as rooted; zero, a negative value or an
                // UnsatisfiedLinkError falls through to the magisk test.
                if (rootBeerNative.checkForRoot(suPaths) > 0) {
                    return true;
                }
            } catch (UnsatisfiedLinkError e) {
                // it should be impossible to get here without the library being loaded appropriately,
                // but it never hurts to be sure...
            }
        }

        // Fifth test: check for the magisk binary
        if (pt.checkForBinary("magisk")) {
            return true;
        }


        return false;

    }


    public void NetworkClient() {
        // Replaces any client set earlier with a freshly built pinned one; onCreate calls this
        // before anything uses getData.
        client = getSecureHttpClient();

    }

    public void NetworkClient(OkHttpClient client) {
        // Lets a caller supply its own client in place of the default pinned one.
        this.client = client;
    }
    /**
     * Builds one pin per host, for two hosts; a connection to either host then fails unless its
     * certificate chain matches that host's pin, while other hosts are not pinned.
     */
    public static OkHttpClient getSecureHttpClient() {
        List<CertificatePinner.Pin> pins = new ArrayList<>();

        // Add pins for the different domains
        String githubPin = "sha256/AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA=";
        String[] githubPins = new String[] {githubPin};
        for (String pin : githubPins) {
            pins.add(new CertificatePinner.Pin("github.com", pin));
        }

        String firebasePin = "sha256/AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA=";
        String[] firebasePins = new String[] {firebasePin};
        for (String pin : firebasePins) {
            pins.add(new CertificatePinner.Pin("firebase.google.com", pin));
        }

        CertificatePinner.Builder pinnerBuilder = new CertificatePinner.Builder();
        // Pins go straight into the builder's pin list; build() turns that list into the pinner
        // set on the client.
        pinnerBuilder.getPins().addAll(pins);
        CertificatePinner certificatePinner = pinnerBuilder.build();

        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // Set certificate pinner
        builder.certificatePinner(certificatePinner);

        return builder.build();
    }

    /**
     * Runs the call synchronously on the calling thread and returns the full body as a string.
     */
    public String getData(String url) throws IOException {
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        Request request = builder.build();

        try (Response response = client.newCall(request).execute()) {
            int code = response.code();
            // Only 2xx codes pass: 204 passes, while 304 or 404 throws an IOException carrying the
            // response's description; try-with-resources closes the response either way.
            if (!(200 <= code && code < 300)) throw new IOException("Unexpected code " + response);

            return response.body().string();
        }
    }


    /**
     * An instance method, so it is not a Java program entry point; it only runs the VPN test and
     * discards the result.
     */
    public void main(String[] args) {
        isVPN();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds the pinned client first, then runs the VPN test, which may show the blocking
        // dialog.
        NetworkClient();
        CheckVPN();


    }

    /**
     * Cancelling re-checks and then finishes this activity; the button re-checks, so the dialog
     * comes back while a VPN stays on. When no VPN is found, nothing else happens.
     */
    private void CheckVPN() {
        if (isVPN()) {
            new androidx.appcompat.app.AlertDialog.Builder(this)
                    .setTitle("VPN Detected")
                    .setCancelable(false)
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                          @Override
                          public void onCancel(final DialogInterface dialog) {
                            // Re-tests before finishing, so a still-active VPN can bring up a new
                            // dialog as this activity finishes.
                            CheckVPN();
                            finish();
                            dialog.dismiss();
                            System.out.println("VPN detected! Blocking access.");
                        }

                    })
                    .setMessage("Vous ne pouvez pas Utiliser BERO TV avec la connection VPN, Veuillez deconnecter VPN avant d'utiliser BERO TV !!!")
                    .setPositiveButton("ESSAYER", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // A fresh dialog from the re-test is shown before this one is
                            // dismissed, so only the new one remains while a VPN is still on.
                            CheckVPN();
                            dialog.dismiss();
                            System.out.println("VPN detected! Blocking access.");
                        }
                    }).show();



        }

    }

    /**
     * Every run finishes the enclosing activity while a VPN is found, and reposts itself every
     * 60,000 ms until stopChecking removes it.
     */
    public class VPNCheckScheduler {
        private  static final long CHECK_INTERVAL=60*1000;

        /**
         * The no-argument Handler binds to the Looper of the thread that creates the scheduler, so
         * later checks run on that thread.
         */
        Handler handler=new Handler();
        private Runnable vpnCheckTask=new Runnable(){
            @Override
            public void run() {
                if (isVPN()) {
                    finish();
                }
                handler.postDelayed(vpnCheckTask,CHECK_INTERVAL);
            }
        };
        public void startChecking(){
            // The first check runs immediately on the caller's thread; later ones come from the
            // handler.
            vpnCheckTask.run();
        }
        public void stopChecking(){
            // Removes only the pending post; calling it before startChecking does nothing.
            handler.removeCallbacks(vpnCheckTask);
        }
    }


}
