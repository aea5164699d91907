// Stand-in for Tencent Cloud Rendering (TCR) SDK (com.tencent.tcr.sdk.api.TcrSessionConfig): session settings.
package com.tencent.tcr.sdk.api;

public final class TcrSessionConfig {

    public enum VideoCodecType {
        H264, H265, VP8
    }

    final VideoCodecType preferredCodec;
    final TcrSession.Observer observer;
    final long idleThreshold;

    private TcrSessionConfig(Builder b) {
        preferredCodec = b.preferredCodec;
        observer = b.observer;
        idleThreshold = b.idleThreshold;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private VideoCodecType preferredCodec = VideoCodecType.H264;
        private TcrSession.Observer observer;
        private long idleThreshold;

        public Builder preferredCodec(VideoCodecType codec) {
            preferredCodec = codec;
            return this;
        }

        public Builder observer(TcrSession.Observer sessionObserver) {
            observer = sessionObserver;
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
