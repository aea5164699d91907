/*
 * Runs one of many unrelated tasks chosen by the integer a, using three untyped slots, d, b and
 * c_2, that each branch casts to the types it needs. The branches cover opening and optionally
 * securing a socket for an io.grpc.okhttp object, forwarding Netty pipeline and buffer calls, gRPC
 * channel state and listener work, refreshing a profile's party section, and applying live room
 * changes to two game fragments. A creator must pair each kind with objects of matching types,
 * since a mismatch shows only as a ClassCastException inside run. Any kind without its own case,
 * including values outside 0 to 11, takes the socket path.
 */
package android.support.v4.media;

import aa.s_2;

import account.UserSession;

import android.content.ComponentName;
import android.os.IBinder;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.load.engine.t_2;
import com.google.common.base.Preconditions;
import com.ixleto.live.R;
import com.ixleto.live.common.util.LogExt;
import com.ixleto.live.databinding.FragmentSpaceProfileBinding;
import com.ixleto.live.databinding.LayoutUserSpaceItemTitleBinding;
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo;
import com.ixleto.live.resp.back_resp.InfoOtherResp;
import com.ixleto.live.resp.back_resp.UserOtherFlagVo;
import com.ixleto.live.ui.party.fragment.game.BaiShunGamePlayFragment;
import com.ixleto.live.ui.party.fragment.game.GamePlayFragment;
import com.ixleto.live.ui.party.widget.seat.SeatBeanUtil;
import com.ixleto.live.ui.user_space.fragment.UserSpaceProfileFragment;
import com.ixleto.live.utils.image.ImageUtils2;

import com.ixleto.live.ui.party.fragment.game.GameQueueController;

import io.grpc.ChannelLogger$ChannelLogLevel;
import io.grpc.ConnectivityState;
import io.grpc.SecurityLevel;
import io.grpc.StatusException;
import io.grpc.b3_2;
import io.grpc.c2_2;
import io.grpc.d3_2;
import io.grpc.h1_2;
import io.grpc.internal.a2_2;
import io.grpc.internal.l3_2;
import io.grpc.internal.q0_2;
import io.grpc.internal.u3_2;
import io.grpc.internal.w0_2;
import io.grpc.internal.x0_2;
import io.grpc.netty.shaded.io.netty.channel.c1_2;
import io.grpc.netty.shaded.io.netty.channel.z_2;
import io.grpc.okhttp.internal.framed.ErrorCode;
import io.grpc.t0;
import io.grpc.z2_2;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import kotlin.jvm.internal.Intrinsics;

public final class i implements Runnable {
    /**
     * The field a picks the branch in run and toString. Which of d, b and c_2 is read, and as what
     * type, depends on a, and some branches leave a slot unread.
     */
    public final Object c_2;
    public final Object d;
    public final Object b;
    public final int a;

    /**
     * Stores its arguments as d, a, b and c_2 in that order; the second constructor below fills
     * the same fields from a different argument order.
     */
    public i(Object target, int kind, Object first, Object second) {
        this.a = kind;
        this.d = target;
        this.b = first;
        this.c_2 = second;
    }

    @Override
    public final String toString() {
        // Only kind 5 gets a custom description, built from c_2 as a Runnable. In run, kind 5
        // reads d and b instead, so c_2 must still hold a Runnable for toString to work.
        switch (this.a) {
            case 5:
                return ((Runnable) this.c_2).toString() + "(scheduled in SynchronizationContext)";
            default:
                return super.toString();
        }
    }

