/*
 * Long-click callback on a message view, handing over that user's MessageUserExtBean.
 */
package app.live.listener;

import com.ixleto.live.im.sfs.bean.live.ext.MessageUserExtBean;

public interface OnMessageViewLongClickListener {

    void onUserExt(MessageUserExtBean userInfo);
}
