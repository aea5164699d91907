/*
 * Single callback receiving a CallPublicScreenMessage, so a lambda can implement it.
 */
package app.live.listener;

import com.ixleto.live.im.sfs.bean.live.CallPublicScreenMessage;

public interface GiftListener {

    void onPublicScreenMessage(CallPublicScreenMessage message);
}
