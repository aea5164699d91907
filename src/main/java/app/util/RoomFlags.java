package app.util;

/**
 * App-wide room flags read by routing, gifting and seat code. Cleared at sign-out
 * (UserSessionUtils).
 */
public final class RoomFlags {
    private RoomFlags() {
    }

    /** A party anchor page is alive (set by BasePartyAnchorPageFragment). */
    public static boolean isAnchorPageAlive;
    /** The party game spectator screen is in game mode (set by its onStartGame and onStopGame). */
    public static boolean isGameMode;
    /** The local user sits on a party seat. */
    public static boolean isOnSeat;
    /** The mic status of the local user's seat; null when off seat. */
    public static Integer seatMicStatus;
    /** The user's mic is on in the party game room (set by the spectator's setOnMicStatus). */
    public static boolean isOnMic;
}
