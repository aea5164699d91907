package app.live.listener;

import com.ixleto.live.resp.back_resp.CallStartResp;

/**
 * The call screen as its child fragments see it: the answer screen starts or closes the call, the
 * check screen reports its timeout, the ongoing call and the back key.
 */
public interface CallActionListener {

    void startCall(CallStartResp resp);

    void closeCall();

    void onCallCheckTimeout();

    void onCallInProgress();

    void onCallCheckBack();

}
