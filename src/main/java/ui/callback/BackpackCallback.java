/*
 * Receives a loaded user id and a backpack decoration response through separate calls.
 */
package ui.callback;

import com.ixleto.live.resp.back_resp.UserBackpackDecorationResp;

public interface BackpackCallback {
    void onUserIdLoaded(long userId);

    void onDecorationLoaded(UserBackpackDecorationResp decoration);

}
