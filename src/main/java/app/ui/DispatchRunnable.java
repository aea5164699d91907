package app.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.ixleto.live.R;
import com.ixleto.live.databinding.WidgetTaskProgressBinding;
import com.ixleto.live.resp.back_resp.UserProgressReward;
import com.ixleto.live.ui.live.widget.AnimatorEndListener;
import com.ixleto.live.ui.live.widget.FloatViewAnimator;
import com.ixleto.live.widget.task.TaskNodeView;
import com.ixleto.live.widget.task.TaskProgressView;
import com.ixleto.live.widget.task.TaskViewsBean;

import kotlin.jvm.functions.Function1;


import ui.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of several tasks; mode selects which one.
 */
public final class DispatchRunnable implements Runnable {

    public final int mode;
    public final Object owner;
    public final Object bean;
    public final Object view;
    public final Object reward;

    public DispatchRunnable(Object owner, Object bean, Object view, Object reward, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.bean = bean;
        this.view = view;
        this.reward = reward;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                DefaultScheduler.a((DefaultScheduler) owner, (TransportContext) bean,
                        (TransportScheduleCallback) view, (EventInternal) reward);
                break;
            case 1:
                // In mode 1 the fields hold a view, an end callback, a direction string and an
                // animator callback.
                View view = (View) owner;
                kotlin.jvm.functions.Function0 onEnd = (kotlin.jvm.functions.Function0) bean;
                String direction = (String) this.view;
                Function1 animatorCallback = (Function1) reward;
                int defaultMode = FloatViewAnimator.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(view, "$view");
                Intrinsics.checkNotNullParameter(onEnd, "$onEnd");
                Intrinsics.checkNotNullParameter(direction, "$direction");
                Intrinsics.checkNotNullParameter(animatorCallback, "$animatorCallback");
                // A view of width 0 has no layout to animate, so the end callback runs at once.
                if (view.getWidth() == 0) {
                    onEnd.invoke();
                } else {
                    // "left" moves the view off by its own width, "right" moves it to the screen
                    // width, and any other direction keeps the current translation.
                    float translationX = Intrinsics.areEqual(direction, "left") ?
                            -((float) view.getWidth()) :
                            Intrinsics.areEqual(direction, "right") ?
                                    ScreenUtils.getAppScreenWidth() :
                                    view.getTranslationX();
                    ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX",
                            new float[]{view.getTranslationX(), translationX});
                    animator.setDuration(500L);
                    animator.setInterpolator(new AccelerateInterpolator());
                    AnimatorSet set = new AnimatorSet();
                    set.play(animator);
                    set.addListener(new AnimatorEndListener(view, onEnd, 1));
                    // The caller gets the set before start so it can keep or cancel it.
                    animatorCallback.invoke(set);
                    set.start();
                }
                break;
            default:
                TaskProgressView progressView = (TaskProgressView) this.owner;
                TaskViewsBean bean = (TaskViewsBean) this.bean;
                View view2 = (View) this.view;
                UserProgressReward item = (UserProgressReward) this.reward;
                int defaultValue = TaskProgressView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(progressView, "this$0");
                Intrinsics.checkNotNullParameter(bean, "$bean");
                Intrinsics.checkNotNullParameter(view2, "$view");
                Intrinsics.checkNotNullParameter(item, "$item");
                // Nothing is added once the progress view is detached, so a late run does not
                // build views.
                if (progressView.isAttachedToWindow()) {
                    Context context = progressView.getContext();

                    /*
                     * imageView
                     */
                    ImageView imageView = new ImageView(context);
                    bean.imageView = imageView;
                    imageView.setId(View.generateViewId());
                    int width = ViewUtils.dpToPx(15);
                    int height = ViewUtils.dpToPx(15);
                    ConstraintLayout.LayoutParams layoutParams =
                            new ConstraintLayout.LayoutParams(width, height);
                    layoutParams.topToTop = view2.getId();
                    layoutParams.bottomToBottom = view2.getId();
                    layoutParams.endToEnd = view2.getId();
                    // A negative end margin of 7 dp lets the icon hang over the node's end edge.
                    layoutParams.setMarginEnd(ViewUtils.dpToPx(-7));
                    imageView.setLayoutParams(layoutParams);
                    long status = item.getStatus();
                    // Status 0 shows the not-done icon and 1 or 2 show the done icon; any other
                    // status leaves the image empty.
                    if (status == 0L) {
                        imageView.setImageResource(R.drawable.task_anchor_no);
                    } else if ((status == 1L || status == 2L ? 1 : 0) != 0) {
                        imageView.setImageResource(R.drawable.task_anchor_ok);
                    }
                    WidgetTaskProgressBinding binding = progressView.binding;
                    binding.progressCl.addView(imageView);

                    /*
                     * textView
                     */
                    String unit = item.getUnit();
                    // Null or empty units add no label, so bean.textView stays unset.
                    boolean empty = unit == null ? true : unit.length() == 0;
                    if (!empty) {
                        Context context2 = progressView.getContext();
                        TextView textView = new TextView(context2);
                        bean.textView = textView;
                        ConstraintLayout.LayoutParams layoutParams2 = new ConstraintLayout.LayoutParams(-2, -2);
                        // The label sits above the icon and is centred on it, so it needs the
                        // icon's id that was generated earlier.
                        layoutParams2.bottomToTop = imageView.getId();
                        layoutParams2.startToStart = imageView.getId();
                        layoutParams2.endToEnd = imageView.getId();
                        layoutParams2.bottomMargin = ViewUtils.dpToPx(4);
                        textView.setText(item.getUnit());
                        textView.setTextSize(2, 10.0f);
                        textView.setTextColor(ColorUtils.getColor(R.color.color_893AFF));
                        textView.setLayoutParams(layoutParams2);
                        binding.progressCl.addView(textView);
                    }

                    /*
                     * taskNodeView
                     */
                    Context context3 = progressView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context3, "context");
                    TaskNodeView taskNodeView = new TaskNodeView(context3, null);
                    bean.taskNodeView = taskNodeView;
                    ConstraintLayout.LayoutParams layoutParams3 = new ConstraintLayout.LayoutParams(-2, -2);
                    // The node view sits below the icon and is centred on it horizontally.
                    layoutParams3.topToBottom = imageView.getId();
                    layoutParams3.startToStart = imageView.getId();
                    layoutParams3.endToEnd = imageView.getId();
                    taskNodeView.setLayoutParams(layoutParams3);
                    binding.progressCl.addView(taskNodeView);
                    taskNodeView.setData(item);
                    taskNodeView.setOnClickListener(new com.chad.library.adapter.base.a_2(14, view2, item));
                }
                break;
        }
    }
}
