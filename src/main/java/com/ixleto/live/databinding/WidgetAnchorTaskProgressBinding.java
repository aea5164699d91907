/*
 * Binds nine required views of a task progress panel, among them a TaskProgressView, text views
 * for the number and the status, and a LinearLayout for rewards. bind walks the ids from img to
 * tv_status, keeping each found view in a local and breaking out at the first null. It builds the
 * binding only when all nine are found. inflate adds the layout's views into the caller's parent
 * and binds that parent as the root.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.task.TaskProgressView;

public final class WidgetAnchorTaskProgressBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatImageView question;

  @NonNull
  public final LinearLayout rewardLl;

  @NonNull
  public final AppCompatImageView titleImg;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ConstraintLayout topCl;

  @NonNull
  public final TaskProgressView tpView;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvStatus;

  private WidgetAnchorTaskProgressBinding(@NonNull View rootView,
      @NonNull AppCompatImageView img, @NonNull AppCompatImageView question,
      @NonNull LinearLayout rewardLl, @NonNull AppCompatImageView titleImg,
      @NonNull TextView titleTv, @NonNull ConstraintLayout topCl, @NonNull TaskProgressView tpView,
      @NonNull TextView tvNum, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.img = img;
    this.question = question;
    this.rewardLl = rewardLl;
    this.titleImg = titleImg;
    this.titleTv = titleTv;
    this.topCl = topCl;
    this.tpView = tpView;
    this.tvNum = tvNum;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAnchorTaskProgressBinding bind(@NonNull View rootView) {
    int id;
    // The block can be left only by the return or by a break. Every break happens right after id
    // is set to the failed lookup, so the code after the block always reports the right view.
    missingId: {
      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.question;
      AppCompatImageView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.reward_ll;
      LinearLayout rewardLl = ViewBindings.findChildViewById(rootView, id);
      if (rewardLl == null) {
        break missingId;
      }

      id = R.id.title_img;
      AppCompatImageView titleImg = ViewBindings.findChildViewById(rootView, id);
      if (titleImg == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_cl;
      ConstraintLayout topCl = ViewBindings.findChildViewById(rootView, id);
      if (topCl == null) {
        break missingId;
      }

      // tp_view must resolve to a TaskProgressView. A view of another class under this id throws
      // ClassCastException at this assignment instead of a missing-view error.
      id = R.id.tp_view;
      TaskProgressView tpView = ViewBindings.findChildViewById(rootView, id);
      if (tpView == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Arguments must follow the private constructor's parameter order. Several parameters share
      // a type, so a swapped pair such as tvNum and tvStatus would still compile but bind the
      // wrong views.
      return new WidgetAnchorTaskProgressBinding(rootView, img, question, rewardLl, titleImg,
          titleTv, topCl, tpView, tvNum, tvStatus);
    }
    // For example, if reward_ll is absent while img and question are found, the break fires on the
    // third step and the message names reward_ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WidgetAnchorTaskProgressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with the message parent before inflation, so nothing is added to a view tree when the
    // argument is null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.widget_anchor_task_progress, parent);
    // Binding parent means the nine fields point at descendants of the caller's container, and
    // getRoot returns that container.
    return bind(parent);
  }
}
