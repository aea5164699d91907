/*
 * Gives typed access to the layout_living_call layout, whose ConstraintLayout root must hold
 * twelve required children. These include avatar, image, text and container views, plus a
 * StarView, a CountryRoundView, a ShapeTextView and a PAGImageView. Both inflate methods create
 * the root and hand it to bind, and bind also accepts a root inflated elsewhere. bind searches for
 * the children one at a time in a fixed order and builds the binding only when all twelve are
 * present. The first missing child stops the search, and bind throws with that child's resource
 * name.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.ixleto.live.R;
import com.ixleto.live.widget.StarView;
import com.ixleto.live.widget.avatar.AvatarFrameView;
import com.ixleto.live.widget.avatar.AvatarView;
import com.ixleto.live.widget.country.CountryRoundView;

import org.libpag.PAGImageView;

public final class LayoutLivingCallBinding implements ViewBinding {
  /**
   * Set from the root passed to bind after it is cast to ConstraintLayout, and returned by
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarFrameView avFv;

  @NonNull
  public final CountryRoundView countryImg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFree;

  @NonNull
  public final ImageView levelImg;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView nickName;

  /**
   * Typed as PAGImageView, so the view registered under R.id.pag_view in this layout has to be of
   * that class.
   */
  @NonNull
  public final PAGImageView pagView;

  @NonNull
  public final StarView starView;

  @NonNull
  public final LinearLayout toListener;

  @NonNull
  public final ShapeTextView tvLevel;

  @NonNull
  public final AvatarView userAvatar;

  private LayoutLivingCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarFrameView avFv, @NonNull CountryRoundView countryImg,
      @NonNull ImageView ivClose, @NonNull ImageView ivFree, @NonNull ImageView levelImg,
      @NonNull LinearLayout llContent, @NonNull TextView nickName, @NonNull PAGImageView pagView,
      @NonNull StarView starView, @NonNull LinearLayout toListener, @NonNull ShapeTextView tvLevel,
      @NonNull AvatarView userAvatar) {
    this.rootView = rootView;
    this.avFv = avFv;
    this.countryImg = countryImg;
    this.ivClose = ivClose;
    this.ivFree = ivFree;
    this.levelImg = levelImg;
    this.llContent = llContent;
    this.nickName = nickName;
    this.pagView = pagView;
    this.starView = starView;
    this.toListener = toListener;
    this.tvLevel = tvLevel;
    this.userAvatar = userAvatar;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, which matches the cast in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLivingCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root's XML layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLivingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns this layout's root rather than parent. The
    // root is what bind has to search.
    View root = inflater.inflate(R.layout.layout_living_call, parent, false);
    // The root is added to parent only on request, and bind runs on the same root either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLivingCallBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each step records its id before searching, so a break leaves id naming the missing view. For
    // example, if star_view is absent, the eight views before it are found, id is R.id.star_view
    // at the break, and to_listener, tv_level and user_avatar are not searched for.
    missingId: {
      id = R.id.av_fv;
      AvatarFrameView avFv = ViewBindings.findChildViewById(rootView, id);
      if (avFv == null) {
        break missingId;
      }

      id = R.id.country_img;
      CountryRoundView countryImg = ViewBindings.findChildViewById(rootView, id);
      if (countryImg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_Free;
      ImageView ivFree = ViewBindings.findChildViewById(rootView, id);
      if (ivFree == null) {
        break missingId;
      }

      id = R.id.level_img;
      ImageView levelImg = ViewBindings.findChildViewById(rootView, id);
      if (levelImg == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.pag_view;
      PAGImageView pagView = ViewBindings.findChildViewById(rootView, id);
      if (pagView == null) {
        break missingId;
      }

      id = R.id.star_view;
      StarView starView = ViewBindings.findChildViewById(rootView, id);
      if (starView == null) {
        break missingId;
      }

      id = R.id.to_listener;
      LinearLayout toListener = ViewBindings.findChildViewById(rootView, id);
      if (toListener == null) {
        break missingId;
      }

      id = R.id.tv_level;
      // The result is assigned to ShapeTextView, so the view with this id must be of that type.
      ShapeTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      AvatarView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      // This is reached only when all twelve lookups found a view. The cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new LayoutLivingCallBinding((ConstraintLayout) rootView, avFv, countryImg, ivClose,
          ivFree, levelImg, llContent, nickName, pagView, starView, toListener, tvLevel, userAvatar
          );
    }
    // Converts id into its resource name so the message shows which view was missing instead of a
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
