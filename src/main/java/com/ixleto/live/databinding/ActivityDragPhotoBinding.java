/*
 * Gives typed access to the activity_drag_photo layout, whose RelativeLayout root holds an avatar,
 * a pager and several labels. inflate inflates the layout and passes the root to bind. bind treats
 * the root as activityMain, then looks up the remaining nine children by id in a fixed order. Only
 * when every lookup succeeds does it create an instance. Otherwise it throws a
 * NullPointerException naming the first id not found.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.utils.photo.FixMultiViewPager;
import com.ixleto.live.widget.UserLabelsView;
import com.ixleto.live.widget.avatar.AvatarFrameView;
import com.ixleto.live.widget.avatar.AvatarView;
import com.ixleto.live.widget.base_view.AdaptiveImageView;

@SuppressWarnings("all")
public final class ActivityDragPhotoBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as activityMain, since bind passes the cast root
   * for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by id. bind assigns the root view itself, so this field and getRoot always refer
   * to one view.
   */
  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final AvatarFrameView avFv;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final FrameLayout flTouchView;

  @NonNull
  public final AdaptiveImageView ivBack;

  @NonNull
  public final AppCompatTextView tvIndicator;

  @NonNull
  public final TextView tvNickname;

  /**
   * Typed as plain View, so only the base View API is available through this field without a cast.
   */
  @NonNull
  public final View vBg;

  @NonNull
  public final UserLabelsView vUserLabel;

  /**
   * The declared type is FixMultiViewPager. The view with id viewpager must be that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FixMultiViewPager viewpager;

  /**
   * Private so that instances come only from bind, after all lookups have succeeded.
   */
  private ActivityDragPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMain, @NonNull AvatarFrameView avFv,
      @NonNull AvatarView avatar, @NonNull FrameLayout flTouchView,
      @NonNull AdaptiveImageView ivBack, @NonNull AppCompatTextView tvIndicator,
      @NonNull TextView tvNickname, @NonNull View vBg, @NonNull UserLabelsView vUserLabel,
      @NonNull FixMultiViewPager viewpager) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.avFv = avFv;
    this.avatar = avatar;
    this.flTouchView = flTouchView;
    this.ivBack = ivBack;
    this.tvIndicator = tvIndicator;
    this.tvNickname = tvNickname;
    this.vBg = vBg;
    this.vUserLabel = vUserLabel;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching. The caller decides where the root goes, for
   * example setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityDragPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDragPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the layout root as the return value while still letting a non-null parent
    // provide layout params. The explicit addView then attaches it when requested, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_drag_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException early if the root is not a RelativeLayout, because the activityMain
   * cast runs before any lookup. Throws NullPointerException if a child id is missing.
   */
  @NonNull
  public static ActivityDragPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Inside this block, every failed lookup breaks out with id still set to the view searched
    // for. The code after the block reports that id.
    missingId: {
      // The root view itself serves as activityMain.
      RelativeLayout activityMain = (RelativeLayout) rootView;

      id = R.id.av_fv;
      AvatarFrameView avFv = ViewBindings.findChildViewById(rootView, id);
      if (avFv == null) {
        break missingId;
      }

      id = R.id.avatar;
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.fl_touch_view;
      FrameLayout flTouchView = ViewBindings.findChildViewById(rootView, id);
      if (flTouchView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AdaptiveImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_indicator;
      AppCompatTextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.v_bg;
      // findChildViewById returns null when no descendant has the id, and that leads to the
      // exception below. A view that exists but is hidden still counts as found.
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.v_user_label;
      UserLabelsView vUserLabel = ViewBindings.findChildViewById(rootView, id);
      if (vUserLabel == null) {
        break missingId;
      }

      id = R.id.viewpager;
      FixMultiViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // rootView is passed twice: once as the private root and once as activityMain. Both fields
      // therefore hold the same RelativeLayout.
      return new ActivityDragPhotoBinding((RelativeLayout) rootView, activityMain, avFv, avatar,
          flTouchView, ivBack, tvIndicator, tvNickname, vBg, vUserLabel, viewpager);
    }
    // If v_bg were the only missing child, the message would carry its resource name, because id
    // was last set to R.id.v_bg before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
