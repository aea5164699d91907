/*
 * Clickable text span whose mode decides both what a click opens and how the linked text is
 * painted. On click, modes 0, 1 and 7 do nothing, while every other mode opens one of three fixed
 * web pages through RouterUtils. updateDrawState sets colour and underline per mode and clears the
 * background highlight in all modes.
 */
package com.ixleto.live.dialog;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.blankj.utilcode.util.ColorUtils;
import com.ixleto.live.R;
import com.ixleto.live.utils.route.RouterUtils;

public final class PolicyLinkSpan extends ClickableSpan {
	public final int mode;

	public PolicyLinkSpan(int i) {
		this.mode = i;
	}

	@Override
	public final void onClick(View widget) {
		String url;
		// Modes 2, 5 and 9 and any mode outside 0 to 10 share one page; 3, 4, 8 and 10 share
		// another; 6 has its own.
		switch (this.mode) {
			case 0:
				// The non-null check throws for a null widget even in the modes that then return
				// without navigating.
				Intrinsics.checkNotNullParameter(widget, "widget");
				return;
			case 1:
				Intrinsics.checkNotNullParameter(widget, "widget");
				return;
			case 2:
				Intrinsics.checkNotNullParameter(widget, "widget");
				url = "https://www.sample-app.example/privacypolicy.html";
				break;
			case 3:
				Intrinsics.checkNotNullParameter(widget, "widget");
				url = "https://www.sample-app.example/termsofuse.html";
				break;
			case 4:
				Intrinsics.checkNotNullParameter(widget, "widget");
				url = "https://www.sample-app.example/termsofuse.html";
				break;
			case 5:
				Intrinsics.checkNotNullParameter(widget, "widget");
				url = "https://www.sample-app.example/privacypolicy.html";
				break;
			case 6:
				Intrinsics.checkNotNullParameter(widget, "widget");
				url = "https://www.sample-app.example/platformcivility.html";
				break;
			case 7:
				Intrinsics.checkNotNullParameter(widget, "widget");
				return;
			case 8:
				Intrinsics.checkNotNullParameter(widget, "widget");
				url = "https://www.sample-app.example/termsofuse.html";
				break;
			case 9:
				Intrinsics.checkNotNullParameter(widget, "widget");
				url = "https://www.sample-app.example/privacypolicy.html";
				break;
			case 10:
				Intrinsics.checkNotNullParameter(widget, "widget");
				url = "https://www.sample-app.example/termsofuse.html";
				break;
			default:
				Intrinsics.checkNotNullParameter(widget, "widget");
				url = "https://www.sample-app.example/privacypolicy.html";
		}
		// Reached only by modes that set url; the first argument is passed as null.
		RouterUtils.INSTANCE.navigate(null,
				url);
	}

	@Override
	public final void updateDrawState(TextPaint paint) {
		// The inherited ClickableSpan drawing is not called, so its default link colour and
		// underline are not applied; each mode sets only what it needs.
		switch (this.mode) {
			case 0:
				Intrinsics.checkNotNullParameter(paint, "paint");
				// Modes 0 and 1 take color_1a1a1a with no underline, so the span looks like
				// coloured text rather than a link.
				paint.setColor(ColorUtils.getColor(R.color.color_1a1a1a));
				// A zero bgColor removes any highlight background on the paint; every mode does
				// this.
				paint.bgColor = 0;
				return;
			case 1:
				Intrinsics.checkNotNullParameter(paint, "paint");
				paint.setColor(ColorUtils.getColor(R.color.color_1a1a1a));
				paint.bgColor = 0;
				return;
			case 2:
				Intrinsics.checkNotNullParameter(paint, "paint");
				// Modes 2 and 3 are the only ones that both underline and recolour, using
				// color_fe1849; mode 7 recolours to color_ffa100 without an underline.
				paint.setUnderlineText(true);
				paint.setColor(ColorUtils.getColor(com.ixleto.live.common.R.color.color_fe1849));
				paint.bgColor = 0;
				return;
			case 3:
				Intrinsics.checkNotNullParameter(paint, "paint");
				paint.setUnderlineText(true);
				paint.setColor(ColorUtils.getColor(com.ixleto.live.common.R.color.color_fe1849));
				paint.bgColor = 0;
				return;
			case 4:
				Intrinsics.checkNotNullParameter(paint, "paint");
				// Modes 4, 5, 6, 8, 9 and 10 and the default underline only, keeping whatever
				// colour the paint already has.
				paint.setUnderlineText(true);
				paint.bgColor = 0;
				return;
			case 5:
				Intrinsics.checkNotNullParameter(paint, "paint");
				paint.setUnderlineText(true);
				paint.bgColor = 0;
				return;
			case 6:
				Intrinsics.checkNotNullParameter(paint, "paint");
				paint.setUnderlineText(true);
				paint.bgColor = 0;
				return;
			case 7:
				Intrinsics.checkNotNullParameter(paint, "paint");
				paint.setColor(ColorUtils.getColor(R.color.color_ffa100));
				paint.bgColor = 0;
				return;
			case 8:
				Intrinsics.checkNotNullParameter(paint, "paint");
				paint.setUnderlineText(true);
				paint.bgColor = 0;
				return;
			case 9:
				Intrinsics.checkNotNullParameter(paint, "paint");
				paint.setUnderlineText(true);
				paint.bgColor = 0;
				return;
			case 10:
				Intrinsics.checkNotNullParameter(paint, "paint");
				paint.setUnderlineText(true);
				paint.bgColor = 0;
				return;
			default:
				Intrinsics.checkNotNullParameter(paint, "paint");
				paint.setUnderlineText(true);
				paint.bgColor = 0;
				return;
		}
	}
}
