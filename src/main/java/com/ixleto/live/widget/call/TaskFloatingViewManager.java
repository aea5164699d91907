package com.ixleto.live.widget.call;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.blankj.utilcode.util.StringUtils;
import com.ixleto.live.resp.bean.AnchorTaskProgressBean;
import com.ixleto.live.R;
import com.ixleto.live.ui.user_space.CallbackObserver;
import com.ixleto.live.viewmodel.live.SuperHostViewModel;


import java.lang.ref.WeakReference;


import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * TaskFloatingView 生命周期管理器
 * <p>
 * 封装 TaskFloatingView 的 attach/detach/observe/reset 逻辑。
 * </p>
 *
 * @see TaskFloatingView
 */
public final class TaskFloatingViewManager {

    // ── Member Fields ────────────────────────────────────────────────

    /** Context 弱引用 */
    public final WeakReference<Context> contextRef;

    /** 当前持有的 TaskFloatingView 实例 */
    public TaskFloatingView floatingView;

    /** 锚定模式下的 TaskFloatingView */
    public TaskFloatingView anchorFloatingView;

    /** 锚定模式标记 */
    public boolean anchorMode;

    /** 已调用 showTask 的标记，reset 时据此只隐藏 View 而不移除 */
    public boolean pendingShow;

    /**
     * Optional dismiss callback; nothing in this class reads or writes it.
     */
    public kotlin.jvm.functions.Function0 dismissCallback;

    // ── ViewModel & Observer ─────────────────────────────────────────

    /** 持有的 SuperHostViewModel 引用 */
    public SuperHostViewModel viewModel;

    /** 持有的 LifecycleOwner 引用 */
    public LifecycleOwner lifecycleOwner;

    /** 当前注册的 taskProgress 观察者 */
    public TaskProgressObserver taskObserver;

    /** 当前 observer 的实际注册状态 */
    public boolean observing;

    /** The anchor whose task showTask asked for; reloads ask for it again. */
    public Long taskUid;

