/*
 * Reacts to account changes by refreshing the balance shown on one screen; mode picks that screen
 * and fixes the type the lifecycle owner is cast to. Each branch reads the balance from
 * UserSession's current user rather than from the event, which is only checked for null. Most
 * branches write the coin count into a TextView, the gift fragment builds its own text, and the
 * two web game screens reload once when a pending flag is set.
 */
package com.ixleto.live.dialog;

import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import account.UserSession;
import kotlin.jvm.internal.Intrinsics;
import com.blankj.utilcode.util.StringUtils;
import com.ixleto.live.common.mvvm.fragment.BaseVmVbFragment;
import com.ixleto.live.common.resp.UserAccountExtResp;
import com.ixleto.live.common.resp.UserAccountVo;
import com.ixleto.live.databinding.DialogGameCustomizeBinding;
import com.ixleto.live.databinding.DialogLuckyBagSendBinding;
import com.ixleto.live.databinding.FragmentOtherGameBinding;
import com.ixleto.live.databinding.FragmentPartyGamePlayBaishunBinding;
import com.ixleto.live.databinding.FragmentPartyGamePlayBinding;
import com.ixleto.live.databinding.FragmentRechargeBinding;
import com.ixleto.live.dialog.luckybag.LuckyBagSendDialog;
import com.ixleto.live.dialog_fragment.GiftDialogFragment;
import com.ixleto.live.im.manager.AccountChangeListener;
import com.ixleto.live.translation.R;
import com.ixleto.live.ui.game.GameWebFragment;
import com.ixleto.live.ui.game.WebGameActivity;
import com.ixleto.live.ui.main.game.OtherGameFragment;
import com.ixleto.live.ui.party.fragment.game.BaiShunGamePlayFragment;
import com.ixleto.live.ui.party.fragment.game.GamePlayFragment;
import com.ixleto.live.ui.recharge.RechargeFragment;
import xds.discovery.NumberFormatter;

public final class UserAccountRespListener implements AccountChangeListener {
	public final int mode;
	/**
	 * Must be the owner type that mode expects; a mismatch fails with ClassCastException when an
	 * account change arrives.
	 */
	public final LifecycleOwner owner;

	public UserAccountRespListener(LifecycleOwner lifecycleOwner, int i) {
		this.mode = i;
		this.owner = lifecycleOwner;
	}

	// mode selects which screen's balance view is refreshed
	@Override
	public final void onAccountChanged(UserAccountExtResp userAccountExtResp) {
		LifecycleOwner lifecycleOwner = this.owner;
		int i = this.mode;
		switch (i) {
			case 0: {
				GameCustomizeDialog dialog = (GameCustomizeDialog) lifecycleOwner;
				Intrinsics.checkNotNullParameter(dialog, "this$0");
				// A null event throws here even though the branch never reads it.
				Intrinsics.checkNotNullParameter(userAccountExtResp, "it");
				DialogGameCustomizeBinding binding = dialog.mBinding;
				if (binding == null) {
					Intrinsics.throwUninitializedPropertyAccessException("mBinding");
					throw null;
				}
				TextView userCoin = binding.userCoin;
				String balanceLabel = StringUtils.getString(R.string.diamond_balance);
				UserAccountVo account = UserSession.getUser().getAccount();
				// With no account the balance shows 0; a user holding 1500 coins sees the label
				// followed by ": 1500 ", including the trailing space.
				userCoin.setText(balanceLabel + ": " + (account != null ? account.getUserCoins() : 0L) + " ");
				return;
			}
			case 1: {
				LuckyBagSendDialog dialog = (LuckyBagSendDialog) lifecycleOwner;
				Intrinsics.checkNotNullParameter(dialog, "this$0");
				Intrinsics.checkNotNullParameter(userAccountExtResp, "it");
				DialogLuckyBagSendBinding binding = dialog.binding;
				if (binding == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				TextView tvCoin = binding.tvCoin;
				UserAccountVo account = UserSession.getUser().getAccount();
				// Only the number and a trailing space, such as "1500 ", with 0 when there is no
				// account.
				tvCoin.setText((account != null ? account.getUserCoins() : 0L) + " ");
				return;
			}
			case 2: {
				GiftDialogFragment fragment = (GiftDialogFragment) lifecycleOwner;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				Intrinsics.checkNotNullParameter(userAccountExtResp, "it");
				// The fragment builds its own coin text, so the format is decided there.
				fragment.updateCoinText();
				return;
			}
			case 3: {
				GameWebFragment fragment = (GameWebFragment) lifecycleOwner;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				Intrinsics.checkNotNullParameter(userAccountExtResp, "it");
				// The flag makes the reload happen once: it is cleared right after refreshGame, so
				// later account changes do nothing until something sets it again.
				if (fragment.getShouldReload()) {
					fragment.refreshGame();
					fragment.setShouldReload(false);
				}
				return;
			}
			case 4: {
				WebGameActivity activity = (WebGameActivity) lifecycleOwner;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				Intrinsics.checkNotNullParameter(userAccountExtResp, "it");
				// Same one-shot pattern as mode 3, here calling refreshWallet on the activity.
				if (activity.getNeedsReload()) {
					activity.refreshWallet();
					activity.setNeedsReload(false);
				}
				return;
			}
			case 5: {
				BaseVmVbFragment fragment = (OtherGameFragment) lifecycleOwner;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				Intrinsics.checkNotNullParameter(userAccountExtResp, "it");
				TextView userCoin = ((FragmentOtherGameBinding) fragment.getBinding()).userCoin;
				UserAccountVo account = UserSession.getUser().getAccount();
				// Unlike the plain-number branches, NumberFormatter gets null rather than 0 when
				// no account exists, which leaves the empty case to the formatter.
				userCoin.setText(NumberFormatter.format(account != null ? Long.valueOf(account.getUserCoins()) : null));
				return;
			}
			case 6: {
				BaseVmVbFragment fragment = (BaiShunGamePlayFragment) lifecycleOwner;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				Intrinsics.checkNotNullParameter(userAccountExtResp, "it");
				TextView userAsset = ((FragmentPartyGamePlayBaishunBinding) fragment.getBinding()).userAsset;
				UserAccountVo account = UserSession.getUser().getAccount();
				// Same formatting as mode 5, written to the userAsset view.
				userAsset.setText(NumberFormatter.format(account != null ? Long.valueOf(account.getUserCoins()) : null));
				return;
			}
			case 7: {
				BaseVmVbFragment fragment = (GamePlayFragment) lifecycleOwner;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				Intrinsics.checkNotNullParameter(userAccountExtResp, "it");
				TextView userAsset = ((FragmentPartyGamePlayBinding) fragment.getBinding()).userAsset;
				UserAccountVo account = UserSession.getUser().getAccount();
				userAsset.setText(NumberFormatter.format(account != null ? Long.valueOf(account.getUserCoins()) : null));
				return;
			}
			// Modes 8 and above, and any negative mode, land here and must come with a
			// RechargeFragment.
			default: {
				BaseVmVbFragment fragment = (RechargeFragment) lifecycleOwner;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				Intrinsics.checkNotNullParameter(userAccountExtResp, "it");
				TextView userCoin = ((FragmentRechargeBinding) fragment.getBinding()).userCoin;
				UserAccountVo account = UserSession.getUser().getAccount();
				// Plain number plus a trailing space, as in mode 1.
				userCoin.setText((account != null ? account.getUserCoins() : 0L) + " ");
				return;
			}
		}
	}
}
