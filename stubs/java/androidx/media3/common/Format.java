// Stand-in for androidx.media3 (media3-common): what a track is (mime type, size, bitrate, language, label).
package androidx.media3.common;

public final class Format {
    public static final int NO_VALUE = -1;

    public final String label;
    public final String language;
    public final String sampleMimeType;
    public final int bitrate;
    public final int width;
    public final int height;

    private Format(Builder builder) {
        label = builder.label;
        // Stored as given; media3 normalizes the language code.
        language = builder.language;
        sampleMimeType = builder.sampleMimeType;
        // Only the peak is read; media3 falls back to the average bitrate without a peak.
        bitrate = builder.peakBitrate;
        width = builder.width;
        height = builder.height;
    }

    public static final class Builder {
        private String label;
        private String language;
        private String sampleMimeType;
        private int peakBitrate = NO_VALUE;
        private int width = NO_VALUE;
        private int height = NO_VALUE;

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder setLanguage(String language) {
            this.language = language;
            return this;
        }

        public Builder setSampleMimeType(String sampleMimeType) {
            this.sampleMimeType = sampleMimeType;
            return this;
        }

        public Builder setPeakBitrate(int peakBitrate) {
            this.peakBitrate = peakBitrate;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Format build() {
            return new Format(this);
        }
    }
}
