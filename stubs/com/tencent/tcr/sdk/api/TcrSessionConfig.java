<<<<<<< HEAD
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
=======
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
>>>>>>> services
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
<<<<<<< HEAD
        private VideoCodecType preferredCodec;
=======
        private VideoCodecType preferredCodec = VideoCodecType.H264;
>>>>>>> services
        private TcrSession.Observer observer;
        private long idleThreshold;

        public Builder preferredCodec(VideoCodecType codec) {
            preferredCodec = codec;
            return this;
        }

<<<<<<< HEAD
        public Builder observer(TcrSession.Observer observer) {
            this.observer = observer;
=======
        public Builder observer(TcrSession.Observer sessionObserver) {
            observer = sessionObserver;
>>>>>>> services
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
