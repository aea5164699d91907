/*
 * Receives public screen messages and a screen-cleared signal; same shape as BarrageEventListener.
 */
package app.live.listener;

import com.ixleto.live.im.sfs.bean.live.LivePublicScreenMessage;

public interface BarrageCallback {

    void onPublicMessage(LivePublicScreenMessage message);

    void onScreenCleared();
}
