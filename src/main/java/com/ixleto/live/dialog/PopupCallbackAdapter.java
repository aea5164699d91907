package com.ixleto.live.dialog;

import com.bumptech.glide.PopupCallback;
import com.lxj.xpopup.core.BasePopupView;

/**
 * Handler left empty so the popup event needs no action.
 */
public final class PopupCallbackAdapter extends PopupCallback {
	@Override
	public final void onPopupEvent(BasePopupView popupView) {
	}
}
