/*
 * Refreshes the game-coin figure on the fragment that registered this listener whenever a game
 * account change arrives. type chooses the fragment class: 0 is the gift dialog, 1, 2 and 3 are
 * game screens that write the balance straight into their coin text view, and any other value is
 * the game-beans page. The number shown is read from the session's user account, not from the
 * event bean, which is only checked for null.
 */
package com.ixleto.live.dialog_fragment;

import androidx.fragment.app.Fragment;

import account.UserSession;

import kotlin.jvm.internal.Intrinsics;

import com.ixleto.live.common.resp.UserAccountVo;
import com.ixleto.live.common.resp.UserGameAccountExtBean;
import com.ixleto.live.databinding.FragmentOtherGameBinding;
import com.ixleto.live.databinding.FragmentPartyGamePlayBaishunBinding;
import com.ixleto.live.databinding.FragmentPartyGamePlayBinding;
import com.ixleto.live.im.manager.GameAccountChangeListener;
import com.ixleto.live.ui.main.game.OtherGameFragment;
import com.ixleto.live.ui.party.fragment.game.BaiShunGamePlayFragment;
import com.ixleto.live.ui.party.fragment.game.GamePlayFragment;
import com.ixleto.live.ui.recharge.GameBeansFragment;

import xds.discovery.NumberFormatter;

import java.util.ArrayList;

public final class GameCoinUpdateListener implements GameAccountChangeListener {

    /**
     * Chooses the fragment cast in onGameAccountChanged. It must match the real class of fragment,
     * or the cast fails when the event arrives.
     */
    public final int type;

    public final Fragment fragment;

    public GameCoinUpdateListener(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // com.ixleto.live.im.manager.GameAccountChangeListener
    public final void onGameAccountChanged(UserGameAccountExtBean userGameAccountExtBean) {
        int currentType = this.type;
        Fragment fragment = this.fragment;
        switch (currentType) {
            case 0:
                GiftDialogFragment giftDialogFragment = (GiftDialogFragment) fragment;
                ArrayList arrayList = GiftDialogFragment.giftNumOptions;
                // Each branch checks the fragment and the event bean for null and fails at once,
                // before any view is touched.
                Intrinsics.checkNotNullParameter(giftDialogFragment, "this$0");
                Intrinsics.checkNotNullParameter(userGameAccountExtBean, "it");
                // The gift dialog here, and the game-beans page in the default case, do the
                // refresh through their own methods instead of having text set by this listener.
                giftDialogFragment.refreshGameCoins();
                return;
            case 1:
                OtherGameFragment otherGameFragment = (OtherGameFragment) fragment;
                int defaultPosition = OtherGameFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(otherGameFragment, "this$0");
                Intrinsics.checkNotNullParameter(userGameAccountExtBean, "it");
                FragmentOtherGameBinding fragmentOtherGameBinding = (FragmentOtherGameBinding) otherGameFragment.getBinding();
                // The balance is read from the current session user. When the account is missing,
                // null is passed to the formatter instead of zero, so NumberFormatter decides what
                // text appears.
                UserAccountVo account = UserSession.getUser().getAccount();
                fragmentOtherGameBinding.tvGameCoin.setText(NumberFormatter.format(account != null ? Long.valueOf(account.getUserGameCoins()) : null));
                return;
            case 2:
                BaiShunGamePlayFragment baiShunGamePlayFragment = (BaiShunGamePlayFragment) fragment;
                int baiShunValue = BaiShunGamePlayFragment.ZERO;
                Intrinsics.checkNotNullParameter(baiShunGamePlayFragment, "this$0");
                Intrinsics.checkNotNullParameter(userGameAccountExtBean, "it");
                // The same read-and-format step as case 1, applied to this party game screen's
                // coin view. Case 3 repeats it for the other game-play fragment.
                FragmentPartyGamePlayBaishunBinding fragmentPartyGamePlayBaishunBinding = (FragmentPartyGamePlayBaishunBinding) baiShunGamePlayFragment.getBinding();
                UserAccountVo account2 = UserSession.getUser().getAccount();
                fragmentPartyGamePlayBaishunBinding.gameCoin.setText(NumberFormatter.format(account2 != null ? Long.valueOf(account2.getUserGameCoins()) : null));
                return;
            case 3:
                GamePlayFragment gamePlayFragment = (GamePlayFragment) fragment;
                int gamePlayValue = GamePlayFragment.ZERO;
                Intrinsics.checkNotNullParameter(gamePlayFragment, "this$0");
                Intrinsics.checkNotNullParameter(userGameAccountExtBean, "it");
                FragmentPartyGamePlayBinding fragmentPartyGamePlayBinding = (FragmentPartyGamePlayBinding) gamePlayFragment.getBinding();
                UserAccountVo account3 = UserSession.getUser().getAccount();
                fragmentPartyGamePlayBinding.gameCoin.setText(NumberFormatter.format(account3 != null ? Long.valueOf(account3.getUserGameCoins()) : null));
                return;
            default:
                GameBeansFragment gameBeansFragment = (GameBeansFragment) fragment;
                int pageIndex = GameBeansFragment.GAME_BEANS_PAGE_INDEX;
                Intrinsics.checkNotNullParameter(gameBeansFragment, "this$0");
                Intrinsics.checkNotNullParameter(userGameAccountExtBean, "it");
                gameBeansFragment.updateUserCoin();
                return;
        }
    }
}
