package com.ixleto.live.manager;

/**
 * Flags of the party game room the user is in, set by the party game screens; the live chat reads
 * them before following a link (the user may not leave while joined, publishing or on the mic).
 */
public final class GameRoomState {
    /** True while the user has joined the game in a party game room. */
    public static boolean isInLiveRoom = false;
    /** True while the user publishes in the game room. */
    public static boolean isPublishing = false;
    /** True while the user's mic is on in the game room. */
    public static boolean isMicOn = false;

    private GameRoomState() {
    }

    public static boolean getIsInLiveRoom() {
        return isInLiveRoom;
    }

    public static boolean getIsPublishing() {
        return isPublishing;
    }

    public static boolean getIsMicOn() {
        return isMicOn;
    }
}
