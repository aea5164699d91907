/*
 * Binds the open state of a red-bag banner item and tears it down again. setOpenUiState picks one
 * of four looks from status, participationStatus and awardMode: a pulsing OPEN button, a
 * countdown, a plain state or Expired. Any other combination leaves the views as they were. Each
 * animator it starts is added to holder.getAnimators(). resetHolder cancels and clears those
 * animators, the view animations and any pending action, so it should run before a holder is bound
 * again; otherwise the earlier infinite animations keep running alongside the new ones.
 */
package com.ixleto.live.utils;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import app.ui.anim.ViewAnimatorListener;
import kotlin.jvm.internal.Intrinsics;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.ixleto.live.R;
import com.ixleto.live.adapter.redbag.RedBagBannerAdapter;
import com.ixleto.live.databinding.AdapterRedBagStateNormalBinding;
import com.ixleto.live.resp.back_resp.redbag.RedBagInfoResp;
import com.ixleto.live.widget.CountDownView;
import kotlin.jvm.functions.Function0;
import ui.ViewUtils;

import kotlin.Unit;
import java.util.Iterator;

public final class RedBagUIHelper {

    /**
     * Without onOpenClick, the OPEN button does nothing. The view shown depends on status and
     * participationStatus: status 3 with participation 0 shows the animated OPEN button; status 3
     * with participation 3 shows either a countdown (awardMode 2) or a plain state; status 5 or
     * participation 4 shows Expired.
     */
    public static void setOpenUiState(final RedBagBannerAdapter.OpenTypeViewHolder holder, RedBagInfoResp data) {
        // Passes null as the click handler.
        setOpenUiState(holder, data, null);
    }

    public static void setOpenUiState(final RedBagBannerAdapter.OpenTypeViewHolder holder, RedBagInfoResp data, final Function0 onOpenClick) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(data, "data");
        final int status = data.getStatus();
        // Every view touched below comes from this one binding, and nothing is reset first, so
        // each branch sets only the visibilities and styles it needs.
        final AdapterRedBagStateNormalBinding redBagStateNormalBinding = holder.getBinding();

