package com.ixleto.live.ui.party.fragment.page;

import android.support.v4.media.e_2;

import com.ixleto.live.ui.party.utils.RoomControlProxy;

import io.grpc.netty.shaded.io.netty.channel.z_2;
import io.grpc.netty.shaded.io.netty.handler.ssl.SslHandshakeTimeoutException;
import io.grpc.netty.shaded.io.netty.handler.ssl.i3_2;
import io.grpc.netty.shaded.io.netty.handler.ssl.j3_2;
import io.grpc.netty.shaded.io.netty.util.concurrent.g_2;
import io.grpc.netty.shaded.io.netty.util.concurrent.x;

/**
 * Runs either a spectator page event or an SSL handshake timeout, chosen by kind; target and extra
 * change type with kind.
 */
public final class HandshakeTimeoutTask implements Runnable {
    // 0: spectator page event, 1: SSL handshake timeout
    public final int kind;
    public final Object target;
    public final long value;
    public final Object extra;

    public HandshakeTimeoutTask(PartyGameSpectatorPageFragment partyGameSpectatorPageFragment, long j, String str) {
        this.kind = 0;
        this.target = partyGameSpectatorPageFragment;
        this.value = j;
        this.extra = str;
    }

    @Override
    public final void run() {
        int i = this.kind;
        long j = this.value;
        Object obj = this.extra;
        Object obj2 = this.target;
        switch (i) {
            case 0: {
                RoomControlProxy proxy = ((PartyGameSpectatorPageFragment) obj2).getRoomControlProxy();
                proxy.sendEvent(5, j, (String) obj);
                return;
            }
            // Timeout path: target is the handshake promise, extra is the SSL handler, value is
            // the timeout in milliseconds.
            default: {
                x promise = (x) obj2;
                // A handshake that already finished or failed is left alone, so a late timer does
                // nothing.
                if (!promise.isDone()) {
                    SslHandshakeTimeoutException exception = new SslHandshakeTimeoutException(
                            e_2.k(new StringBuilder("handshake timed out after "), j, "ms"));
                    try {
                        // Only the call that fails the promise notifies the pipeline and closes
                        // the channel, so a handshake that ends at the same moment is not closed
                        // twice.
                        if (promise.j(exception)) {
                            z_2 ctx = ((i3_2) obj).k;
                            ctx.flush();
                            ctx.I(new j3_2(exception));
                            ctx.close();
                        }
                    } finally {
                        i3_2 handler = (i3_2) obj;
                        handler.L(handler.k, exception);
                    }
                }
                return;
            }
        }
    }

    /**
     * Builds the SSL handshake timeout variant; j is the timeout in milliseconds shown in the
     * exception message.
     */
    public HandshakeTimeoutTask(i3_2 sslHandler, g_2 future, long j) {
        this.kind = 1;
        this.extra = sslHandler;
        this.target = future;
        this.value = j;
    }
}
