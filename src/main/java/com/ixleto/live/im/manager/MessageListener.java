/*
 * Callback that receives a message as its base AbstractMessage type. Call listeners extend it.
 */
package com.ixleto.live.im.manager;

import com.ixleto.live.im.sfs.core.bean.AbstractMessage;

public interface MessageListener {
    void onMessage(AbstractMessage msg);
}
