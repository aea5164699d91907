package listener;

/**
 * Told by the room's message view when the user asks to report from it.
 */
public interface OnReportListener {
    void onReport();
}
