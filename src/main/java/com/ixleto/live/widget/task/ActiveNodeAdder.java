/*
 * Builds one progress node on a task bar when run. It creates either a PAG animation (status 1) or
 * a static image and constrains it against the end of the anchor bar. It adds the node to the week
 * or day container of the owning ActiveTodayView, routes its click to that view's onNodeClick, and
 * hangs a count label beneath it. The anchor, task and owner are captured at construction, and
 * every view change happens inside run.
 */
package com.ixleto.live.widget.task;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.Glide;
import com.ixleto.live.databinding.WidgetActiveTodayBinding;
import com.ixleto.live.databinding.WidgetTaskActiveNodeBinding;
import com.ixleto.live.resp.back_resp.ActiveTask;
import com.ixleto.live.utils.image.ImageUtils2;


import org.libpag.PAGView;

import kotlin.Unit;


import ui.ViewUtils;

public final class ActiveNodeAdder implements Runnable {
    /** 0 adds a week node, any other value a day node. */
    public final int type;
    /**
     * The bar the node is aligned to. Its id is the constraint target, so it must carry an id and
     * be a sibling in the container the node is added to.
     */
    public final View anchorView;
    public final ActiveTodayView activeTodayView;
    public final ActiveTask activeTask;

    /**
     * The progress bar is stored as the anchor. In run, type selects the target container and the
     * first argument passed to onNodeClick.
     */
    public ActiveNodeAdder(ActiveTodayView activeTodayView, ActiveTask activeTask, ProgressBar progressBar, int type) {
        this.type = type;
        this.activeTodayView = activeTodayView;
        this.activeTask = activeTask;
        anchorView = progressBar;
    }

