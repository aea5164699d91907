package listener;

/**
 * Receives the trimmed text when the common edit dialog is confirmed.
 */
public interface EditConfirmListener {
    void onConfirm(String text);
}
