/*
 * Handles the two buttons of a NormalNoticeDialog built from a NoticeRouterPayloadBean: mode 0
 * uses the router's confirm entry and any other mode uses its cancel entry. A route that is found
 * is opened through RouterUtils; when the router map or the entry is missing, the dialog is closed
 * instead. Unit serves only as a marker that a route was found.
 */
package com.ixleto.live.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.ixleto.live.databinding.DialogNormalNoticeBinding;
import com.ixleto.live.im.sfs.bean.live.payload.NoticeRouterPayloadBean;
import com.ixleto.live.utils.route.RouterUtils;

import java.util.Map;

import kotlin.Unit;

public final class NoticeRouterClickListener implements View.OnClickListener {
	public final int mode;
	public final NoticeRouterPayloadBean bean;
	public final DialogNormalNoticeBinding binding;
	public final NormalNoticeDialog dialog;

	public NoticeRouterClickListener(NoticeRouterPayloadBean noticeRouterPayloadBean, DialogNormalNoticeBinding dialogNormalNoticeBinding, NormalNoticeDialog normalNoticeDialog, int i) {
		this.mode = i;
		this.bean = noticeRouterPayloadBean;
		this.binding = dialogNormalNoticeBinding;
		this.dialog = normalNoticeDialog;
	}

	@Override
	public final void onClick(View view) {
		// cleared when no route is configured, so the dialog is simply closed
		Unit unit = Unit.INSTANCE;
		int i = this.mode;
		NoticeRouterPayloadBean noticeRouterPayloadBean = this.bean;
		NormalNoticeDialog normalNoticeDialog = this.dialog;
		DialogNormalNoticeBinding dialogNormalNoticeBinding = this.binding;
		String url;
		switch (i) {
			case 0: {
				// The binding is checked for null but not used further.
				Intrinsics.checkNotNullParameter(dialogNormalNoticeBinding, "$this_apply");
				Intrinsics.checkNotNullParameter(normalNoticeDialog, "this$0");
				Map<String, String> router = noticeRouterPayloadBean.getRouter();
				// Confirm always ends with the dialog closed exactly once: either here after
				// navigating, or below when no route exists.
				if (router != null && (url = router.get("confirm")) != null) {
					RouterUtils.INSTANCE.navigate(null, url);
					normalNoticeDialog.dismiss();
				} else {
					unit = null;
				}
				if (unit == null) {
					normalNoticeDialog.dismiss();
				}
				return;
			}
			default: {
				Intrinsics.checkNotNullParameter(dialogNormalNoticeBinding, "$this_apply");
				Intrinsics.checkNotNullParameter(normalNoticeDialog, "this$0");
				Map<String, String> router2 = noticeRouterPayloadBean.getRouter();
				// Unlike confirm, a cancel route that is found opens without dismissing the
				// dialog, so the dialog stays up.
				if (router2 != null && (url = router2.get("cancel")) != null) {
					RouterUtils.INSTANCE.navigate(null, url);
				} else {
					unit = null;
				}
				if (unit == null) {
					normalNoticeDialog.dismiss();
				}
				return;
			}
		}
	}
}
