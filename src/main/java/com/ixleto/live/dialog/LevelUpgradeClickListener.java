/*
 * Pages a LevelUpgradeDialog's level banner: mode 0 steps back one page, and any other mode hands
 * over to the dialog's advanceBanner.
 */
package com.ixleto.live.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.ixleto.live.databinding.DialogLevelUpgradeBinding;

public final class LevelUpgradeClickListener implements View.OnClickListener {
	public final int mode;
	public final LevelUpgradeDialog dialog;

	public LevelUpgradeClickListener(LevelUpgradeDialog levelUpgradeDialog, int i) {
		this.mode = i;
		this.dialog = levelUpgradeDialog;
	}

	@Override
	public final void onClick(View view) {
		LevelUpgradeDialog levelDialog = this.dialog;
		switch (this.mode) {
			case 0: {
				Intrinsics.checkNotNullParameter(levelDialog, "this$0");
				DialogLevelUpgradeBinding binding = levelDialog.mBinding;
				if (binding == null) {
					Intrinsics.throwUninitializedPropertyAccessException("mBinding");
					throw null;
				}
				// Example: from page 3 the target is 2; from page 0 it is -1, which the check
				// below rejects, so the banner stays where it is.
				int previous = binding.levelBanner.getCurrentItem() - 1;
				// only page back while there is a previous page
				if (previous >= 0) {
					DialogLevelUpgradeBinding binding2 = levelDialog.mBinding;
					if (binding2 == null) {
						Intrinsics.throwUninitializedPropertyAccessException("mBinding");
						throw null;
					}
					binding2.levelBanner.setCurrentItem(previous, true);
				}
				return;
			}
			// Moving forward is left entirely to advanceBanner, with no binding check here.
			default:
				levelDialog.advanceBanner();
				return;
		}
	}
}
