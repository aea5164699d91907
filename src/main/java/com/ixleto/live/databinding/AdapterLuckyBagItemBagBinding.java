/*
 * Binds a LinearLayout root to twenty-two child views and two nested head bindings, all held in
 * final typed fields. inflate only prepares the view tree, and bind does the real work: it checks
 * each id in alphabetical order of the id names, wraps the two avatar views with
 * LayoutMessageAdapterHeadBinding.bind as it meets them, and calls the private constructor only
 * after all twenty-four lookups succeed. The first id found missing stops the process and is
 * reported by name in a NullPointerException. Callers then use getRoot and the fields; none of
 * them change after construction.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.base_view.AdaptiveImageView;

public final class AdapterLuckyBagItemBagBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, unlike the sibling bindings, because bind casts this layout's root to
   * LinearLayout; getRoot returns the same type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and assigned once in the constructor; bind passes a non-null value
   * for each, so callers need no null checks.
   */
  @NonNull
  public final ConstraintLayout clLeft;

  @NonNull
  public final ConstraintLayout clLeftRight;

  @NonNull
  public final ConstraintLayout clRight;

  @NonNull
  public final ConstraintLayout clRightLeft;

  @NonNull
  public final ConstraintLayout consLeftDetail;

  @NonNull
  public final ConstraintLayout consRightDetail;

  @NonNull
  public final AppCompatImageView ivLeftBomb;

  @NonNull
  public final AppCompatImageView ivLeftDiamond;

  @NonNull
  public final AppCompatImageView ivLeftHook;

  @NonNull
  public final AdaptiveImageView ivLeftIcon;

  @NonNull
  public final AppCompatImageView ivLeftNum;

  @NonNull
  public final AdaptiveImageView ivLeftRight;

  @NonNull
  public final AppCompatImageView ivRightBomb;

  @NonNull
  public final AppCompatImageView ivRightDiamond;

  @NonNull
  public final AdaptiveImageView ivRightIcon;

  @NonNull
  public final AdaptiveImageView ivRightLeft;

  @NonNull
  public final AppCompatImageView ivRightNum;

  /**
   * Holds a nested binding rather than a raw view: bind wraps the view found under
   * layout_left_avatar, so the head layout's own children are reached through this object.
   */
  @NonNull
  public final LayoutMessageAdapterHeadBinding layoutLeftAvatar;

  @NonNull
  public final LayoutMessageAdapterHeadBinding layoutRightAvatar;

  @NonNull
  public final AppCompatTextView tvLeftCoin;

  @NonNull
  public final AppCompatTextView tvLeftNickname;

  @NonNull
  public final AppCompatTextView tvLeftTime;

  @NonNull
  public final AppCompatTextView tvRightCoin;

  @NonNull
  public final AppCompatTextView tvRightTime;

  /**
   * Private so that only bind, after all its lookups have succeeded, can create an instance; the
   * argument order must match the field list used in the return statement of bind.
   */
  private AdapterLuckyBagItemBagBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clLeft, @NonNull ConstraintLayout clLeftRight,
      @NonNull ConstraintLayout clRight, @NonNull ConstraintLayout clRightLeft,
      @NonNull ConstraintLayout consLeftDetail, @NonNull ConstraintLayout consRightDetail,
      @NonNull AppCompatImageView ivLeftBomb, @NonNull AppCompatImageView ivLeftDiamond,
      @NonNull AppCompatImageView ivLeftHook, @NonNull AdaptiveImageView ivLeftIcon,
      @NonNull AppCompatImageView ivLeftNum, @NonNull AdaptiveImageView ivLeftRight,
      @NonNull AppCompatImageView ivRightBomb, @NonNull AppCompatImageView ivRightDiamond,
      @NonNull AdaptiveImageView ivRightIcon, @NonNull AdaptiveImageView ivRightLeft,
      @NonNull AppCompatImageView ivRightNum,
      @NonNull LayoutMessageAdapterHeadBinding layoutLeftAvatar,
      @NonNull LayoutMessageAdapterHeadBinding layoutRightAvatar,
      @NonNull AppCompatTextView tvLeftCoin, @NonNull AppCompatTextView tvLeftNickname,
      @NonNull AppCompatTextView tvLeftTime, @NonNull AppCompatTextView tvRightCoin,
      @NonNull AppCompatTextView tvRightTime) {
    this.rootView = rootView;
    this.clLeft = clLeft;
    this.clLeftRight = clLeftRight;
    this.clRight = clRight;
    this.clRightLeft = clRightLeft;
    this.consLeftDetail = consLeftDetail;
    this.consRightDetail = consRightDetail;
    this.ivLeftBomb = ivLeftBomb;
    this.ivLeftDiamond = ivLeftDiamond;
    this.ivLeftHook = ivLeftHook;
    this.ivLeftIcon = ivLeftIcon;
    this.ivLeftNum = ivLeftNum;
    this.ivLeftRight = ivLeftRight;
    this.ivRightBomb = ivRightBomb;
    this.ivRightDiamond = ivRightDiamond;
    this.ivRightIcon = ivRightIcon;
    this.ivRightLeft = ivRightLeft;
    this.ivRightNum = ivRightNum;
    this.layoutLeftAvatar = layoutLeftAvatar;
    this.layoutRightAvatar = layoutRightAvatar;
    this.tvLeftCoin = tvLeftCoin;
    this.tvLeftNickname = tvLeftNickname;
    this.tvLeftTime = tvLeftTime;
    this.tvRightCoin = tvRightCoin;
    this.tvRightTime = tvRightTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout the binding was built from; adapters add this view, not any inner
    // container, to their view hierarchy.
    return rootView;
  }

  @NonNull
  public static AdapterLuckyBagItemBagBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the root carries no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLuckyBagItemBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root instead of the parent;
    // the parent, if any, is used only to create layout params.
    View root = inflater.inflate(R.layout.adapter_lucky_bag_item_bag, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLuckyBagItemBagBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block with id holding the id that failed.
    // Because ids are checked in alphabetical order, if both iv_right_num and tv_left_coin are
    // absent, id ends as R.id.iv_right_num and only that one is reported.
    missingId: {
      id = R.id.cl_left;
      ConstraintLayout clLeft = ViewBindings.findChildViewById(rootView, id);
      if (clLeft == null) {
        break missingId;
      }

      id = R.id.cl_left_right;
      ConstraintLayout clLeftRight = ViewBindings.findChildViewById(rootView, id);
      if (clLeftRight == null) {
        break missingId;
      }

      id = R.id.cl_right;
      ConstraintLayout clRight = ViewBindings.findChildViewById(rootView, id);
      if (clRight == null) {
        break missingId;
      }

      id = R.id.cl_right_left;
      ConstraintLayout clRightLeft = ViewBindings.findChildViewById(rootView, id);
      if (clRightLeft == null) {
        break missingId;
      }

      id = R.id.cons_left_detail;
      ConstraintLayout consLeftDetail = ViewBindings.findChildViewById(rootView, id);
      if (consLeftDetail == null) {
        break missingId;
      }

      id = R.id.cons_right_detail;
      ConstraintLayout consRightDetail = ViewBindings.findChildViewById(rootView, id);
      if (consRightDetail == null) {
        break missingId;
      }

      id = R.id.iv_left_bomb;
      AppCompatImageView ivLeftBomb = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftBomb == null) {
        break missingId;
      }

      id = R.id.iv_left_diamond;
      AppCompatImageView ivLeftDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftDiamond == null) {
        break missingId;
      }

      id = R.id.iv_left_hook;
      AppCompatImageView ivLeftHook = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftHook == null) {
        break missingId;
      }

      id = R.id.iv_left_icon;
      AdaptiveImageView ivLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftIcon == null) {
        break missingId;
      }

      id = R.id.iv_left_num;
      AppCompatImageView ivLeftNum = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftNum == null) {
        break missingId;
      }

      id = R.id.iv_left_right;
      AdaptiveImageView ivLeftRight = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftRight == null) {
        break missingId;
      }

      id = R.id.iv_right_bomb;
      AppCompatImageView ivRightBomb = ViewBindings.findChildViewById(rootView, id);
      if (ivRightBomb == null) {
        break missingId;
      }

      id = R.id.iv_right_diamond;
      AppCompatImageView ivRightDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivRightDiamond == null) {
        break missingId;
      }

      id = R.id.iv_right_icon;
      AdaptiveImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
        break missingId;
      }

      id = R.id.iv_right_left;
      AdaptiveImageView ivRightLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivRightLeft == null) {
        break missingId;
      }

      id = R.id.iv_right_num;
      AppCompatImageView ivRightNum = ViewBindings.findChildViewById(rootView, id);
      if (ivRightNum == null) {
        break missingId;
      }

      id = R.id.layout_left_avatar;
      // Looked up as a plain View because the field type is the nested binding, not a widget; the
      // null check still runs first so a missing include is reported by its id here.
      View layoutLeftAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeftAvatar == null) {
        break missingId;
      }
      // The nested bind runs in the middle of the sequence, so anything it throws comes before the
      // remaining ids from layout_right_avatar onward are checked.
      LayoutMessageAdapterHeadBinding binding_layoutLeftAvatar = LayoutMessageAdapterHeadBinding.bind(layoutLeftAvatar);

      id = R.id.layout_right_avatar;
      // The same two steps as the left avatar: find the view by id, then wrap it in its own
      // binding before checking the text views.
      View layoutRightAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutRightAvatar == null) {
        break missingId;
      }
      LayoutMessageAdapterHeadBinding binding_layoutRightAvatar = LayoutMessageAdapterHeadBinding.bind(layoutRightAvatar);

      id = R.id.tv_left_coin;
      AppCompatTextView tvLeftCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftCoin == null) {
        break missingId;
      }

      id = R.id.tv_left_nickname;
      AppCompatTextView tvLeftNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftNickname == null) {
        break missingId;
      }

      id = R.id.tv_left_time;
      AppCompatTextView tvLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTime == null) {
        break missingId;
      }

      id = R.id.tv_right_coin;
      AppCompatTextView tvRightCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvRightCoin == null) {
        break missingId;
      }

      id = R.id.tv_right_time;
      AppCompatTextView tvRightTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTime == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded; the cast throws ClassCastException if
      // bind was given a root that is not a LinearLayout.
      return new AdapterLuckyBagItemBagBinding((LinearLayout) rootView, clLeft, clLeftRight, clRight,
          clRightLeft, consLeftDetail, consRightDetail, ivLeftBomb, ivLeftDiamond, ivLeftHook,
          ivLeftIcon, ivLeftNum, ivLeftRight, ivRightBomb, ivRightDiamond, ivRightIcon, ivRightLeft,
          ivRightNum, binding_layoutLeftAvatar, binding_layoutRightAvatar, tvLeftCoin,
          tvLeftNickname, tvLeftTime, tvRightCoin, tvRightTime);
    }
    // Reads the resource name for the last id assigned before the break, which is the first view
    // found missing, and puts it in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
