// Stand-in for Tencent Cloud Render (TCR) SDK's session config builder.
package com.tencent.tcr.sdk.api;

public final class TcrSessionConfig {
    public enum VideoCodecType {
        H264
    }

    public final VideoCodecType preferredCodec;
    public final TcrSession.Observer observer;
    public final long idleThreshold;

    private TcrSessionConfig(Builder builder) {
        preferredCodec = builder.preferredCodec;
        observer = builder.observer;
        idleThreshold = builder.idleThreshold;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private VideoCodecType preferredCodec;
        private TcrSession.Observer observer;
        private long idleThreshold;

        public Builder preferredCodec(VideoCodecType codec) {
            preferredCodec = codec;
            return this;
        }

        public Builder observer(TcrSession.Observer observer) {
            this.observer = observer;
            return this;
        }

        public Builder idleThreshold(long seconds) {
            idleThreshold = seconds;
            return this;
        }

        public TcrSessionConfig build() {
            return new TcrSessionConfig(this);
        }
    }
}
