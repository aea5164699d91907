/*
 * Welcome click callback with a message id and the entering user's LiveEnterBean.
 */
package app.live.listener;

import com.ixleto.live.im.sfs.bean.live.ext.LiveEnterBean;

public interface OnWelcomeClickListener {

    void onWelcomeClick(String msgId, LiveEnterBean userInfo);
}
