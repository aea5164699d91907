/*
 * Runs a countdown that fires onTick about once a second and onFinish at the end, and applies both
 * to one target whose class is chosen by kind: 0 NotHavaFaceDialog, 1 TodayGratiaDialog, 2
 * RechargePopup, 3 CoHostBottomPopup, 4 GainCallEndActivity, 5 LiveAnswerItemView, 6
 * DiscontinuedActivity, 7 CoHostCountdownView, 8 CountDownView, anything else LuckyGiftEffectView.
 * onTick writes the remaining time into the target's views, and onFinish runs the target's end
 * action. Kinds 2 and 6 act only on ticks and kind 5 only at the finish. Nothing happens until
 * start() is called on the timer.
 */
package com.ixleto.live.dialog;

import android.animation.Animator;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.hjq.language.MultiLanguages;
import com.lxj.xpopup.core.BasePopupView;
import com.ixleto.live.common.ext.StringExt;
import com.ixleto.live.databinding.DialogNotHavaFaceBinding;
import com.ixleto.live.databinding.DialogTodayGratiaBinding;
import com.ixleto.live.databinding.PopupRechargeBinding;
import com.ixleto.live.im.sfs.bean.live.CallSignalingMessage;
import com.ixleto.live.manager.LuckyGiftFlags;
import com.ixleto.live.popup.RechargePopup;
import com.ixleto.live.popup.cohost.CoHostBottomPopup;
import com.ixleto.live.translation.R;
import com.ixleto.live.ui.live.activity.end.call.GainCallEndActivity;
import com.ixleto.live.ui.live.widget.CallSignalingListener;
import com.ixleto.live.ui.live.widget.LiveAnswerItemView;
import com.ixleto.live.ui.welcome.DiscontinuedActivity;
import com.ixleto.live.utils.luckygift.LuckyGiftPulseAnimator;
import com.ixleto.live.widget.CoHostCountdownView;
import com.ixleto.live.widget.CountDownView;
import com.ixleto.live.widget.gift.LuckyGiftEffectView;
import com.tencent.mmkv.MMKV;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.ixleto.live.common.util.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import kotlin.text.StringsKt;

/**
 * Kind and target must match the mapping above, because each callback casts target to the class
 * for its kind and a mismatch throws ClassCastException as soon as a callback makes that cast.
 */
public final class TypedCountDownTimer extends CountDownTimer {
    // Selects which target type this timer drives.
    public final int kind;
    /**
     * Typed as KeyEvent.Callback because Android views and activities both implement it, so one
     * field can hold a popup, a custom view or an activity.
     */
    public final KeyEvent.Callback target;

    /**
     * Every constructor passes a 1000 ms interval, so onTick reports roughly whole seconds; the
     * three differ only in the declared type and position of the target parameter.
     */
    public TypedCountDownTimer(long millisInFuture, View view, int kind) {
        super(millisInFuture, 1000L);
        this.kind = kind;
        this.target = view;
    }