    @Override
    public final void run() {
        View anchor = anchorView;
        ActiveTask item = activeTask;
        ActiveTodayView view = activeTodayView;
        switch (type) {
            case 0: {
                Intrinsics.checkNotNullParameter(view, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(anchor, "$view");
                // If the owner has been detached by the time this runs, nothing is added, so a
                // late run is a no-op.
                if (view.isAttachedToWindow()) {
                    // A fresh id lets the count label built below constrain its start and end to
                    // this node.
                    int viewId = View.generateViewId();
                    long status = item.getStatus();
                    WidgetActiveTodayBinding binding = view.getBinding();
                    ConstraintLayout.LayoutParams layoutParams;
                    // Status 1 gets a 50dp animated node; every other status gets a 40dp image.
                    if (status == 1L) {
                        PAGView pagView = new PAGView(view.getContext());
                        pagView.setId(viewId);
                        layoutParams = new ConstraintLayout.LayoutParams(ViewUtils.dpToPx(50), ViewUtils.dpToPx(50));
                        // Top and bottom constraints to the anchor center the node vertically on
                        // the bar. The end constraint with a -20dp end margin asks for the node's
                        // right edge to sit 20dp past the bar's end. That centers a 40dp image on
                        // the end and places a 50dp animation's center 5dp inside it.
                        layoutParams.topToTop = anchor.getId();
                        layoutParams.bottomToBottom = anchor.getId();
                        layoutParams.endToEnd = anchor.getId();
                        layoutParams.setMarginEnd(ViewUtils.dpToPx(-20));
                        pagView.setLayoutParams(layoutParams);
                        binding.weekProgressCl.addView(pagView);
                        String processingIcon = item.getProcessingIcon();
                        // Throws if the task has no processing icon, instead of passing null on to
                        // loadNodePag.
                        Intrinsics.checkNotNullParameter(processingIcon, "path");
                        view.loadNodePag(pagView, processingIcon);
                        // The third onNodeClick argument tells the owner which kind of node was
                        // tapped: true here for the animation, false for the image.
                        ViewUtils.setOnSingleClick(pagView, 500, v -> {
                            view.onNodeClick(false, item, true);
                            return Unit.INSTANCE;
                        });
                    } else {
                        ImageView imageView = new ImageView(view.getContext());
                        imageView.setId(viewId);
                        layoutParams = new ConstraintLayout.LayoutParams(ViewUtils.dpToPx(40), ViewUtils.dpToPx(40));
                        layoutParams.topToTop = anchor.getId();
                        layoutParams.bottomToBottom = anchor.getId();
                        layoutParams.endToEnd = anchor.getId();
                        layoutParams.setMarginEnd(ViewUtils.dpToPx(-20));
                        imageView.setLayoutParams(layoutParams);
                        long iconStatus = item.getStatus();
                        // Status 0 shows the processing icon and status 2 the received icon, both
                        // resolved to full URLs first; any other status leaves the image empty.
                        if (iconStatus == 0L) {
                            Glide.with(imageView).load(ImageUtils2.toFullUrl(item.getProcessingIcon())).into(imageView);
                        } else if (iconStatus != 1L && iconStatus == 2L) {
                            Glide.with(imageView).load(ImageUtils2.toFullUrl(item.getReceivedIcon())).into(imageView);
                        }
                        binding.weekProgressCl.addView(imageView);
                        ViewUtils.setOnSingleClick(imageView, 500, v -> {
                            view.onNodeClick(false, item, false);
                            return Unit.INSTANCE;
                        });
                    }
                    // Inflated without a parent, so the layout params set below are the only ones
                    // it has when added.
                    WidgetTaskActiveNodeBinding nodeBinding = WidgetTaskActiveNodeBinding.inflate(LayoutInflater.from(view.getContext()), null, false);
                    Intrinsics.checkNotNullExpressionValue(nodeBinding, "inflate(LayoutInflater.from(context), null, false)");
                    // The label shows the task value as plain text, e.g. a value of 30 shows "30".
                    nodeBinding.tvCount.setText(String.valueOf(item.getValue()));
                    View root = nodeBinding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "mNodeBinding.root");
                    ConstraintLayout.LayoutParams layoutParams2 = new ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.WRAP_CONTENT,
                            ConstraintLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams2.topMargin = ViewUtils.dpToPx(10);
                    // The label sits 10dp below the bar, and its start and end are tied to the
                    // node's id so it is centered horizontally under that node.
                    layoutParams2.topToBottom = anchor.getId();
                    layoutParams2.startToStart = viewId;
                    layoutParams2.endToEnd = viewId;
                    root.setLayoutParams(layoutParams2);
                    binding.weekProgressCl.addView(root);
                }
                return;
            }
            // Same steps as the week branch, except that the node and label go into progressCl and
            // onNodeClick receives true as its first argument.
            default: {
                Intrinsics.checkNotNullParameter(view, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(anchor, "$view");
                if (view.isAttachedToWindow()) {
                    int viewId = View.generateViewId();
                    long status = item.getStatus();
                    WidgetActiveTodayBinding binding = view.getBinding();
                    ConstraintLayout.LayoutParams layoutParams;
                    if (status == 1L) {
                        PAGView pagView = new PAGView(view.getContext());
                        pagView.setId(viewId);
                        layoutParams = new ConstraintLayout.LayoutParams(ViewUtils.dpToPx(50), ViewUtils.dpToPx(50));
                        layoutParams.topToTop = anchor.getId();
                        layoutParams.bottomToBottom = anchor.getId();
                        layoutParams.endToEnd = anchor.getId();
                        layoutParams.setMarginEnd(ViewUtils.dpToPx(-20));
                        pagView.setLayoutParams(layoutParams);
                        binding.progressCl.addView(pagView);
                        String processingIcon = item.getProcessingIcon();
                        Intrinsics.checkNotNullParameter(processingIcon, "path");
                        view.loadNodePag(pagView, processingIcon);
                        ViewUtils.setOnSingleClick(pagView, 500, v -> {
                            view.onNodeClick(true, item, true);
                            return Unit.INSTANCE;
                        });
                    } else {
                        ImageView imageView = new ImageView(view.getContext());
                        imageView.setId(viewId);
                        layoutParams = new ConstraintLayout.LayoutParams(ViewUtils.dpToPx(40), ViewUtils.dpToPx(40));
                        layoutParams.topToTop = anchor.getId();
                        layoutParams.bottomToBottom = anchor.getId();
                        layoutParams.endToEnd = anchor.getId();
                        layoutParams.setMarginEnd(ViewUtils.dpToPx(-20));
                        imageView.setLayoutParams(layoutParams);
                        long iconStatus = item.getStatus();
                        if (iconStatus == 0L) {
                            Glide.with(imageView).load(ImageUtils2.toFullUrl(item.getProcessingIcon())).into(imageView);
                        } else if (iconStatus != 1L && iconStatus == 2L) {
                            Glide.with(imageView).load(ImageUtils2.toFullUrl(item.getReceivedIcon())).into(imageView);
                        }
                        binding.progressCl.addView(imageView);
                        ViewUtils.setOnSingleClick(imageView, 500, v -> {
                            view.onNodeClick(true, item, false);
                            return Unit.INSTANCE;
                        });
                    }
                    WidgetTaskActiveNodeBinding nodeBinding = WidgetTaskActiveNodeBinding.inflate(LayoutInflater.from(view.getContext()), null, false);
                    Intrinsics.checkNotNullExpressionValue(nodeBinding, "inflate(LayoutInflater.from(context), null, false)");
                    nodeBinding.tvCount.setText(String.valueOf(item.getValue()));
                    View root = nodeBinding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "mNodeBinding.root");
                    ConstraintLayout.LayoutParams layoutParams2 = new ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.WRAP_CONTENT,
                            ConstraintLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams2.topMargin = ViewUtils.dpToPx(10);
                    layoutParams2.topToBottom = anchor.getId();
                    layoutParams2.startToStart = viewId;
                    layoutParams2.endToEnd = viewId;
                    root.setLayoutParams(layoutParams2);
                    binding.progressCl.addView(root);
                }
                return;
            }
        }
    }
}
