/*
 * Handles clicks on a DmaDialog, where mode 0 accepts the choice and any other mode opens
 * DmaActivity.
 */
package com.ixleto.live.dialog;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.ixleto.live.ui.set.DmaActivity;
import com.ixleto.live.utils.AppUtils2;
import com.tencent.mmkv.MMKV;
import kotlin.jvm.functions.Function1;

public final class DmaDialogClickListener implements View.OnClickListener {
	public final int mode;
	public final DmaDialog dialog;

	public DmaDialogClickListener(DmaDialog dmaDialog, int i) {
		this.mode = i;
		this.dialog = dmaDialog;
	}

	@Override
	public final void onClick(View view) {
		switch (this.mode) {
			case 0: {
				// accept: report the choice, remember it and close the dialog
				DmaDialog dmaDialog = this.dialog;
				Intrinsics.checkNotNullParameter(dmaDialog, "this$0");
				Function1 onResult = dmaDialog.getListener();
				Boolean confirmed = Boolean.TRUE;
				// The listener hears the result before the cache and the stored selection are
				// written and before the dialog closes.
				onResult.invoke(confirmed);
				AppUtils2.INSTANCE.setFlagCache(confirmed);
				// Stored as the string "true" under DMA_SELECTED in the MMKV store with id temp.
				MMKV.mmkvWithID("temp").encode("DMA_SELECTED", String.valueOf(true));
				dmaDialog.dismiss();
				return;
			}
			// This branch leaves the dialog open while the activity starts.
			default: {
				DmaDialog dmaDialog = this.dialog;
				Intrinsics.checkNotNullParameter(dmaDialog, "this$0");
				Intent intent = new Intent(dmaDialog.getContext(), DmaActivity.class);
				// forceShow carries the dialog's getEea value.
				intent.putExtra("forceShow", dmaDialog.getEea());
				dmaDialog.getContext().startActivity(intent);
				return;
			}
		}
	}
}