    /**
     * Only a weak reference is kept, so holding the manager never keeps the Context alive;
     * updateFloatingView returns early once it has been collected.
     */
    public TaskFloatingViewManager(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    // ── attach 方法 ──────────────────────────────────────────────────

    /**
     * 绑定 ViewModel 存储（获取 SuperHostViewModel + 注册 observer）。
     *
     * @param owner           ViewModelStoreOwner，用于获取 SuperHostViewModel 实例
     * @param lifecycleOwner  生命周期拥有者
     */
    public final void bindViewModelStore(ViewModelStoreOwner owner, LifecycleOwner lifecycleOwner) {
        // Fails fast on a null owner before a ViewModelProvider is built from it.
        Intrinsics.checkNotNullParameter(owner, "owner");
        // 设置 ViewModel 引用
        SuperHostViewModel vm = new ViewModelProvider(owner).get(SuperHostViewModel.class);
        this.viewModel = vm;
        this.lifecycleOwner = lifecycleOwner;

        // After the target text is edited or the reward claimed, the task is loaded again so the
        // view shows the new state. These observers are tied to lifecycleOwner, so they stop on
        // its destruction and are never removed by reset or hideTask.
        if (vm != null) {
            vm.getDescriptionUpdated().observe(lifecycleOwner, new CallbackObserver(12, updated -> {
                if (Boolean.TRUE.equals(updated)) {
                    reloadTask();
                }
                return Unit.INSTANCE;
            }));
            vm.getRewardClaimed().observe(lifecycleOwner, new CallbackObserver(13, claimed -> {
                if (Boolean.TRUE.equals(claimed)) {
                    reloadTask();
                }
                return Unit.INSTANCE;
            }));
        }
    }

    /** Asks once more for the task of the anchor last shown (showTask's uid). */
    public final void reloadTask() {
        SuperHostViewModel vm = this.viewModel;
        if (vm != null) {
            vm.getAnchorTaskStatus(this.taskUid);
        }
    }

    /**
     * 设置锚定模式下的 TaskFloatingView。
     */
    public final void setAnchorView(TaskFloatingView view) {
        // Switching to anchor mode makes reset hide this view instead of removing floatingView
        // from its parent.
        this.anchorFloatingView = view;
        view.setUseAnchorPosition(false);
        this.anchorMode = true;
    }

    // ── 清理方法 ─────────────────────────────────────────────────────

    /**
     * 重置管理器状态。
     * <p>
     * 非锚定且未调用 showTask：移除 View + 释放资源。
     * 否则：只隐藏锚定 View，不释放。
     * </p>
     */
    public final void reset() {
        // 无条件取消定时任务
        SuperHostViewModel vm = this.viewModel;
        if (vm != null) {
            // The polling is stopped on every reset, whatever the mode, so no pending task update
            // can reach a view cleared below.
            vm.stopPollingAnchorTask();
        }

        // 从父 ViewGroup 移除并释放所有资源
        if (!pendingShow && !anchorMode) {
            TaskFloatingView floatView = this.floatingView;
            if (floatView != null) {
                // Resources are released before the view leaves its parent; a view with no
                // ViewGroup parent is still released.
                floatView.releaseResources();
                ViewParent parent_first = floatView.getParent();
                ViewGroup parent_second;
                if (parent_first instanceof ViewGroup) {
                    parent_second = (ViewGroup) parent_first;
                } else {
                    parent_second = null;
                }
                if (parent_second != null) {
                    parent_second.removeView(floatView);
                }
            }
        } else {
            // 只隐藏锚定 View，不释放
            TaskFloatingView anchorView = this.anchorFloatingView;
            if (anchorView != null) {
                // isShownOnScreen is cleared together so the view's own state
                // matches what is on screen.
                anchorView.setVisibility(View.GONE);
                anchorView.isShownOnScreen = false;
            }
        }

        // 清空 View 引用
        this.floatingView = null;
        this.anchorFloatingView = null;
        this.anchorMode = false;
        this.pendingShow = false;

        // 清空 ViewModel & Observer 引用
        this.viewModel = null;
        this.lifecycleOwner = null;
        // taskObserver itself is left set here; a later showTask only removes it while observing
        // is true, so it is skipped after reset.
        this.observing = false;
    }

    // ── showTask 方法 ─────────────────────────────────────────────────

    /**
     * 注册任务进度观察者，并通过 SuperHostViewModel 请求任务配置。
     *
     * @param uid       传给 SuperHostViewModel 的 ID
     * @param isCreate  传给进度观察者的标记
     */
    public final void showTask(Long uid, boolean isCreate) {
        // Needs a bound ViewModel, a lifecycle owner and an anchor view; if any is missing nothing
        // is registered and no config is fetched.
        SuperHostViewModel vm = this.viewModel;
        if (vm == null) {
            return;
        }
        LifecycleOwner lo = this.lifecycleOwner;
        if (lo == null) {
            return;
        }
        TaskFloatingView currentAnchor = this.anchorFloatingView;
        if (currentAnchor == null) {
            return;
        }

        this.pendingShow = true;

        // 移除之前的观察者
        if (this.observing) {
            vm.stopPollingAnchorTask();
            TaskProgressObserver observer = this.taskObserver;
            if (observer != null) {
                vm.getTask().removeObserver(observer);
            }
            this.taskObserver = null;
            this.observing = false;
        }

        // 添加新的观察者
        TaskProgressObserver ob = new TaskProgressObserver(this, isCreate, currentAnchor);
        this.taskObserver = ob;
        vm.getTask().observe(lo, ob);
        this.observing = true;

        // 启动任务配置获取 (polled every 15 s until hideTask/reset)
        this.taskUid = uid;
        vm.startPollingAnchorTask(uid);
    }

    /**
     * 取消定时任务并移除进度观察者。
     *
     * @param isStandbyMode 为 true 时同时隐藏锚定模式下的 TaskFloatingView
     */
    public final void hideTask(boolean isStandbyMode) {
        // 取消定时任务
        SuperHostViewModel vm = this.viewModel;
        if (vm != null) {
            vm.stopPollingAnchorTask();
        }

        // 移除进度观察者
        TaskProgressObserver observer = this.taskObserver;
        // With no ViewModel the observer cannot be removed, but the reference is still dropped
        // below.
        if (observer != null && vm != null) {
            LiveData progressData = vm.getTask();
            if (progressData != null) {
                progressData.removeObserver(observer);
            }
        }
        this.taskObserver = null;

        // 隐藏锚定模式下的 TaskFloatingView
        if (isStandbyMode) {
            TaskFloatingView anchorView = this.anchorFloatingView;
            if (anchorView != null) {
                anchorView.setVisibility(View.GONE);
                anchorView.isShownOnScreen = false;
            }
        }
        // Cleared even when isStandbyMode is false, so the next showTask will not try to remove an
        // observer again.
        this.observing = false;
    }

    // ── UI 更新 ──────────────────────────────────────────────────────

    /**
     * 更新浮动视图 UI 状态。
     */
    public final void updateFloatingView(TaskFloatingView view, boolean isCreate, AnchorTaskProgressBean data) {
        Context ctx = this.contextRef.get();
        if (ctx == null) {
            return;
        }

        // 默认帮助文本
        String defaultHelpTip = StringUtils.getString(R.string.task_help_default_tip);
        String helpTipText = defaultHelpTip != null ? defaultHelpTip : "";
        String targetText = data.getTargetText();
        // 目标文本非空白时优先使用
        String v = targetText != null ? targetText : "";
        // The target text is used only when it is not blank (M is taken as the blank check,
        // negated with ^ true); otherwise the default help tip is used, e.g. "   " falls back to
        // the tip.
        String resolvedText = StringsKt.isBlank(v) ^ true ? v : helpTipText;

        // 主播端且 status == 1 时启用宝箱图标
        boolean isAnchor = false;
        if (isCreate) {
            Integer status = data.getStatus();
            if (status != null) {
                // The treasure icon is enabled only on the creating side, and only when status is
                // exactly 1; a null status leaves it off.
                isAnchor = status == 1;
            }
        }

        // 安全转换 current/total 为 long
        Number num_rawValue = data.getCurrent();
        if (!(num_rawValue instanceof Number)) {
            num_rawValue = null;
        }
        // A missing current or total counts as 0, so updateProgress always receives two longs,
        // e.g. current null and total 10 gives 0 of 10.
        long progress = num_rawValue != null ? num_rawValue.longValue() : 0L;

        Number total_numOrNull = data.getTotal();
        if (!(total_numOrNull instanceof Number)) {
            total_numOrNull = null;
        }
        long total = total_numOrNull != null ? total_numOrNull.longValue() : 0L;

        // 应用配置
        view.setIsAnchor(isCreate);
        view.setHelpTipText(resolvedText);
        TaskFloatingView.setMarqueeText(view, resolvedText);
        view.setEnableTreasureIcon(isAnchor);
        view.updateProgress(progress, total);
        view.setOnHelpClickListener(new AnchorTaskCallback(this, ctx, resolvedText));
    }

    /**
     * 检查生命周期是否处于 STARTED 或 RESUMED 状态。
     */
    public final boolean isLifecycleStarted() {
        LifecycleOwner lo = this.lifecycleOwner;
        boolean v;
        if (lo != null) {
            Lifecycle lc = lo.getLifecycle();
            if (lc != null) {
                androidx.lifecycle.Lifecycle.State state = lc.getCurrentState();
                if (state != null) {
                    // Both STARTED and RESUMED count; no owner, lifecycle or state gives false.
                    v = state.isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED);
                } else {
                    v = false;
                }
            } else {
                v = false;
            }
        } else {
            v = false;
        }
        return v;
    }

    /**
     * 设置 TaskFloatingView 是否允许显示。
     */
    public final void setEnableShow(boolean enableShow) {
        // Applied to both views, since either one may be set depending on the mode.
        TaskFloatingView floatView = this.floatingView;
        if (floatView != null) {
            floatView.setEnableShow(enableShow);
        }
        TaskFloatingView anchorView = this.anchorFloatingView;
        if (anchorView != null) {
            anchorView.setEnableShow(enableShow);
        }
    }
}
