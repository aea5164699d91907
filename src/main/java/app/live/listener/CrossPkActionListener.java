package app.live.listener;

import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo;

/**
 * The cross-room PK view's clicks and events. Six abstract methods, so no lambda form;
 * implementers must supply every callback.
 */
public interface CrossPkActionListener {

    /** The settings button: the PK's current mode and battle duration, and what was clicked. */
    void onSettingsModeClick(int mode, int battleDuration, Object source);

    void onBottomClick(long pkId);

    void onMicClick(long pkId);

    /** The ready button, unless this host is already prepared. */
    void onReadyClick(long pkId);

    /** The other room's host was clicked. */
    void onOtherUserClick(UserBasicVo user);

    /** The PK entered its punishment stage. */
    void onPkPunishment(long pkId);
}
