/*
 * Final stub subclass whose public constructor ignores its int argument; the overridden a creates
 * a fresh AdsStub from the given channel and call options.
 */
package app.util;

public final class AdsStub extends io.grpc.stub.a_2 {
    public AdsStub(io.grpc.h_2 channel, io.grpc.g_2 callOptions, int i) {
        this(channel, callOptions);
    }

    private AdsStub(io.grpc.h_2 channel, io.grpc.g_2 callOptions) {
        super(channel, callOptions);
    }

    @Override
    public final io.grpc.stub.a_2 a(io.grpc.h_2 channel, io.grpc.g_2 callOptions) {
        return new AdsStub(channel, callOptions);
    }
}