    @Override
    public final void onFinish() {
        int kind = this.kind;
        KeyEvent.Callback callback = this.target;
        switch (kind) {
            case 0:
                BasePopupView notHavaFaceDialog = (NotHavaFaceDialog) callback;
                notHavaFaceDialog.dismiss();
                return;
            case 1:
                TodayGratiaDialog todayGratiaDialog = (TodayGratiaDialog) callback;
                // The recharge callback, when set, is given true before dismiss() is called on the
                // dialog.
                Function1 rechargeCallback = todayGratiaDialog.getOnRechargeCallback();
                if (rechargeCallback != null) {
                    rechargeCallback.invoke(Boolean.TRUE);
                }
                todayGratiaDialog.dismiss();
                return;
            // Kinds 2 and 6 have nothing to do at the finish; their targets are only updated per
            // tick.
            case 2:
                return;
            case 3:
                ((CoHostBottomPopup) callback).setTimeText(0);
                CoHostBottomPopup coHostBottomPopup = (CoHostBottomPopup) callback;
                coHostBottomPopup.setMStatus(1);
                coHostBottomPopup.refreshStatusViews();
                return;
            case 4:
                ((GainCallEndActivity) callback).finish();
                return;
            case 5:
                LiveAnswerItemView liveAnswerItemView = (LiveAnswerItemView) callback;
                // onCallInvite is reported with code 3 only when a call message is held and a
                // listener is set; resetCall runs in every case, so the item is cleared even if
                // nothing was reported.
                CallSignalingMessage callSignalingMessage = liveAnswerItemView.getCallMessage();
                if (callSignalingMessage != null) {
                    CallSignalingListener callSignalingListener = liveAnswerItemView.getLiveAnswerListener();
                    if (callSignalingListener != null) {
                        callSignalingListener.onCallInvite(callSignalingMessage, 3);
                    }
                }
                liveAnswerItemView.resetCall();
                return;
            case 6:
                return;
            case 7:
                // As with kind 3, the text is forced to 0 first, then the optional countdown
                // listener is invoked.
                CoHostCountdownView.updateTimeText((CoHostCountdownView) callback, 0);
                CoHostCountdownView coHostCountdownView = (CoHostCountdownView) callback;
                Function0 countDownListener = coHostCountdownView.getCountDownListener();
                if (countDownListener != null) {
                    countDownListener.invoke();
                    return;
                }
                return;
            case 8:
                CountDownView countDownView = (CountDownView) callback;
                // millisLeft is set to zero first, so anything that reads it from
                // onFinishCallback sees the count as done.
                countDownView.millisLeft = 0L;
                // Whatever timer the view holds in timer is cancelled before onFinishCallback
                // runs, so the callback is the last step.
                CountDownTimer countDownTimer = countDownView.timer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                Function0 onFinishCallback = countDownView.onFinishCallback;
                if (onFinishCallback != null) {
                    onFinishCallback.invoke();
                    return;
                }
                return;
            default:
                // Tears the effect down in a fixed order: zero the count and its text, clear the
                // global enabled flag, stop the animation and countdown, hide the view, drop both
                // stored MMKV entries and the gift, user and anchor data, and only then notify the
                // finish listener.
                LuckyGiftEffectView luckyGiftEffectView = (LuckyGiftEffectView) callback;
                luckyGiftEffectView.setCountdownSeconds(0L);
                LuckyGiftEffectView.Companion.updateCountdownText(luckyGiftEffectView, 0L);
                LuckyGiftFlags.setLuckyGiftEnabled(false);
                luckyGiftEffectView.setStarted(false);
                LuckyGiftPulseAnimator pulse = luckyGiftEffectView.getEffectHelper();
                if (pulse != null) {
                    // The pulse animator is cancelled and its field set to null, so a later check
                    // of pulse.animator finds no animator.
                    Animator animator = pulse.animator;
                    if (animator != null) {
                        animator.cancel();
                    }
                    pulse.animator = null;
                }
                luckyGiftEffectView.stopCountdown();
                luckyGiftEffectView.setVisibility(View.GONE);
                // With this key and the message key below removed, a later read of either from the
                // default MMKV finds no value.
                MMKV.defaultMMKV().remove("key_lucky_gift_remain_seconds");
                luckyGiftEffectView.setGiftId(null);
                luckyGiftEffectView.setUserId(null);
                luckyGiftEffectView.setLastShownId(-1L);
                luckyGiftEffectView.setAnchorBottom(null);
                MMKV.defaultMMKV().remove("key_lucky_gift_message");
                Function0 effectFinishListener = luckyGiftEffectView.getEffectFinishListener();
                if (effectFinishListener != null) {
                    effectFinishListener.invoke();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        int kind = this.kind;
        KeyEvent.Callback callback = this.target;
        switch (kind) {
            case 0:
                DialogNotHavaFaceBinding dialogNotHavaFaceBinding = ((NotHavaFaceDialog) callback).mBinding;
                if (dialogNotHavaFaceBinding != null) {
                    // Integer division truncates to whole seconds, e.g. 4999 ms shows 4. A null
                    // mBinding throws Kotlin's uninitialized-property exception, so the binding
                    // must be set before the first tick.
                    dialogNotHavaFaceBinding.icBotton.setText(String.valueOf(millisUntilFinished / 1000));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            case 1:
                // The remaining millis go through DateUtils.minuteSChangeTime and convertDigits
                // and are split on colons; indexes 0 to 2 are read below, so the result needs at
                // least three parts or get throws IndexOutOfBoundsException.
                List timeParts = StringsKt.split(StringExt.convertDigits(DateUtils.minuteSChangeTime(millisUntilFinished)), new String[]{":"}, false, 0);
                String appLanguage = MultiLanguages.getAppLanguage().getLanguage();
                // Arabic layouts show the time parts in reverse order.
                if (Intrinsics.areEqual(appLanguage, "ar") || StringsKt.startsWith(appLanguage, "ar_", false)) {
                    // For parts [a, b, c] this branch puts c in timeHour and a in timeSecond, with
                    // b in timeMinute either way; e.g. "01:02:03" shows hour 03, minute 02, second
                    // 01. mBinding is re-read and null-checked before each write.
                    TodayGratiaDialog todayGratiaDialog = (TodayGratiaDialog) callback;
                    DialogTodayGratiaBinding dialogTodayGratiaBinding = todayGratiaDialog.mBinding;
                    if (dialogTodayGratiaBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    dialogTodayGratiaBinding.timeHour.setText((CharSequence) timeParts.get(2));
                    DialogTodayGratiaBinding dialogTodayGratiaBinding2 = todayGratiaDialog.mBinding;
                    if (dialogTodayGratiaBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    dialogTodayGratiaBinding2.timeMinute.setText((CharSequence) timeParts.get(1));
                    DialogTodayGratiaBinding dialogTodayGratiaBinding3 = todayGratiaDialog.mBinding;
                    if (dialogTodayGratiaBinding3 != null) {
                        dialogTodayGratiaBinding3.timeSecond.setText((CharSequence) timeParts.get(0));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                }
                TodayGratiaDialog todayGratiaDialog2 = (TodayGratiaDialog) callback;
                DialogTodayGratiaBinding dialogTodayGratiaBinding4 = todayGratiaDialog2.mBinding;
                if (dialogTodayGratiaBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // Default order maps part 0 to hours, 1 to minutes and 2 to seconds, so "01:02:03"
                // shows 01, 02, 03.
                dialogTodayGratiaBinding4.timeHour.setText((CharSequence) timeParts.get(0));
                DialogTodayGratiaBinding dialogTodayGratiaBinding5 = todayGratiaDialog2.mBinding;
                if (dialogTodayGratiaBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                dialogTodayGratiaBinding5.timeMinute.setText((CharSequence) timeParts.get(1));
                DialogTodayGratiaBinding dialogTodayGratiaBinding6 = todayGratiaDialog2.mBinding;
                if (dialogTodayGratiaBinding6 != null) {
                    dialogTodayGratiaBinding6.timeSecond.setText((CharSequence) timeParts.get(2));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            case 2:
                PopupRechargeBinding popupRechargeBinding = ((RechargePopup) callback).mBinding;
                if (popupRechargeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // Both call time labels get the same whole-second value, e.g. 30500 ms gives "30";
                // each write checks mBinding first.
                popupRechargeBinding.callTimeText.setText(String.valueOf(millisUntilFinished / 1000));
                PopupRechargeBinding popupRechargeBinding2 = ((RechargePopup) callback).mBinding;
                if (popupRechargeBinding2 != null) {
                    popupRechargeBinding2.callTimeText2.setText(String.valueOf(millisUntilFinished / 1000));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            case 3:
                ((CoHostBottomPopup) callback).setTimeText((int) (millisUntilFinished / 1000));
                return;
            case 4:
                ((GainCallEndActivity) callback).getBinding().sureButtom.setText(StringUtils.getString(R.string.ready_next, Long.valueOf(millisUntilFinished / 1000)));
                return;
            case 5:
                // Kind 5 shows nothing per tick and acts only in onFinish.
                return;
            case 6:
                // The remaining time is formatted as if it were an instant after the epoch, and
                // the UTC zone keeps the device's offset out of the hours. HH wraps at 24 hours,
                // so 90,000,000 ms (25 h) shows 01:00:00.
                SimpleDateFormat durationFormat = new SimpleDateFormat("HH:mm:ss");
                durationFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                String timeText = durationFormat.format(new Date(millisUntilFinished));
                ((DiscontinuedActivity) callback).getBinding().tvTime.setText(timeText);
                return;
            case 7:
                // Same whole-second value as kind 3, passed to the view's static text updater.
                CoHostCountdownView.updateTimeText((CoHostCountdownView) callback, (int) (millisUntilFinished / 1000));
                return;
            case 8:
                CountDownView countDownView = (CountDownView) callback;
                long totalSeconds = millisUntilFinished / 1000L;
                // Hours, minutes and seconds as two-digit strings, capped at 99:59:59.
                String[] parts = new String[3];
                if (totalSeconds <= 0L) {
                    parts[0] = "00";
                    parts[1] = "00";
                    parts[2] = "00";
                } else {
                    // Below an hour the hour part is 00: 125 s gives minutes 2 and seconds 5, so
                    // 00:02:05.
                    int minutes = (int) (totalSeconds / 60);
                    if (minutes < 60) {
                        int seconds = (int) (totalSeconds % 60);
                        parts[0] = "00";
                        parts[1] = CountDownView.formatTwoDigits(minutes);
                        parts[2] = CountDownView.formatTwoDigits(seconds);
                    } else {
                        // From an hour up, 3725 s gives minutes 62, hours 1, remainingMinutes 2
                        // and seconds 3725 - 3600 - 120 = 5, so 01:02:05; 100 hours or more shows
                        // the cap.
                        int hours = minutes / 60;
                        if (hours > 99) {
                            parts[0] = "99";
                            parts[1] = "59";
                            parts[2] = "59";
                        } else {
                            int remainingMinutes = minutes % 60;
                            parts[0] = CountDownView.formatTwoDigits(hours);
                            parts[1] = CountDownView.formatTwoDigits(remainingMinutes);
                            parts[2] = CountDownView.formatTwoDigits((int) (totalSeconds - hours * 3600 - remainingMinutes * 60));
                        }
                    }
                }
                // Each part fills a pair of digit views through charAt(0) and charAt(1), so
                // formatTwoDigits must return at least two characters.
                String hourText = parts[0];
                if (hourText != null) {
                    countDownView.tvHourFirst.setText(String.valueOf(hourText.charAt(0)));
                    countDownView.tvHourSecond.setText(String.valueOf(hourText.charAt(1)));
                }
                String minuteText = parts[1];
                if (minuteText != null) {
                    countDownView.tvMinuteFirst.setText(String.valueOf(minuteText.charAt(0)));
                    countDownView.tvMinuteSecond.setText(String.valueOf(minuteText.charAt(1)));
                }
                String secondText = parts[2];
                if (secondText != null) {
                    countDownView.tvSecondFirst.setText(String.valueOf(secondText.charAt(0)));
                    countDownView.tvSecondSecond.setText(String.valueOf(secondText.charAt(1)));
                    // In this mode the last 15 seconds are shown as a single number.
                    if (countDownView.viewType == 1 && millisUntilFinished < 16000L && millisUntilFinished > 0L) {
                        countDownView.setTvMinuterVisible(8);
                        countDownView.tvSecondSecond.setVisibility(View.GONE);
                        TextView secondView = countDownView.tvSecondFirst;
                        // Values under 10 lose their leading zero, so "07" becomes "7" while "12"
                        // stays; the number goes into tvSecondFirst and the animation plays on
                        // every such tick.
                        if (Integer.parseInt(secondText) < 10) {
                            secondText = String.valueOf(secondText.charAt(1));
                        }
                        secondView.setText(secondText);
                        countDownView.playSecondAnimation();
                    }
                }
                return;
            default:
                LuckyGiftEffectView luckyGiftEffectView = (LuckyGiftEffectView) callback;
                // The view's stored countdown and its text both get the whole seconds left, e.g.
                // 8200 ms gives 8.
                long remainingSeconds = millisUntilFinished / 1000;
                luckyGiftEffectView.setCountdownSeconds(remainingSeconds);
                LuckyGiftEffectView.Companion.updateCountdownText(luckyGiftEffectView, remainingSeconds);
                return;
        }
    }

    /**
     * Same as the first constructor, with the target given first as any KeyEvent.Callback, such as
     * an activity.
     */
    public TypedCountDownTimer(KeyEvent.Callback callback, long millisInFuture, int kind) {
        super(millisInFuture, 1000L);
        this.kind = kind;
        this.target = callback;
    }

    /**
     * Variant taking a ViewGroup target; kind selects the behaviour the same way for all three
     * constructors.
     */
    public TypedCountDownTimer(ViewGroup view, long millisInFuture, int kind) {
        super(millisInFuture, 1000L);
        this.kind = kind;
        this.target = view;
    }
}
