/*
 * Binds the fragment_task_center_dialog layout to typed fields for its nineteen required child
 * views, plus the root. Both inflate overloads create the view tree from the layout resource and
 * delegate to bind. bind resolves every view by id and throws on the first one it cannot find.
 * Only after every lookup succeeds does it build an immutable instance, whose getRoot returns the
 * root ConstraintLayout.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.refresh.LoadingView;
import com.ixleto.live.widget.task.ActiveTodayView;
import com.ixleto.live.widget.task.LoginTaskView;

public final class FragmentTaskCenterDialogBinding implements ViewBinding {
  /**
   * Private and exposed only via getRoot. It is the view passed to bind, narrowed to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActiveTodayView activeView;

  @NonNull
  public final RelativeLayout anchorRl;

  @NonNull
  public final LinearLayout dayRecyclerLl;

  @NonNull
  public final ConstraintLayout flTask;

  @NonNull
  public final LoginTaskView loginView;

  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final AppCompatImageView noUserBg;

  @NonNull
  public final TextView noUserTv;

  @NonNull
  public final TextView oneClickClaimBtn;

  @NonNull
  public final ConstraintLayout oneClickClaimRl;

  @NonNull
  public final TextView oneClickClaimTv;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerDay;

  @NonNull
  public final AppCompatImageView taskTitleLeftImg;

  @NonNull
  public final AppCompatImageView taskTitleRightImg;

  @NonNull
  public final RelativeLayout tasksNoUserRl;

  /**
   * bind stores whatever view carries tasks_user_rl in a LinearLayout variable. A view of any
   * other type at that id fails with a ClassCastException, not with the missing-view message.
   */
  @NonNull
  public final LinearLayout tasksUserRl;

  @NonNull
  public final RelativeLayout todayRl;

  /**
   * The only field whose type comes from the widget.refresh package. It must be found like every
   * other view, or binding fails.
   */
  @NonNull
  public final LoadingView widgetLoading;

  /**
   * Private so that instances come only from bind, where each argument has already been checked
   * for null.
   */
  private FragmentTaskCenterDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActiveTodayView activeView, @NonNull RelativeLayout anchorRl,
      @NonNull LinearLayout dayRecyclerLl, @NonNull ConstraintLayout flTask,
      @NonNull LoginTaskView loginView, @NonNull NestedScrollView nested,
      @NonNull AppCompatImageView noUserBg, @NonNull TextView noUserTv,
      @NonNull TextView oneClickClaimBtn, @NonNull ConstraintLayout oneClickClaimRl,
      @NonNull TextView oneClickClaimTv, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recyclerDay, @NonNull AppCompatImageView taskTitleLeftImg,
      @NonNull AppCompatImageView taskTitleRightImg, @NonNull RelativeLayout tasksNoUserRl,
      @NonNull LinearLayout tasksUserRl, @NonNull RelativeLayout todayRl,
      @NonNull LoadingView widgetLoading) {
    this.rootView = rootView;
    this.activeView = activeView;
    this.anchorRl = anchorRl;
    this.dayRecyclerLl = dayRecyclerLl;
    this.flTask = flTask;
    this.loginView = loginView;
    this.nested = nested;
    this.noUserBg = noUserBg;
    this.noUserTv = noUserTv;
    this.oneClickClaimBtn = oneClickClaimBtn;
    this.oneClickClaimRl = oneClickClaimRl;
    this.oneClickClaimTv = oneClickClaimTv;
    this.recycler = recycler;
    this.recyclerDay = recyclerDay;
    this.taskTitleLeftImg = taskTitleLeftImg;
    this.taskTitleRightImg = taskTitleRightImg;
    this.tasksNoUserRl = tasksNoUserRl;
    this.tasksUserRl = tasksUserRl;
    this.todayRl = todayRl;
    this.widgetLoading = widgetLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching. The result is a detached tree whose root layout parameters
   * were not resolved against a container.
   */
  @NonNull
  public static FragmentTaskCenterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskCenterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes this call return the layout root itself, which bind
    // needs. Attaching is then done by hand, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_task_center_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Tries the nineteen ids in order, each time recording the current one in id before the lookup.
   * A null result jumps past the constructor call to the error path, so only the first absent view
   * is reported. If widget_loading were the only absent view, all eighteen earlier lookups would
   * succeed and the message would name widget_loading.
   */
  @NonNull
  public static FragmentTaskCenterDialogBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block to report its id.
    int id;
    missingId: {
      id = R.id.active_view;
      ActiveTodayView activeView = ViewBindings.findChildViewById(rootView, id);
      if (activeView == null) {
        break missingId;
      }

      id = R.id.anchor_rl;
      RelativeLayout anchorRl = ViewBindings.findChildViewById(rootView, id);
      if (anchorRl == null) {
        break missingId;
      }

      id = R.id.day_recycler_ll;
      LinearLayout dayRecyclerLl = ViewBindings.findChildViewById(rootView, id);
      if (dayRecyclerLl == null) {
        break missingId;
      }

      id = R.id.fl_task;
      ConstraintLayout flTask = ViewBindings.findChildViewById(rootView, id);
      if (flTask == null) {
        break missingId;
      }

      id = R.id.login_view;
      LoginTaskView loginView = ViewBindings.findChildViewById(rootView, id);
      if (loginView == null) {
        break missingId;
      }

      id = R.id.nested;
      NestedScrollView nested = ViewBindings.findChildViewById(rootView, id);
      if (nested == null) {
        break missingId;
      }

      id = R.id.no_user_bg;
      AppCompatImageView noUserBg = ViewBindings.findChildViewById(rootView, id);
      if (noUserBg == null) {
        break missingId;
      }

      id = R.id.no_user_tv;
      TextView noUserTv = ViewBindings.findChildViewById(rootView, id);
      if (noUserTv == null) {
        break missingId;
      }

      id = R.id.one_click_claim_btn;
      TextView oneClickClaimBtn = ViewBindings.findChildViewById(rootView, id);
      if (oneClickClaimBtn == null) {
        break missingId;
      }

      id = R.id.one_click_claim_rl;
      ConstraintLayout oneClickClaimRl = ViewBindings.findChildViewById(rootView, id);
      if (oneClickClaimRl == null) {
        break missingId;
      }

      id = R.id.one_click_claim_tv;
      TextView oneClickClaimTv = ViewBindings.findChildViewById(rootView, id);
      if (oneClickClaimTv == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_day;
      RecyclerView recyclerDay = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDay == null) {
        break missingId;
      }

      id = R.id.task_title_left_img;
      AppCompatImageView taskTitleLeftImg = ViewBindings.findChildViewById(rootView, id);
      if (taskTitleLeftImg == null) {
        break missingId;
      }

      id = R.id.task_title_right_img;
      AppCompatImageView taskTitleRightImg = ViewBindings.findChildViewById(rootView, id);
      if (taskTitleRightImg == null) {
        break missingId;
      }

      id = R.id.tasks_no_user_rl;
      RelativeLayout tasksNoUserRl = ViewBindings.findChildViewById(rootView, id);
      if (tasksNoUserRl == null) {
        break missingId;
      }

      id = R.id.tasks_user_rl;
      LinearLayout tasksUserRl = ViewBindings.findChildViewById(rootView, id);
      if (tasksUserRl == null) {
        break missingId;
      }

      id = R.id.today_rl;
      RelativeLayout todayRl = ViewBindings.findChildViewById(rootView, id);
      if (todayRl == null) {
        break missingId;
      }

      id = R.id.widget_loading;
      LoadingView widgetLoading = ViewBindings.findChildViewById(rootView, id);
      if (widgetLoading == null) {
        break missingId;
      }

      // Runs only when nothing was missing. The cast requires the bound view to be a
      // ConstraintLayout, or it throws a ClassCastException.
      return new FragmentTaskCenterDialogBinding((ConstraintLayout) rootView, activeView, anchorRl,
          dayRecyclerLl, flTask, loginView, nested, noUserBg, noUserTv, oneClickClaimBtn,
          oneClickClaimRl, oneClickClaimTv, recycler, recyclerDay, taskTitleLeftImg,
          taskTitleRightImg, tasksNoUserRl, tasksUserRl, todayRl, widgetLoading);
    }
    // Uses the id left from the failed step to get a readable resource name for the thrown
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
