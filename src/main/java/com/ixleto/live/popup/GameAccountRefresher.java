/*
 * Keeps game-coin balances current when game-account data changes. Type 0 treats the popup as a
 * CommodityPopup and rewrites its game-coin label from the session account. Any other type treats
 * it as an ExchangeGamePopup and asks it to reload its balance. The payload is only null-checked,
 * and the value shown is read from AccountSession. A type that does not match the popup class
 * fails with ClassCastException on the first callback.
 */
package com.ixleto.live.popup;

import android.widget.TextView;

import account.AccountSession;
import com.lxj.xpopup.core.BottomPopupView;
import com.ixleto.live.common.resp.UserAccountVo;
import com.ixleto.live.common.resp.UserGameAccountExtBean;
import com.ixleto.live.databinding.PopupCommodityBinding;
import com.ixleto.live.im.manager.GameAccountChangeListener;
import xds.discovery.NumberFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class GameAccountRefresher implements GameAccountChangeListener {

    public final int type;

    public final BottomPopupView popup;

    public GameAccountRefresher(BottomPopupView bottomPopupView, int type) {
        this.type = type;
        this.popup = bottomPopupView;
    }

    @Override
    public final void onGameAccountChanged(UserGameAccountExtBean userGameAccountExtBean) {
        int type = this.type;
        BottomPopupView bottomPopupView = this.popup;
        switch (type) {
            case 0:
                CommodityPopup commodityPopup = (CommodityPopup) bottomPopupView;
                // Stays null when the session has no account, so the formatter then receives null
                // instead of 0.
                Long gameCoins = null;
                int defaultCoinType = CommodityPopup.DEFAULT_COIN_TYPE;
                Intrinsics.checkNotNullParameter(commodityPopup, "this$0");
                Intrinsics.checkNotNullParameter(userGameAccountExtBean, "it");
                PopupCommodityBinding popupCommodityBinding = commodityPopup.binding;
                // A popup whose view is not yet bound throws here instead of skipping the update.
                if (popupCommodityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                TextView textView = popupCommodityBinding.gameCoinTv;
                UserAccountVo account = AccountSession.getUser().getAccount();
                if (account != null) {
                    gameCoins = Long.valueOf(account.getUserGameCoins());
                }
                textView.setText(NumberFormatter.format(gameCoins));
                return;
            default:
                ExchangeGamePopup exchangeGamePopup = (ExchangeGamePopup) bottomPopupView;
                int defaultIndex = ExchangeGamePopup.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(exchangeGamePopup, "this$0");
                Intrinsics.checkNotNullParameter(userGameAccountExtBean, "it");
                // The exchange popup reloads its own balance, and the payload is not passed on to
                // it.
                exchangeGamePopup.refreshCoinBalance();
                return;
        }
    }
}
