// Stand-in for androidx.media3 (media3-datasource-rtmp): the RTMP data source factory handed to the media source factory.
package androidx.media3.datasource.rtmp;

import androidx.media3.datasource.DataSource;

public final class RtmpDataSource {
    public static final class Factory implements DataSource.Factory {
        public Factory() {
        }
    }
}
