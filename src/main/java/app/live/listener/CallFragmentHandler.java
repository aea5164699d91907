package app.live.listener;

import com.ixleto.live.im.sfs.bean.live.CallSignalingMessage;
import com.ixleto.live.resp.back_resp.CallStartResp;

/**
 * Implementers must also supply onDataReady, onRecognizeResult and onRecognizing from the parents.
 */
public interface CallFragmentHandler extends CallEndListener, CallRecognizeHandler {

    void setCallListener(CallControlPanel listener);

    void onCallUpdated(CallSignalingMessage message, CallStartResp result);

}
