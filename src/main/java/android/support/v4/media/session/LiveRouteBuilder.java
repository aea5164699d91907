package android.support.v4.media.session;

import android.content.Context;

import com.ixleto.live.utils.route.Router2;

/**
 * The route into a user's live room as a spectator: LiveSpectatorActivity with the user as
 * anchorId. LiveUtils adds the stream id, cover and user to {@link #router} before it is started.
 */
public final class LiveRouteBuilder {
    public final long userId;
    /**
     * The Router2 of "/live/LiveSpectatorActivity"; LiveUtils adds its extras there.
     */
    public final Router2 router;

    /**
     * flags is the value LiveUtils passes (24); no bit of it changes the route.
     */
    public LiveRouteBuilder(long userId, int flags) {
        this.userId = userId;
        this.router = Router2.builder("/live/LiveSpectatorActivity").putLong("anchorId", userId);
    }

    /**
     * Opens the room; the spectator route's interceptor may still refuse it (another room open).
     */
    public final void start(Context context) {
        this.router.navigation(context);
    }

    public final void c(Context context) {
        start(context);
    }

    public final void enter(Context context) {
        start(context);
    }
}
