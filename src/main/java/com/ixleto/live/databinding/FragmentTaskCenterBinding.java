/*
 * Binds the fragment_task_center layout to typed fields so callers can reach its views without
 * looking them up by id. Both inflate overloads turn the layout resource into a view tree and pass
 * its root to bind. bind finds each of the twenty-one child views by id, and builds an instance
 * through the private constructor only once every lookup has succeeded. An instance holds fixed
 * view references and no other state, and getRoot hands back the top ConstraintLayout for the
 * caller to place.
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
import com.ixleto.live.widget.task.ActiveTodayView;
import com.ixleto.live.widget.task.LoginTaskView;

public final class FragmentTaskCenterBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. It is the same view that was passed to bind,
   * cast to ConstraintLayout.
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
   * bind assigns the view found under tasks_user_rl to this LinearLayout type. The layout must
   * therefore hold a LinearLayout, or a subclass, at that id; otherwise the assignment fails with
   * a ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final LinearLayout tasksUserRl;

  @NonNull
  public final RelativeLayout todayRl;

  @NonNull
  public final AppCompatImageView topImg;

  @NonNull
  public final TextView tvTaskTitleLeftTitle;

  @NonNull
  public final TextView tvTaskTitleRightTitle;

  private FragmentTaskCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActiveTodayView activeView, @NonNull RelativeLayout anchorRl,
      @NonNull LinearLayout dayRecyclerLl, @NonNull ConstraintLayout flTask,
      @NonNull LoginTaskView loginView, @NonNull NestedScrollView nested,
      @NonNull AppCompatImageView noUserBg, @NonNull TextView noUserTv,
      @NonNull TextView oneClickClaimBtn, @NonNull ConstraintLayout oneClickClaimRl,
      @NonNull TextView oneClickClaimTv, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recyclerDay, @NonNull AppCompatImageView taskTitleLeftImg,
      @NonNull AppCompatImageView taskTitleRightImg, @NonNull RelativeLayout tasksNoUserRl,
      @NonNull LinearLayout tasksUserRl, @NonNull RelativeLayout todayRl,
      @NonNull AppCompatImageView topImg, @NonNull TextView tvTaskTitleLeftTitle,
      @NonNull TextView tvTaskTitleRightTitle) {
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
    this.topImg = topImg;
    this.tvTaskTitleLeftTitle = tvTaskTitleLeftTitle;
    this.tvTaskTitleRightTitle = tvTaskTitleRightTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes are not resolved against any
   * container. The returned root is detached, and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentTaskCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the call returns the layout's own
    // root rather than the parent, which keeps bind working on the right view. When attachToParent
    // is true, the root is added to parent afterwards, so a non-null parent is required in that
    // case.
    View root = inflater.inflate(R.layout.fragment_task_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id below rootView in a fixed order, keeping the id being tried in id.
   * The first lookup that returns null leaves the labeled block, so the message names only that
   * view. For example, if both anchor_rl and nested were absent, the search stops at anchor_rl,
   * and that name alone is reported.
   */
  @NonNull
  public static FragmentTaskCenterBinding bind(@NonNull View rootView) {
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

      id = R.id.top_img;
      AppCompatImageView topImg = ViewBindings.findChildViewById(rootView, id);
      if (topImg == null) {
        break missingId;
      }

      id = R.id.tv_task_title_left_title;
      TextView tvTaskTitleLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitleLeftTitle == null) {
        break missingId;
      }

      id = R.id.tv_task_title_right_title;
      TextView tvTaskTitleRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitleRightTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The cast throws a ClassCastException
      // if the view given to bind is not a ConstraintLayout.
      return new FragmentTaskCenterBinding((ConstraintLayout) rootView, activeView, anchorRl,
          dayRecyclerLl, flTask, loginView, nested, noUserBg, noUserTv, oneClickClaimBtn,
          oneClickClaimRl, oneClickClaimTv, recycler, recyclerDay, taskTitleLeftImg,
          taskTitleRightImg, tasksNoUserRl, tasksUserRl, todayRl, topImg, tvTaskTitleLeftTitle,
          tvTaskTitleRightTitle);
    }
    // id still holds the value from the step that failed. getResourceName turns that number into
    // its full package:type/entry name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException rather than a checked exception, so
    // callers that want to handle it must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
