// Stand-in for androidx.media3 (media3-datasource): the HTTP data source factory handed to media source factories.
package androidx.media3.datasource;

public final class DefaultHttpDataSource {
    public static final class Factory implements DataSource.Factory {
        public Factory() {
        }
    }
}
