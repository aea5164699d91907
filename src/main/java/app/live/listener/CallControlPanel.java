package app.live.listener;

import com.ixleto.live.im.sfs.bean.live.CallSignalingMessage;
import com.ixleto.live.resp.back_resp.CallStartResp;
import com.ixleto.live.resp.back_resp.CallVo;

/**
 * Extends ActionHandler, so implementers must also supply onCallAction alongside these callbacks.
 */
public interface CallControlPanel extends ActionHandler {

    void onCallEnded(CallVo vo, CallStartResp bean, CallSignalingMessage message, boolean isWaitChat);

    void onCallEnd();

    void notifyCallEnded();

    /** The match screen's more-actions panel was closed. */
    void onMoreClosed();
}
