/*
 * Callback carrying an integer error code and a typed result body.
 */
package im.zego.realtimetranslation.tsdk;

public interface IExecuteCallback<T> {
    void onResult(int errCode, T body);
}
