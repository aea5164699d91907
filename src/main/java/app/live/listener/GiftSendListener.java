/*
 * Gift click callback carrying the clicked GiftBean and an int action type.
 */
package app.live.listener;

import com.ixleto.live.resp.back_resp.GiftBean;

public interface GiftSendListener {

    void onGiftClick(GiftBean gift, int actionType);
}