            if (status == 3) {
                Integer participationStatus = data.getParticipationStatus();
                // A null participationStatus also lands here; with status 3 it matches neither 0
                // nor 3, so the views stay unchanged.
                if (participationStatus == null || participationStatus != 0) {
                    Integer participationStatus2 = data.getParticipationStatus();
                    if (participationStatus2 != null && participationStatus2 == 3) {
                        if (data.getAwardMode() == 2) {
                            redBagStateNormalBinding.ivBagState.setVisibility(View.GONE);
                            redBagStateNormalBinding.tvBagState.setVisibility(View.GONE);
                            redBagStateNormalBinding.cdvTime.setVisibility(View.VISIBLE);
                            CountDownView cdvTime = redBagStateNormalBinding.cdvTime;
                            cdvTime.resetStyles();
                            cdvTime.viewType = 1;
                            // After resetStyles, every digit view gets size 19, the same size as
                            // the OPEN text.
                            Iterator it = cdvTime.textViews.iterator();
                            while (it.hasNext()) {
                                ((TextView) it.next()).setTextSize(19.0f);
                            }
                            // Restarts the countdown from this item's end time (startTimer replaces
                            // a running one), so a rebound row never keeps the previous item's time.
                            if (data.getEndTimestamp() != null) {
                                // Unit 1 makes getTimeSpanByNow return the difference between the
                                // end time and now in milliseconds.
                                cdvTime.millisLeft = TimeUtils.getTimeSpanByNow(data.getEndTimestamp().longValue(), 1);
                                cdvTime.startTimer();
                            }
                            // At zero the countdown gives way to the plain state views.
                            cdvTime.setOnCountDownFinishListener(() -> {
                                redBagStateNormalBinding.cdvTime.setVisibility(View.GONE);
                                redBagStateNormalBinding.ivBagState.setVisibility(View.VISIBLE);
                                redBagStateNormalBinding.tvBagState.setVisibility(View.VISIBLE);
                                return Unit.INSTANCE;
                            });
                        } else {
                            // With any awardMode other than 2, the plain state shows at once and
                            // no timer is started; the text and background are not changed here.
                            redBagStateNormalBinding.ivBagState.setVisibility(View.VISIBLE);
                            redBagStateNormalBinding.tvBagState.setVisibility(View.VISIBLE);
                            redBagStateNormalBinding.cdvTime.setVisibility(View.GONE);
                        }
                    }
                    return;
                }
                // Participation 0 gives the OPEN button, with a pulsing image and text and a click
                // handler.
                redBagStateNormalBinding.ivBagState.setVisibility(View.VISIBLE);
                redBagStateNormalBinding.cdvTime.setVisibility(View.GONE);
                redBagStateNormalBinding.tvBagState.setVisibility(View.VISIBLE);
                redBagStateNormalBinding.tvBagState.setBackgroundResource(R.drawable.red_bag_circle_out);
                redBagStateNormalBinding.tvBagState.setTextColor(ColorUtils.getColor(R.color.redBagPink));
                redBagStateNormalBinding.tvBagState.setTextSize(19.0f);
                // With a null typeface, style 1 (bold) selects the default bold font.
                redBagStateNormalBinding.tvBagState.setTypeface(null, 1);
                redBagStateNormalBinding.tvBagState.setText("OPEN");
                redBagStateNormalBinding.tvBagState.setClickable(true);
                View ivBagState = redBagStateNormalBinding.ivBagState;
                Intrinsics.checkNotNullExpressionValue(ivBagState, "holder.binding.ivBagState");
                final TextView tvBagState = redBagStateNormalBinding.tvBagState;
                Intrinsics.checkNotNullExpressionValue(tvBagState, "holder.binding.tvBagState");
                // Image pulse: opacity goes from 1 to 0.7 and scale from 0.8 to 1.15 about the
                // view's center, each over 800 ms after a 500 ms offset, repeating forever.
                AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.7f);
                alphaAnimation.setDuration(800L);
                alphaAnimation.setStartOffset(500L);
                alphaAnimation.setRepeatMode(Animation.RESTART);
                alphaAnimation.setRepeatCount(Animation.INFINITE);
                alphaAnimation.setInterpolator(new LinearInterpolator());
                ScaleAnimation scaleAnimation = new ScaleAnimation(0.8f, 1.15f, 0.8f, 1.15f, 1, 0.5f, 1, 0.5f);
                scaleAnimation.setDuration(800L);
                scaleAnimation.setStartOffset(500L);
                scaleAnimation.setRepeatMode(Animation.RESTART);
                scaleAnimation.setRepeatCount(Animation.INFINITE);
                scaleAnimation.setInterpolator(new LinearInterpolator());
                // false lets each animation keep its own linear interpolator instead of one shared
                // by the set. These view animations are not in the animator list; resetHolder
                // stops them with clearAnimation.
                AnimationSet animationSet = new AnimationSet(false);
                animationSet.addAnimation(alphaAnimation);
                animationSet.addAnimation(scaleAnimation);
                ivBagState.startAnimation(animationSet);
                // Text pulse over the values 1, 0.95, 1, using the same 800 ms duration and 500 ms
                // delay as the image pulse.
                ValueAnimator valueAnimatorOfFloat = ValueAnimator.ofFloat(1.0f, 0.95f, 1.0f);
                valueAnimatorOfFloat.setDuration(800L);
                valueAnimatorOfFloat.setStartDelay(500L);
                valueAnimatorOfFloat.setInterpolator(new LinearInterpolator());
                valueAnimatorOfFloat.setRepeatMode(ValueAnimator.RESTART);
                valueAnimatorOfFloat.setRepeatCount(ValueAnimator.INFINITE);
                valueAnimatorOfFloat.addUpdateListener(new ViewAnimatorListener(tvBagState, 1));
                valueAnimatorOfFloat.addListener(new RedBagAnimatorListener(valueAnimatorOfFloat, holder, tvBagState));
                // Registered before it starts so that resetHolder can cancel it, since it would
                // otherwise repeat forever.
                holder.getAnimators().add(valueAnimatorOfFloat);
                valueAnimatorOfFloat.start();
                TextView tvBagState2 = redBagStateNormalBinding.tvBagState;
                Intrinsics.checkNotNullExpressionValue(tvBagState2, "tvBagState");
                // tvBagState was made clickable above; the lambda returns Unit because the Kotlin
                // function type requires a result.
                ViewUtils.setOnSingleClick(tvBagState2, 500, view -> {
                    if (onOpenClick != null) {
                        onOpenClick.invoke();
                    }
                    return Unit.INSTANCE;
                });
                return;
            }
            // Reached only when status is not 3, so status 3 with participationStatus 4 never
            // shows Expired; any status other than 5 needs participationStatus 4 to get here.
            if (data.getStatus() != 5) {
                Integer participationStatus3 = data.getParticipationStatus();
                if (participationStatus3 == null || participationStatus3 != 4) {
                    return;
                }
            }
            // Expired: the image and the countdown are hidden, and the text becomes a label that
            // cannot be clicked.
            redBagStateNormalBinding.ivBagState.setVisibility(View.GONE);
            redBagStateNormalBinding.cdvTime.setVisibility(View.GONE);
            redBagStateNormalBinding.tvBagState.setVisibility(View.VISIBLE);
            redBagStateNormalBinding.tvBagState.setBackgroundResource(R.drawable.red_bag_circle_in);
            redBagStateNormalBinding.tvBagState.setTextColor(ColorUtils.getColor(R.color.white));
            redBagStateNormalBinding.tvBagState.setTextSize(17.0f);
            redBagStateNormalBinding.tvBagState.setText("Expired");
            redBagStateNormalBinding.tvBagState.setClickable(false);
        }

    /**
     * Stops everything that setOpenUiState or chained listeners started for this holder and
     * empties its animator list, leaving the views in whatever visibility and style they had.
     */
    public static void resetHolder(final RedBagBannerAdapter.OpenTypeViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        AdapterRedBagStateNormalBinding binding = holder.getBinding();
        binding.ivBagState.clearAnimation();
        binding.ivBagState.animate().cancel();
        binding.tvBagState.clearAnimation();
        binding.tvBagState.animate().cancel();
        // The pending action is queued on tvBagState, so it is removed from that view's queue; the
        // holder's reference is then cleared even if it was already null.
        Runnable runnable = holder.getPendingAction();
        if (runnable != null) {
            binding.tvBagState.removeCallbacks(runnable);
        }
        holder.setPendingAction(null);
        // Listeners are removed before cancel because cancel notifies listeners that the animation
        // ended, and an end listener such as PlayTogetherOnEnd would start a new set and add it to
        // the list being iterated.
        for (Animator animator : holder.getAnimators()) {
            animator.removeAllListeners();
            animator.cancel();
        }
        // Clearing after the loop leaves an empty list for the next bind.
        holder.getAnimators().clear();
    }
}
