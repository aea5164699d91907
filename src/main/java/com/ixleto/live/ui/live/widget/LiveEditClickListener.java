/*
 * Click handler for three controls, chosen by variant and acting on the view it was built with.
 * Variant 0 submits the edit view's text, then closes the editor. Variant 1 toggles barrage mode:
 * it swaps the icon, the help icon's visibility, the input padding, the hint and the length limit,
 * then flips barrageEnabled. Any other variant works on a LiveFooterView and resends the current
 * gift, but only while its countdown is visible.
 */
package com.ixleto.live.ui.live.widget;

import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.hjq.language.MultiLanguages;
import com.ixleto.live.R;
import com.ixleto.live.databinding.WidgetLiveEditBinding;
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo;
import com.ixleto.live.resp.back_resp.GiftBean;
import com.ixleto.live.resp.back_resp.UserBackpackBarrageNumberResp;
import com.ixleto.live.resp.bean.GiftSendBean;
import com.ixleto.live.resp.go_resp.SendGiftBean;
import com.ixleto.live.widget.circle.CircleCountDownView;

import kotlin.jvm.internal.Intrinsics;
import app.live.listener.OnSendGiftListener;
import kotlin.Unit;
import kotlin.text.StringsKt;
import ui.ViewUtils;

public final class LiveEditClickListener implements View.OnClickListener {
    public final int variant;
    /**
     * Holds an AbstractLiveEditView for variants 0 and 1 and a LiveFooterView for any other
     * variant.
     */
    public final ViewGroup t;

    public LiveEditClickListener(ViewGroup viewGroup, int i) {
        this.variant = i;
        this.t = viewGroup;
    }

