package party

/**
 * The current user's role in the party room, set by the party screens: the profile card and the
 * push notice read it to refuse leaving the room while the user holds a role.
 */
object PartyFlags {
    /** The user is playing the room's game. */
    @JvmField var isPlayingGame = false
    /** The user holds a mic seat: the seat views keep this as app.util.RoomFlags.isOnSeat. */
    val isOnSeat: Boolean get() = app.util.RoomFlags.isOnSeat
    /** The user is the room's master (owner/host). */
    @JvmField var isMaster = false
    /** The user is game player one / two. */
    @JvmField var isPlayerOne = false
    @JvmField var isPlayerTwo = false
}
