package app.live.listener;

import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo;

/**
 * Six abstract methods, so no lambda form; implementers must supply every callback.
 */
public interface CrossPkActionListener {

    void onSeatChanged(int seatIndex, int invitedUserId, long sourceUserId);

    void onUserInfo(UserBasicVo userInfo);

    void onUserBanned(long userId);

    void onUserKicked(long userId);

    void onUserRemoved(long userId);

    void onUserLeft(long userId);
}
