/*
 * SimpleCallback whose onDismiss override is empty, so a dismissal runs nothing here.
 */
package com.ixleto.live.dialog;

import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.core.BasePopupView;

public final class PopupCallbackAdapter extends SimpleCallback {
	@Override
	public final void onDismiss(BasePopupView popupView) {
	}
}
