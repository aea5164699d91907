package listener;

/**
 * Called by CommonEditDialog when the user confirms the edit, with the trimmed input text.
 */
public interface EditConfirmListener {
    void onConfirm(String text);
}
