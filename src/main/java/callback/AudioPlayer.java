package callback;

/**
 * Told when the page's audio playing state changes, or is reset.
 */
public interface AudioPlayer {
    void onStatusChanged(boolean status);

    void onReset();
}
