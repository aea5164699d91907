package com.ixleto.live.manager;

/**
 * Flags of the party game room the user is in, set by the party game screens; the live chat reads
 * them before following a link (the user may not leave while joined, publishing or on the mic).
 */
public final class GameRoomState {
    private GameRoomState() {
    }

    /** The party game spectator screen keeps this flag as app.util.RoomFlags.isGameMode. */
    public static boolean getIsInLiveRoom() {
        return app.util.RoomFlags.isGameMode;
    }

    /** The room screens keep the publishing flag in LiveRoomState. */
    public static boolean getIsPublishing() {
        return LiveRoomState.isPublishing;
    }

    /** The party game spectator screen keeps this flag as app.util.RoomFlags.isOnMic. */
    public static boolean getIsMicOn() {
        return app.util.RoomFlags.isOnMic;
    }
}
