/*
 * Moves a HonorBannerDialog's level banner one page back or forward on click, and does nothing
 * while the dialog has no medals. Both directions read the current page from the dialog's binding,
 * then set the neighbouring page with smooth scrolling.
 */
package com.ixleto.live.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.ixleto.live.databinding.DialogHonorBannerBinding;

public final class HonorBannerClickListener implements View.OnClickListener {
	public final int mode;
	public final HonorBannerDialog dialog;

	public HonorBannerClickListener(HonorBannerDialog honorBannerDialog, int i) {
		this.mode = i;
		this.dialog = honorBannerDialog;
	}

	// mode 0 pages back, any other mode pages forward
	@Override
	public final void onClick(View view) {
		HonorBannerDialog honorDialog;
		switch (this.mode) {
			case 0: {
				honorDialog = this.dialog;
				Intrinsics.checkNotNullParameter(honorDialog, "this$0");
				// An empty medal list leaves nothing to page through, so the click is ignored
				// before the binding is touched.
				if (honorDialog.getMMedals().isEmpty()) {
					return;
				}
				DialogHonorBannerBinding dialogHonorBannerBinding =
						honorDialog.mBinding;
				// A null binding means the dialog's view has not been bound yet; the Kotlin helper
				// throws UninitializedPropertyAccessException naming mBinding, so the throw null
				// below is never reached.
				if (dialogHonorBannerBinding == null) {
					Intrinsics.throwUninitializedPropertyAccessException("mBinding");
					throw null;
				}
				// Example: on page 2 the target is 1; the value goes to the banner unchanged.
				int currentItem = dialogHonorBannerBinding.levelBanner.getCurrentItem() - 1;
				DialogHonorBannerBinding dialogHonorBannerBinding2 =
						honorDialog.mBinding;
				if (dialogHonorBannerBinding2 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("mBinding");
					throw null;
				} else {
					// Passing true makes the banner scroll smoothly instead of jumping.
					dialogHonorBannerBinding2.levelBanner.setCurrentItem(currentItem, true);
					return;
				}
			}
			default: {
				honorDialog = this.dialog;
				Intrinsics.checkNotNullParameter(honorDialog, "this$0");
				if (honorDialog.getMMedals().isEmpty()) {
					return;
				}
				DialogHonorBannerBinding dialogHonorBannerBinding =
						honorDialog.mBinding;
				if (dialogHonorBannerBinding == null) {
					Intrinsics.throwUninitializedPropertyAccessException("mBinding");
					throw null;
				}
				// Mirrors the back case, so page 2 becomes 3.
				int currentItem = dialogHonorBannerBinding.levelBanner.getCurrentItem() + 1;
				DialogHonorBannerBinding dialogHonorBannerBinding2 =
						honorDialog.mBinding;
				if (dialogHonorBannerBinding2 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("mBinding");
					throw null;
				} else {
					dialogHonorBannerBinding2.levelBanner.setCurrentItem(currentItem, true);
					return;
				}
			}
		}
	}
}
