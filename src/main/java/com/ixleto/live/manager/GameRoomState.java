package com.ixleto.live.manager;

/**
 * Flags of the party game room the user is in, set by the party game screens; the live chat reads
 * them before following a link (the user may not leave while joined, publishing or on the mic).
 */
public final class GameRoomState {
    /** True while the user publishes in the game room. */
    public static boolean isPublishing = false;
    private GameRoomState() {
    }

    /** The party game spectator screen keeps this flag as app.util.f_2.c_2. */
    public static boolean getIsInLiveRoom() {
        return app.util.f_2.c_2;
    }

    public static boolean getIsPublishing() {
        return isPublishing;
    }

    /** The party game spectator screen keeps this flag as app.util.f_2.f. */
    public static boolean getIsMicOn() {
        return app.util.f_2.f;
    }
}
