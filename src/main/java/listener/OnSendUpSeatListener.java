package listener;

/**
 * Told by the room's message view when the user taps the ask-for-a-seat action.
 */
public interface OnSendUpSeatListener {
    void onSendUpSeat();
}
