/*
 * Reacts to a user being picked in a settlement popup: the pick goes to the popup's callback and
 * the popup then closes. The view passed in must match the action. Values 0 to 4 cast it to
 * PkSettlementPopup and any other value casts it to CrossPkSettlementPopup, so a mismatch throws
 * ClassCastException on the first selection.
 */
package com.ixleto.live.popup.pk;

import com.lxj.xpopup.core.CenterPopupView;
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo;
import com.ixleto.live.popup.cross_pk.CrossPkSettlementPopup;
import com.ixleto.live.widget.pk.OnUserClickListener;

import kotlin.jvm.functions.Function1;

public final class PkSettlementClickListener implements OnUserClickListener {
    public final int action;
    public final CenterPopupView view;

    /**
     * The action is fixed for the listener's lifetime, so one instance always serves one popup
     * type.
     */
    public PkSettlementClickListener(CenterPopupView centerPopupView, int action) {
        this.action = action;
        this.view = centerPopupView;
    }

    @Override
    public final void onUserSelected(UserBasicVo userBasicVo) {
        switch (this.action) {
            // Actions 0 to 4 run the same steps: only the user id reaches the callback, and the
            // popup closes even when no callback is set.
            case 0: {
                PkSettlementPopup popup = (PkSettlementPopup) this.view;
                Function1 callback = popup.getCallback();
                if (callback != null) {
                    callback.invoke(userBasicVo.getUserId());
                }
                popup.dismiss();
                return;
            }
            case 1: {
                PkSettlementPopup popup = (PkSettlementPopup) this.view;
                Function1 callback = popup.getCallback();
                if (callback != null) {
                    callback.invoke(userBasicVo.getUserId());
                }
                popup.dismiss();
                return;
            }
            case 2: {
                PkSettlementPopup popup = (PkSettlementPopup) this.view;
                Function1 callback = popup.getCallback();
                if (callback != null) {
                    callback.invoke(userBasicVo.getUserId());
                }
                popup.dismiss();
                return;
            }
            case 3: {
                PkSettlementPopup popup = (PkSettlementPopup) this.view;
                Function1 callback = popup.getCallback();
                if (callback != null) {
                    callback.invoke(userBasicVo.getUserId());
                }
                popup.dismiss();
                return;
            }
            case 4: {
                PkSettlementPopup popup = (PkSettlementPopup) this.view;
                Function1 callback = popup.getCallback();
                if (callback != null) {
                    callback.invoke(userBasicVo.getUserId());
                }
                popup.dismiss();
                return;
            }
            // Unlike the other branches, the cross settlement result callback receives the whole
            // UserBasicVo rather than just its id.
            default: {
                CrossPkSettlementPopup popup = (CrossPkSettlementPopup) this.view;
                Function1 callback = popup.getResultCallback();
                if (callback != null) {
                    callback.invoke(userBasicVo);
                }
                popup.dismiss();
                return;
            }
        }
    }
}
