/*
 * Binds the fragment_daily_list layout, rooted in a ConstraintLayout, to eleven typed children.
 * These mix framework widgets such as a Switch, a RecyclerView and TextViews with the app's
 * avatar, level-colored name and label views. The inflate overloads create the view tree and pass
 * it to bind. bind resolves each id in a fixed order and builds the binding only when every view
 * is present. Otherwise it throws a NullPointerException with the resource name of the first
 * missing id. Fields are final references into that one inflated tree.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.LevelChangeColorText;
import com.ixleto.live.widget.UserLabelsView;
import com.ixleto.live.widget.avatar.AvatarFrameView;
import com.ixleto.live.widget.avatar.AvatarView;

public final class FragmentDailyListBinding implements ViewBinding {
  /**
   * This is the layout's top view. clUserRank is a separate ConstraintLayout found by its own id
   * inside it, not the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarFrameView avFv;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final ConstraintLayout clUserRank;

  @NonNull
  public final LinearLayout contextLl;

  @NonNull
  public final AvatarView ivUserHead;

  @NonNull
  public final RecyclerView rvDailyList;

  @NonNull
  public final Switch switchBtn;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final LevelChangeColorText tvUserName;

  @NonNull
  public final UserLabelsView vUserLabel;

  private FragmentDailyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarFrameView avFv, @NonNull ImageView checkbox,
      @NonNull ConstraintLayout clUserRank, @NonNull LinearLayout contextLl,
      @NonNull AvatarView ivUserHead, @NonNull RecyclerView rvDailyList, @NonNull Switch switchBtn,
      @NonNull TextView tvCoins, @NonNull TextView tvNum, @NonNull LevelChangeColorText tvUserName,
      @NonNull UserLabelsView vUserLabel) {
    this.rootView = rootView;
    this.avFv = avFv;
    this.checkbox = checkbox;
    this.clUserRank = clUserRank;
    this.contextLl = contextLl;
    this.ivUserHead = ivUserHead;
    this.rvDailyList = rvDailyList;
    this.switchBtn = switchBtn;
    this.tvCoins = tvCoins;
    this.tvNum = tvNum;
    this.tvUserName = tvUserName;
    this.vUserLabel = vUserLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation leaves the root detached and uses the parent only for layout params. When
    // attachToParent is true, addView is called on the parent, so a null parent is not allowed
    // then.
    View root = inflater.inflate(R.layout.fragment_daily_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyListBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it holds the id that failed and can be named
    // in the exception.
    int id;
    // Lookups run from av_fv to v_user_label. Each one either stores a typed view or breaks out of
    // this block, so a return means all eleven exist.
    missingId: {
      id = R.id.av_fv;
      AvatarFrameView avFv = ViewBindings.findChildViewById(rootView, id);
      if (avFv == null) {
        break missingId;
      }

      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.cl_user_rank;
      ConstraintLayout clUserRank = ViewBindings.findChildViewById(rootView, id);
      if (clUserRank == null) {
        break missingId;
      }

      id = R.id.context_ll;
      LinearLayout contextLl = ViewBindings.findChildViewById(rootView, id);
      if (contextLl == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      AvatarView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.rv_daily_list;
      RecyclerView rvDailyList = ViewBindings.findChildViewById(rootView, id);
      if (rvDailyList == null) {
        break missingId;
      }

      id = R.id.switch_btn;
      // Switch here is the android.widget class. A view with this id but of a different class
      // fails with a ClassCastException, not the missing-view error.
      Switch switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.tv_coins;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      LevelChangeColorText tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.v_user_label;
      UserLabelsView vUserLabel = ViewBindings.findChildViewById(rootView, id);
      if (vUserLabel == null) {
        break missingId;
      }

      // The constructor only stores references. Several parameters share a type (two TextViews,
      // two ConstraintLayouts counting the root), so argument order must follow the parameter list
      // exactly.
      return new FragmentDailyListBinding((ConstraintLayout) rootView, avFv, checkbox,
          clUserRank, contextLl, ivUserHead, rvDailyList, switchBtn, tvCoins, tvNum, tvUserName,
          vUserLabel);
    }
    // For example, a layout without tv_num gets past av_fv through tv_coins, leaves id at
    // R.id.tv_num, and reports that resource's "package:id/tv_num" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
