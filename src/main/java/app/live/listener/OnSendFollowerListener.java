/*
 * Single callback receiving the SendGiftBean response of a follower send.
 */
package app.live.listener;

import com.ixleto.live.resp.go_resp.SendGiftBean;

public interface OnSendFollowerListener {

    void onSendFollower(SendGiftBean response);
}
