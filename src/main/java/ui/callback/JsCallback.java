/*
 * Reports back either a string result or the throwable that failed.
 */
package ui.callback;

public interface JsCallback {
    void onSuccess(String result);

    void onFailure(Throwable error);
}
