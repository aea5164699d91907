/*
 * Keeps balance text in one of two bottom popups current whenever account-extension data changes.
 * The type given at construction picks the popup: type 0 treats the held popup as a CommodityPopup
 * and rewrites its three balance labels, and any other type treats it as a RechargePopup and asks
 * it to refresh itself. The change payload is only null-checked. The numbers shown are read again
 * from AccountSession, so the session must already hold the new values when the callback fires.
 * Pairing a type with the wrong popup class fails with ClassCastException on the first callback.
 */
package com.ixleto.live.popup;

import android.widget.TextView;

import account.AccountSession;
import com.lxj.xpopup.core.BottomPopupView;
import com.ixleto.live.common.resp.UserAccountExtResp;
import com.ixleto.live.common.resp.UserAccountVo;
import com.ixleto.live.databinding.PopupCommodityBinding;
import com.ixleto.live.im.manager.AccountChangeListener;
import xds.discovery.NumberFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class AccountExtRefresher implements AccountChangeListener {

    /**
     * Selects the branch in onAccountChanged: 0 for a CommodityPopup, any other value for a
     * RechargePopup.
     */
    public final int type;

    public final BottomPopupView popup;

    /**
     * Nothing checks here that the type matches the runtime class of the popup; the mismatch only
     * shows up when a callback casts it.
     */
    public AccountExtRefresher(BottomPopupView bottomPopupView, int type) {
        this.type = type;
        this.popup = bottomPopupView;
    }

    @Override
    public final void onAccountChanged(UserAccountExtResp userAccountExtResp) {
        int type = this.type;
        BottomPopupView bottomPopupView = this.popup;
        switch (type) {
            case 0:
                CommodityPopup commodityPopup = (CommodityPopup) bottomPopupView;
                Long noCoins = null;
                int defaultCoinType = CommodityPopup.DEFAULT_COIN_TYPE;
                Intrinsics.checkNotNullParameter(commodityPopup, "this$0");
                Intrinsics.checkNotNullParameter(userAccountExtResp, "it");
                // If the binding is still null, for example when a change arrives before the popup
                // has inflated its view, the callback throws an uninitialized-property exception
                // instead of skipping the update.
                PopupCommodityBinding popupCommodityBinding = commodityPopup.binding;
                if (popupCommodityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                TextView textView = popupCommodityBinding.diamondTv;
                UserAccountVo account = AccountSession.getUser().getAccount();
                // When the session has no account, the formatter receives null rather than 0.
                textView.setText(NumberFormatter.format(account != null ? Long.valueOf(account.getUserCoins()) : null));
                PopupCommodityBinding popupCommodityBinding2 = commodityPopup.binding;
                if (popupCommodityBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                TextView textView2 = popupCommodityBinding2.beansTv;
                UserAccountVo account2 = AccountSession.getUser().getAccount();
                textView2.setText(NumberFormatter.format(account2 != null ? Long.valueOf(account2.getGainCoins()) : null));
                PopupCommodityBinding popupCommodityBinding3 = commodityPopup.binding;
                if (popupCommodityBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                TextView textView3 = popupCommodityBinding3.gemsTv;
                UserAccountVo account3 = AccountSession.getUser().getAccount();
                textView3.setText(NumberFormatter.format(account3 != null ? account3.getSuperCoins() : noCoins));
                return;
            default:
                RechargePopup rechargePopup = (RechargePopup) bottomPopupView;
                int defaultZero = RechargePopup.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(rechargePopup, "this$0");
                Intrinsics.checkNotNullParameter(userAccountExtResp, "it");
                // The recharge popup reloads its own contents, and the account payload is not
                // passed on to it.
                rechargePopup.refresh();
                return;
        }
    }
}
