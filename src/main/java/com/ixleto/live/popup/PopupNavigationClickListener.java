/*
 * Shared click handler whose constructor type chooses one action. Types 1 and 3 show a toast, 4,
 * 7, 8 and any other value open an in-app web page, 5 and 6 switch the music play mode, and 0 and
 * 2 do nothing. Web targets are either fixed relative paths or the customerServiceUrl config
 * value, each made absolute by ImageUtils2.toFullUrl before routing. The clicked view is ignored.
 */
package com.ixleto.live.popup;

import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.ixleto.live.manager.ConfigManager;
import com.ixleto.live.translation.R;
import com.ixleto.live.utils.image.ImageUtils2;
import com.ixleto.live.utils.route.RouterUtils;
import com.ixleto.live.utils.zego.media.MediaProxy;
import toast.ToastUtils;

public final class PopupNavigationClickListener implements View.OnClickListener {

    public final int type;

    public PopupNavigationClickListener(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // Types 0 and 2 have no visible effect.
                return;
            case 1:
                // Case 1 resolves the string before passing it, while case 3 passes the resource
                // id; both show a short toast.
                ToastUtils.showShort(StringUtils.getString(R.string.room_kick_card_tips));
                return;
            case 2:
                return;
            case 3:
                ToastUtils.showShort(R.string.room_contribution_tips);
                return;
            case 4:
                // Every web branch calls openWebActivity with the same trailing arguments, null
                // and false, so only the target path differs.
                RouterUtils.INSTANCE.openWebActivity(ImageUtils2.toFullUrl("static/app/index.html#/actCache/wejoyInvite/rule"), null, false);
                return;
            case 5:
                MediaProxy.INSTANCE.chickMusicPlayType();
                return;
            case 6:
                MediaProxy.INSTANCE.chickMusicPlayType();
                return;
            case 7:
                // The config is read at click time, so a value changed after the listener was
                // created is still picked up. The default branch opens this same page.
                String customerServiceUrl = ConfigManager.INSTANCE.getConfig("customerServiceUrl");
                RouterUtils.INSTANCE.openWebActivity(ImageUtils2.toFullUrl(customerServiceUrl), null, false);
                return;
            case 8:
                RouterUtils.INSTANCE.openWebActivity(ImageUtils2.toFullUrl("static/app/index.html#/vipInfo"), null, false);
                return;
            default:
                String serviceUrl = ConfigManager.INSTANCE.getConfig("customerServiceUrl");
                RouterUtils.INSTANCE.openWebActivity(ImageUtils2.toFullUrl(serviceUrl), null, false);
                return;
        }
    }
}