    @Override
    public final void onClick(View view) {
        SendGiftBean sendGiftBean = null;
        // Set only when barrageNumber is non-null, so a null value later means no count-based hint
        // was chosen.
        Unit u = null;
        // Used as a flag: 1 when the countdown view exists and is visible.
        int i = 0;
        // Each branch casts this to the type it expects; a view of the wrong type for the variant
        // fails with a ClassCastException.
        ViewGroup viewGroup = this.t;
        switch (this.variant) {
            case 0:
                AbstractLiveEditView abstractLiveEditView = (AbstractLiveEditView) viewGroup;
                Intrinsics.checkNotNullParameter(abstractLiveEditView, "this$0");
                abstractLiveEditView.submitText();
                abstractLiveEditView.closeEdit();
                break;
            case 1:
                AbstractLiveEditView abstractLiveEditView2 = (AbstractLiveEditView) viewGroup;
                Intrinsics.checkNotNullParameter(abstractLiveEditView2, "this$0");
                boolean barrageEnabled = abstractLiveEditView2.barrageEnabled;
                WidgetLiveEditBinding widgetLiveEditBinding = abstractLiveEditView2.binding;
                // The state is read before toggling, so true here means barrage is on and is being
                // switched off.
                if (barrageEnabled) {
                    widgetLiveEditBinding.imgBarrage.setImageResource(R.drawable.vip_barrage_close);
                    // 8 is View.GONE; the help icon is hidden while barrage is off.
                    widgetLiveEditBinding.imgWhat.setVisibility(8);
                    widgetLiveEditBinding.etEdit.setHint(StringUtils.getString(com.ixleto.live.translation.R.string.live_hide_text));
                    String language = MultiLanguages.getAppLanguage().getLanguage();
                    EditText editText = widgetLiveEditBinding.etEdit;
                    // For Arabic, either "ar" or any "ar_" locale, the 12 dp inset goes on the
                    // right and none on the left; other languages mirror this.
                    if (Intrinsics.areEqual(language, "ar")) {
                        editText.setPadding(0, ViewUtils.dpToPx(6), ViewUtils.dpToPx(12), ViewUtils.dpToPx(6));
                    } else {
                        Intrinsics.checkNotNull(language, "appLanguage");
                        if (StringsKt.startsWith(language, "ar_", false)) {
                            editText.setPadding(0, ViewUtils.dpToPx(6), ViewUtils.dpToPx(12), ViewUtils.dpToPx(6));
                        } else {
                            editText.setPadding(ViewUtils.dpToPx(12), ViewUtils.dpToPx(6), 0, ViewUtils.dpToPx(6));
                        }
                    }
                    // Plain messages may be up to 140 characters long.
                    editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(140)});
                } else {
                    widgetLiveEditBinding.imgBarrage.setImageResource(R.drawable.vip_barrage_open);
                    // 0 is View.VISIBLE.
                    widgetLiveEditBinding.imgWhat.setVisibility(0);
                    String language2 = MultiLanguages.getAppLanguage().getLanguage();
                    EditText editText2 = widgetLiveEditBinding.etEdit;
                    // With barrage on, 36 dp is reserved on the left for Arabic and on the right
                    // for other languages, against 12 dp on the opposite side.
                    if (Intrinsics.areEqual(language2, "ar")) {
                        editText2.setPadding(ViewUtils.dpToPx(36), ViewUtils.dpToPx(6), ViewUtils.dpToPx(12), ViewUtils.dpToPx(6));
                    } else {
                        Intrinsics.checkNotNull(language2, "appLanguage");
                        if (StringsKt.startsWith(language2, "ar_", false)) {
                            editText2.setPadding(ViewUtils.dpToPx(36), ViewUtils.dpToPx(6), ViewUtils.dpToPx(12), ViewUtils.dpToPx(6));
                        } else {
                            editText2.setPadding(ViewUtils.dpToPx(12), ViewUtils.dpToPx(6), ViewUtils.dpToPx(36), ViewUtils.dpToPx(6));
                        }
                    }
                    UserBackpackBarrageNumberResp barrageNumberResp = abstractLiveEditView2.barrageNumber;
                    if (barrageNumberResp != null) {
                        // The hint is chosen in this order: a positive card count, then a free
                        // send, then a coin price. A null response falls through to the default
                        // hint further down.
                        if (barrageNumberResp.getNumber() > 0L) {
                            String numberText = String.valueOf(barrageNumberResp.getNumber());
                            String string = StringUtils.getString(com.ixleto.live.translation.R.string.barrage_cards_sheets, numberText);
                            SpannableString spannableString = new SpannableString(string);
                            Intrinsics.checkNotNull(string, "contextText");
                            // Colours the first occurrence of the number in the formatted hint;
                            // for example, a count of 12 found at index 4 is coloured over 4..6.
                            // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
                            int numberIndex = StringsKt.indexOf(string, numberText, 0, false);
                            spannableString.setSpan(new ForegroundColorSpan(ColorUtils.getColor(R.color.color_ffa100)), numberIndex, numberText.length() + numberIndex, 33);
                            editText2.setHint(spannableString);
                        } else if (barrageNumberResp.getFree()) {
                            // A free send shows the same hint as barrage-off mode.
                            editText2.setHint(StringUtils.getString(com.ixleto.live.translation.R.string.live_hide_text));
                        } else {
                            // "$%$" marks where the diamond icon is drawn.
                            String coinText = String.valueOf(barrageNumberResp.getCoin()) + " $%$";
                            String string2 = StringUtils.getString(com.ixleto.live.translation.R.string.send_bullet_comments, coinText);
                            SpannableString spannableString2 = new SpannableString(string2);
                            Intrinsics.checkNotNull(string2, "contextText");
                            int iconIndex = StringsKt.indexOf(string2, "$%$", 0, false);
                            // The marker is three characters long, so the image span covers
                            // iconIndex..iconIndex+3 and is drawn 13 by 12 dp, aligned to the
                            // baseline (1). If the drawable cannot be loaded, the hint shows the
                            // marker as plain text.
                            Drawable drawable = ContextCompat.getDrawable(abstractLiveEditView2.getContext(), R.drawable.diamond);
                            if (drawable != null) {
                                drawable.setBounds(0, 0, ViewUtils.dpToPx(13), ViewUtils.dpToPx(12));
                                spannableString2.setSpan(new ImageSpan(drawable, 1), iconIndex, iconIndex + 3, 33);
                            }
                            editText2.setHint(spannableString2);
                        }
                        u = Unit.INSTANCE;
                    }
                    // Reached with u still null only when there is no barrage count data.
                    if (u == null) {
                        editText2.setHint(StringUtils.getString(com.ixleto.live.translation.R.string.live_hide_text));
                    }
                    // Barrage messages are capped at 50 characters, against 140 for plain ones.
                    editText2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
                }
                // The flag is flipped last, after the UI already shows the new state.
                abstractLiveEditView2.barrageEnabled = !barrageEnabled;
                break;
            default:
                LiveFooterView liveFooterView = (LiveFooterView) viewGroup;
                Intrinsics.checkNotNullParameter(liveFooterView, "this$0");
                CircleCountDownView circleCountDownView = liveFooterView.countDownView;
                // A resend is allowed only while the countdown is visible; otherwise the click
                // does nothing.
                if (circleCountDownView != null && circleCountDownView.getVisibility() == 0) {
                    i = 1;
                }
                if (i != 0) {
                    CircleCountDownView circleCountDownView2 = liveFooterView.countDownView;
                    if (circleCountDownView2 != null) {
                        // Each resend restarts the countdown.
                        circleCountDownView2.startCountdown();
                    }
                    GiftSendBean giftSendBean2 = liveFooterView.currentGift;
                    if (giftSendBean2 != null) {
                        GiftBean gift = giftSendBean2.getGift();
                        LiveRoomInfo liveRoomInfo = liveFooterView.liveRoomInfo;
                        if (liveRoomInfo != null) {
                            // Needs both the current gift and the room info. The bean takes the
                            // room's user and live ids, the gift id and payload, the chosen count
                            // and the backpack id.
                            sendGiftBean = new SendGiftBean(liveRoomInfo.getUserId(), gift.getId(), giftSendBean2.getNum(), 1, liveRoomInfo.getLiveId(), giftSendBean2.getBackpackId(), gift.getPayload());
                        }
                        if (sendGiftBean != null) {
                            OnSendGiftListener onSendGiftListener = liveFooterView.onSendGiftListener;
                            if (onSendGiftListener != null) {
                                // Nothing is sent when no listener is registered.
                                onSendGiftListener.onSendGift(sendGiftBean);
                            }
                        }
                    }
                }
                break;
        }
    }
}
