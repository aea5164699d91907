package listener;

/**
 * Told by the call mask view when the user asks to report the other side of the call.
 */
public interface LiveCloseListener {
    void onReport();
}
