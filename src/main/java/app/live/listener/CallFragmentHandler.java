package app.live.listener;

import com.ixleto.live.im.sfs.bean.live.CallSignalingMessage;
import com.ixleto.live.resp.back_resp.CallStartResp;

/**
 * Implementers must also supply onBeginCall, onRecognizeResult and onRecognizeModel from the parents.
 */
public interface CallFragmentHandler extends CallEndListener, CallRecognizeHandler {

    void setCallStateListener(CallControlPanel listener);

    void onCallSignaling(CallSignalingMessage message, CallStartResp result);

}