    @Override
    public final void run() {
        switch (this.a) {
            // Blocks until the latch in b is counted down, so the socket work cannot start before
            // whoever holds the latch releases it.
            default: {
                try {
                    ((CountDownLatch) this.b).await();
                } catch (InterruptedException e) {
                    // Restores the interrupt flag that await cleared and carries on with the
                    // connect rather than abandoning it.
                    Thread.currentThread().interrupt();
                }
                // Starts with a source built from a fresh io.grpc.okhttp.l_2. It is replaced by a
                // socket-based one only after the socket is fully set up, so a failure leaves the
                // finally block wrapping this first source.
                s_2 source = g7.d_2.s(new io.grpc.okhttp.l_2());
                io.grpc.okhttp.n_2 transport = (io.grpc.okhttp.n_2) this.d;
                SSLSession sslSession = null;
                Socket socket;
                try {
                    // With Q unset, the socket comes from A, aimed at the address and port of
                    // transport.a. Otherwise the parts of Q are passed to n_2.i, which needs Q.a
                    // to be an InetSocketAddress.
                    if (transport.Q == null) {
                        socket = transport.A.createSocket(transport.a.getAddress(), transport.a.getPort());
                    } else {
                        if (!(transport.Q.a instanceof InetSocketAddress)) {
                            // The exception built here is thrown inside the try, so it ends in one
                            // of the catch blocks below like any other connect failure.
                            throw z2_2.m.i("Unsupported SocketAddress implementation " + String.valueOf(transport.Q.a.getClass())).a();
                        }
                        socket = io.grpc.okhttp.n_2.i(transport, transport.Q.b, (InetSocketAddress) transport.Q.a, transport.Q.c, transport.Q.d);
                    }
                    // When B is set, the plain socket is swapped for the TLS socket returned by
                    // s_2.a, and its session is kept for the attributes. Otherwise sslSession
                    // stays null.
                    if (transport.B != null) {
                        SSLSocketFactory sslSocketFactory = transport.B;
                        HostnameVerifier hostnameVerifier = transport.C;
                        String authority = transport.b;
                        URI uri = a2_2.b(authority);
                        // Uses the host parsed from the authority, falling back to the whole
                        // authority string when the parsed URI has no host.
                        String host = uri.getHost() != null ? uri.getHost() : authority;
                        SSLSocket sslSocket = io.grpc.okhttp.s_2.a(sslSocketFactory, hostnameVerifier, socket, host, transport.m(), transport.F);
                        sslSession = sslSocket.getSession();
                        socket = sslSocket;
                    }
                    // Disables Nagle's algorithm so small writes go out at once instead of waiting
                    // to be batched.
                    socket.setTcpNoDelay(true);
                    source = g7.d_2.s(g7.d_2.c0(socket));
                    ((io.grpc.okhttp.b_2) this.c_2).c(g7.d_2.Z(socket), socket);
                    // Rebuilds u from its old contents plus the remote address, local address, SSL
                    // session and a security level, then stores the result back in u. The field u
                    // must be non-null, as getClass on null throws.
                    io.grpc.c attributes = transport.u;
                    attributes.getClass();
                    io.grpc.a_2 builder = new io.grpc.a_2(attributes);
                    builder.c(g4.d_2.c_2, socket.getRemoteSocketAddress());
                    builder.c(g4.d_2.d, socket.getLocalSocketAddress());
                    builder.c(g4.d_2.e, sslSession);
                    // PRIVACY_AND_INTEGRITY is recorded only when a TLS session exists; a plain
                    // socket gets NONE.
                    builder.c(h.b_2.w, sslSession == null ? SecurityLevel.NONE : SecurityLevel.PRIVACY_AND_INTEGRITY);
                    transport.u = builder.a();
                } catch (StatusException e) {
                    Map errorCodeToStatus = io.grpc.okhttp.n_2.R;
                    transport.u(0, ErrorCode.INTERNAL_ERROR, e.a);
                    return;
                } catch (Exception e) {
                    transport.r(e);
                    return;
                } finally {
                    // The frame handler is installed whatever the outcome of the connect.
                    ((w4.j_2) transport.g).getClass();
                    transport.t = new io.grpc.okhttp.m_2(transport, new w4.h_2(source));
                }
                // Reached only after a successful connect. It takes the lock on k and requires a
                // non-null socket. When TLS was used, it builds an hb.i from a t0 around the
                // session.
                synchronized (transport.k) {
                    Preconditions.checkNotNull(socket, "socket");
                    transport.getClass();
                    if (sslSession != null) {
                        new hb.i(new t0(sslSession));
                        transport.getClass();
                        return;
                    }
                    return;
                }
            }
            // Passes the buffer in c_2 to p on the object in b; d is not read.
            case 11:
                z_2 w = (z_2) this.b;
                io.grpc.netty.shaded.io.netty.buffer.l_2 buf = (io.grpc.netty.shaded.io.netty.buffer.l_2) this.c_2;
                w.p(buf);
                return;
            // On the pipeline in d, calls E with the context in b and then M with the context in
            // c_2.
            case 10: {
                c1_2 pipeline = (c1_2) this.d;
                io.grpc.netty.shaded.io.netty.channel.l_2 context = (io.grpc.netty.shaded.io.netty.channel.l_2) this.b;
                io.grpc.netty.shaded.io.netty.util.internal.logging.a_2 logger = c1_2.k;
                pipeline.E(context);
                pipeline.M((io.grpc.netty.shaded.io.netty.channel.l_2) this.c_2);
                return;
            }
            case 9: {
                l3_2 helper = (l3_2) this.d;
                // Acts only while this helper is still the one stored in A, so an update from a
                // helper that has since been replaced is dropped.
                if (helper == helper.b.A) {
                    helper.b.B = (h1_2) this.b;
                    helper.b.H.j(helper.b.B);
                    ConnectivityState newState = (ConnectivityState) this.c_2;
                    // The picker from b is stored and handed to H even for SHUTDOWN; only other
                    // states are logged and passed to u.
                    if (newState != ConnectivityState.SHUTDOWN) {
                        helper.b.R.b(ChannelLogger$ChannelLogLevel.INFO, "Entering {0} state with picker: {1}", newState, helper.b.B);
                        helper.b.u.c(newState);
                        return;
                    }
                    return;
                }
                return;
            }
            // Arranges for the runnable in b to run on the channel's executor j once the state
            // differs from the one in c_2. All three must be non-null, or Preconditions throws
            // naming the argument.
            case 8: {
                u3_2 channel = (u3_2) this.d;
                t_2 stateManager = channel.u;
                Runnable runnable = (Runnable) this.b;
                Executor executor = channel.j;
                ConnectivityState connectivityState = (ConnectivityState) this.c_2;
                stateManager.getClass();
                Preconditions.checkNotNull(runnable, "callback");
                Preconditions.checkNotNull(executor, "executor");
                Preconditions.checkNotNull(connectivityState, "source");
                q0_2 listener = new q0_2(runnable, executor);
                // If stateManager.a already differs from the given state, the runnable is executed
                // at once. For example, a current READY against a source of IDLE runs now, while
                // IDLE against IDLE queues a listener in the list b.
                if (((ConnectivityState) stateManager.a) != connectivityState) {
                    executor.execute(runnable);
                    return;
                } else {
                    ((ArrayList) stateManager.b).add(listener);
                    return;
                }
            }
            // Forwards b and c_2 to onClose on the object held in the a field of d.
            case 7:
                ((w0_2) this.d).a.onClose((z2_2) this.b, (c2_2) this.c_2);
                return;
            // Forwards b and c_2 to start on the object held in the f field of d.
            case 6:
                ((x0_2) this.d).f.start((io.grpc.k_2) this.b, (c2_2) this.c_2);
                return;
            // Executes the task in b on the object in d; toString describes this kind through c_2.
            case 5:
                ((d3_2) this.d).execute((b3_2) this.b);
                return;
            // Refreshes the party section of the profile fragment in c_2 from the party image in d
            // and the user info in b.
            case 4: {
                Long role = null;
                int i = 0;
                InfoOtherResp infoOtherResp = (InfoOtherResp) this.b;
                // When b is null, the fragment's stored info is used instead. If both are null,
                // role stays null and the arrow ends up hidden.
                if (infoOtherResp == null) {
                    infoOtherResp = ((UserSpaceProfileFragment) this.c_2).info;
                }
                if (infoOtherResp != null) {
                    UserOtherFlagVo flag = infoOtherResp.getFlag();
                    if (flag != null) {
                        role = flag.getRole();
                    }
                }
                // Tests bit 128 of the role: a role of 130 has it and shows the arrow, while 2 or
                // a null role leaves i at 0 and hides it.
                if (role != null && (role.longValue() & 128) == 128) {
                    i = 1;
                }
                // Hides all four party views first (8 is View.GONE, 0 is View.VISIBLE), so each
                // branch below only turns on the views it needs.
                UserSpaceProfileFragment fragment = (UserSpaceProfileFragment) this.c_2;
                ((FragmentSpaceProfileBinding) fragment.getBinding()).ivPartyBack.setVisibility(8);
                ((FragmentSpaceProfileBinding) fragment.getBinding()).tvPartyEnter.setVisibility(8);
                ((FragmentSpaceProfileBinding) fragment.getBinding()).ivPartyEmpty.setVisibility(8);
                ((FragmentSpaceProfileBinding) fragment.getBinding()).tvPartyEmpty.setVisibility(8);
                String partyImage = (String) this.d;
                // Without an image, the section shows its empty-state icon, text and placeholder
                // background.
                if (partyImage == null) {
                    LayoutUserSpaceItemTitleBinding layoutUserSpaceItemTitleBinding = ((FragmentSpaceProfileBinding) fragment.getBinding()).lParty;
                    Intrinsics.checkNotNullExpressionValue(layoutUserSpaceItemTitleBinding, "mBinding.lParty");
                    fragment.setSectionVisible(layoutUserSpaceItemTitleBinding, 0);
                    ((FragmentSpaceProfileBinding) fragment.getBinding()).lParty.ivArrow.setVisibility(0);
                    ((FragmentSpaceProfileBinding) fragment.getBinding()).ivPartyEmpty.setVisibility(0);
                    ((FragmentSpaceProfileBinding) fragment.getBinding()).tvPartyEmpty.setVisibility(0);
                    ((FragmentSpaceProfileBinding) fragment.getBinding()).clParty.setBackgroundResource(R.drawable.r8_back_f8f9fa);
                } else {
                    // With an image, the back image and enter text are shown and the background is
                    // cleared. The image is then loaded with Glide from the full URL that
                    // ImageUtils2.toFullUrl builds.
                    LayoutUserSpaceItemTitleBinding layoutUserSpaceItemTitleBinding2 = ((FragmentSpaceProfileBinding) fragment.getBinding()).lParty;
                    Intrinsics.checkNotNullExpressionValue(layoutUserSpaceItemTitleBinding2, "mBinding.lParty");
                    fragment.setSectionVisible(layoutUserSpaceItemTitleBinding2, 0);
                    ((FragmentSpaceProfileBinding) fragment.getBinding()).ivPartyBack.setVisibility(0);
                    ((FragmentSpaceProfileBinding) fragment.getBinding()).tvPartyEnter.setVisibility(0);
                    ((FragmentSpaceProfileBinding) fragment.getBinding()).clParty.setBackgroundResource(0);
                    com.bumptech.glide.b_2.h(fragment).n(ImageUtils2.toFullUrl(partyImage))
                            .P(((FragmentSpaceProfileBinding) fragment.getBinding()).ivPartyBack);
                }
                // This runs after both branches, so the arrow visibility set in the empty branch
                // is replaced by the result of the role check.
                View ivArrow = ((FragmentSpaceProfileBinding) fragment.getBinding()).lParty.ivArrow;
                Intrinsics.checkNotNullExpressionValue(ivArrow, "mBinding.lParty.ivArrow");
                ivArrow.setVisibility(i == 0 ? 8 : 0);
                // For a super host the whole section is hidden, overriding everything set above.
                if (UserSession.isSuperHost()) {
                    LayoutUserSpaceItemTitleBinding layoutUserSpaceItemTitleBinding3 = ((FragmentSpaceProfileBinding) fragment.getBinding()).lParty;
                    Intrinsics.checkNotNullExpressionValue(layoutUserSpaceItemTitleBinding3, "mBinding.lParty");
                    fragment.setSectionVisible(layoutUserSpaceItemTitleBinding3, 8);
                    return;
                }
                return;
            }
            // Applies a change to the key in d on the game fragment in b, after storing the room
            // info from c_2 as its liveInfo.
            case 3: {
                GamePlayFragment gamePlayFragment = (GamePlayFragment) this.b;
                LiveRoomInfo liveRoomInfo = (LiveRoomInfo) this.c_2;
                gamePlayFragment.liveInfo = liveRoomInfo;
                Set set2 = SeatBeanUtil.siteKeys;
                String str3 = (String) this.d;
                // A key that maps to a game seat index rebinds that seat and calls startCountdown,
                // and the key then still goes through the switch below.
                Integer findGameIndex = SeatBeanUtil.findGameIndex(str3);
                if (findGameIndex != null) {
                    gamePlayFragment.bindSeat(findGameIndex.intValue(), liveRoomInfo);
                    GamePlayFragment.startCountdown(gamePlayFragment);
                }
                // The key must be non-null, since a switch on a null String throws
                // NullPointerException; keys not listed do nothing more.
                switch (str3) {
                    case "gameAsset":
                        gamePlayFragment.updateAssetView(liveRoomInfo);
                        return;
                    // Refreshes the start button, calls startCountdown again and logs the live id,
                    // or null when liveInfo is null, with the new start time.
                    case "gameStartTime": {
                        gamePlayFragment.updateStartButton();
                        GamePlayFragment.startCountdown(gamePlayFragment);
                        int logLevel = LogExt.defaultLevel;
                        LiveRoomInfo liveRoomInfo2 = gamePlayFragment.liveInfo;
                        LogExt.d("GamePlayFragment", "gameStartTime: liveId = " + (liveRoomInfo2 != null ? Long.valueOf(liveRoomInfo2.getLiveId()) : null) + ", gameStartTime = " + liveRoomInfo.getGameStartTime());
                        return;
                    }
                    // A null status is passed on as 0. If localGameStatus is then not 2 while
                    // playerStarted is true, the flag is cleared, any queue controller is told to
                    // stop and event 2 with "1" is sent.
                    case "gameStatus": {
                        Integer gameStatus = liveRoomInfo.getGameStatus();
                        gamePlayFragment.updateGameStatus(gameStatus != null ? gameStatus.intValue() : 0);
                        if (gamePlayFragment.localGameStatus != 2 && gamePlayFragment.playerStarted) {
                            gamePlayFragment.playerStarted = false;
                            GameQueueController gameQueueController = gamePlayFragment.queueController;
                            if (gameQueueController != null) {
                                gameQueueController.onStopGame();
                            }
                            gamePlayFragment.sendGameEvent(2, "1");
                            return;
                        }
                        return;
                    }
                    case "gamePrice":
                        gamePlayFragment.updateAssetView(liveRoomInfo);
                        return;
                    default:
                        return;
                }
            }
            // Same flow as kind 3 for the fragment in b, storing the room info in liveRoomInfo and
            // using updateSeat for seat keys.
            case 2: {
                BaiShunGamePlayFragment baiShunFragment = (BaiShunGamePlayFragment) this.b;
                LiveRoomInfo liveRoomInfo3 = (LiveRoomInfo) this.c_2;
                baiShunFragment.liveRoomInfo = liveRoomInfo3;
                Set set = SeatBeanUtil.siteKeys;
                String str4 = (String) this.d;
                Integer findGameIndex2 = SeatBeanUtil.findGameIndex(str4);
                if (findGameIndex2 != null) {
                    baiShunFragment.updateSeat(findGameIndex2.intValue(), liveRoomInfo3);
                    BaiShunGamePlayFragment.startCountdown(baiShunFragment);
                }
                switch (str4) {
                    case "gameAsset":
                        baiShunFragment.updateAssetView(liveRoomInfo3);
                        return;
                    case "gameStartTime": {
                        baiShunFragment.updateStartButton();
                        BaiShunGamePlayFragment.startCountdown(baiShunFragment);
                        int logLevel = LogExt.defaultLevel;
                        LiveRoomInfo liveRoomInfo4 = baiShunFragment.liveRoomInfo;
                        LogExt.d("BaiShunGamePlayFragment", "gameStartTime: liveId = " + (liveRoomInfo4 != null ? Long.valueOf(liveRoomInfo4.getLiveId()) : null) + ", gameStartTime = " + liveRoomInfo3.getGameStartTime());
                        return;
                    }
                    // Unlike kind 3, a null status skips the update, and no player-stop handling
                    // follows.
                    case "gameStatus": {
                        Integer gameStatus2 = liveRoomInfo3.getGameStatus();
                        if (gameStatus2 != null) {
                            baiShunFragment.updateGameStatus(gameStatus2.intValue());
                            return;
                        }
                        return;
                    }
                    case "gamePrice":
                        baiShunFragment.updateAssetView(liveRoomInfo3);
                        return;
                    default:
                        return;
                }
            }
            case 1:
                StringConcat.failCastUnlessNull(this.b);
                throw null;
            case 0:
                if (n_2.b) {
                    Log.d("MediaBrowserCompat", "MediaServiceConnection.onServiceConnected name=" + ((ComponentName) this.b) + " binder=" + ((IBinder) this.c_2));
                    ((k_2) this.d).getClass();
                    throw null;
                }
                ((k_2) this.d).getClass();
                throw null;
        }
    }

    /**
     * Takes first, second, target and kind. It fills the same fields as the first constructor, so
     * the choice between them only changes argument order.
     */
    public i(Object first, Object second, Object target, int kind) {
        this.a = kind;
        this.b = first;
        this.c_2 = second;
        this.d = target;
    }
}
