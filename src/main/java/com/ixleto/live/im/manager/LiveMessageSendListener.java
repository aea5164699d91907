/*
 * Callback that receives a SendLiveMessage through onSend.
 */
package com.ixleto.live.im.manager;

import com.ixleto.live.im.sfs.bean.live.SendLiveMessage;

public interface LiveMessageSendListener {
    void onSend(SendLiveMessage sendMessage);
}
