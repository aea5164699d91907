package com.ixleto.live.widget.call;

import android.content.Context;

import com.blankj.utilcode.util.StringUtils;
import com.ixleto.live.dialog.GlobalDialogManager;
import com.ixleto.live.R;
import com.ixleto.live.viewmodel.live.SuperHostViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the task view's choices: confirm opens an edit dialog for the target text, and any
 * other choice runs the dismiss callback.
 */
public final class AnchorTaskCallback implements TaskFloatingCallback {
    public final Context context;
    public final String content;
    public final TaskFloatingViewManager owner;

    public AnchorTaskCallback(TaskFloatingViewManager taskFloatingViewManager, Context context, String str) {
        this.owner = taskFloatingViewManager;
        this.context = context;
        this.content = str;
    }

    @Override
    public final void onChoice(boolean isConfirm) {
        TaskFloatingViewManager this$0 = this.owner;
        // Choices that arrive after the lifecycle has stopped are ignored, so no dialog opens on
        // an inactive screen.
        if (!this$0.isLifecycleStarted()) {
            return;
        }
        if (isConfirm) {
            String title = StringUtils.getString(R.string.dialog_edit_title);
            Intrinsics.checkNotNullExpressionValue(title, "getString(string.dialog_edit_title)");
            // The edit starts from the current target text; the saved text becomes the anchor's
            // new target description.
            GlobalDialogManager.INSTANCE.showCommonEdit(this.context, title, null, this.content, text -> {
                SuperHostViewModel viewModel = this$0.viewModel;
                if (viewModel != null) {
                    viewModel.requestUpdateTargetDescription(text);
                }
            });
            return;
        }
        Function0<Unit> dismissCallback = this$0.dismissCallback;
        if (dismissCallback != null) {
            dismissCallback.invoke();
        }
    }

    @Override
    public final void onRefresh() {
        // The treasure chest (shown once the target is reached) claims the reward; the manager
        // reloads the task when the claim succeeds. Nothing happens when no view model is set.
        SuperHostViewModel viewModel = this.owner.viewModel;
        if (viewModel != null) {
            viewModel.requestTargetTaskRewardClaim();
        }
    }
}
