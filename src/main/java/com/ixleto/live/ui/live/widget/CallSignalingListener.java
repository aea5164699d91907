/*
 * Callback contract for call signaling: one method for an ended call and one for an invitation
 * with a code.
 */
package com.ixleto.live.ui.live.widget;

import com.ixleto.live.im.sfs.bean.live.CallSignalingMessage;

public interface CallSignalingListener {

    void onCallEnd(CallSignalingMessage callSignalingMessage, boolean isCaller);


    void onCallInvite(CallSignalingMessage callSignalingMessage, int code);

}
