/*
 * Two callbacks, each taking a RecognizeModel: a recognition result and recognition in progress.
 */
package app.live.listener;

import com.ixleto.live.resp.back_resp.RecognizeModel;

public interface CallRecognizeHandler {

    void onRecognizeResult(RecognizeModel text);

    void onRecognizing(RecognizeModel text);
}
