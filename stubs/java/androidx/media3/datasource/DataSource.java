// Stand-in for androidx.media3 (media3-datasource): a factory of data sources; the stand-in player reads through HttpURLConnection itself.
package androidx.media3.datasource;

public interface DataSource {
    interface Factory {
    }
}
