/*
 * Listener for recognition text events and integer error codes.
 */
package im.zego.realtimetranslation.tsdk;

public interface SttListener {
    void onRecognizingText(String text);
    void onRecognizedText(String text);
    void onError(int errCode);
}
