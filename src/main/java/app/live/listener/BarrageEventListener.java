/*
 * Same two callbacks as BarrageCallback: a public screen message, and screen cleared.
 */
package app.live.listener;

import com.ixleto.live.im.sfs.bean.live.LivePublicScreenMessage;

public interface BarrageEventListener {

    void onPublicMessage(LivePublicScreenMessage message);

    void onScreenCleared();
}
