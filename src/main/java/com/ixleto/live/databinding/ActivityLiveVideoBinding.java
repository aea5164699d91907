/*
 * Binds the activity_live_video layout, whose root is a RelativeLayout, to sixteen typed view
 * fields. These include two TextureViews, three CardViews, four FrameLayouts, image and avatar
 * views and a libpag PAGImageView. inflate builds the tree and delegates to bind, which resolves
 * each id once and fails with a NullPointerException on the first one absent from the tree. A
 * successful bind yields an immutable holder whose getRoot is the same RelativeLayout that was
 * inflated or passed in.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.avatar.AvatarFrameView;
import com.ixleto.live.widget.avatar.AvatarView;

import org.libpag.PAGImageView;

public final class ActivityLiveVideoBinding implements ViewBinding {
  /**
   * Not exposed as a field; getRoot returns it typed as RelativeLayout, matching the cast made in
   * bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarFrameView avFv;

  @NonNull
  public final ImageView crossPkBg;

  @NonNull
  public final CardView cvCover;

  @NonNull
  public final CardView cvMain;

  @NonNull
  public final CardView cvMinor;

  @NonNull
  public final FrameLayout flCohost;

  @NonNull
  public final FrameLayout flFragmentCall;

  @NonNull
  public final FrameLayout flFragmentLive;

  @NonNull
  public final AvatarView itemHead;

  @NonNull
  public final ImageView ivLeave;

  @NonNull
  public final ImageView ivVague;

  @NonNull
  public final ImageView livingImage;

  @NonNull
  public final PAGImageView pag;

  @NonNull
  public final FrameLayout relOtherView;

  @NonNull
  public final TextureView tvMain;

  @NonNull
  public final TextureView tvMinor;

  /**
   * The argument order must match the call at the end of bind exactly; several parameters share a
   * type, such as the three CardViews and the two TextureViews, so a swap there would still
   * compile but bind views to the wrong fields.
   */
  private ActivityLiveVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull AvatarFrameView avFv, @NonNull ImageView crossPkBg, @NonNull CardView cvCover,
      @NonNull CardView cvMain, @NonNull CardView cvMinor, @NonNull FrameLayout flCohost,
      @NonNull FrameLayout flFragmentCall, @NonNull FrameLayout flFragmentLive,
      @NonNull AvatarView itemHead, @NonNull ImageView ivLeave, @NonNull ImageView ivVague,
      @NonNull ImageView livingImage, @NonNull PAGImageView pag, @NonNull FrameLayout relOtherView,
      @NonNull TextureView tvMain, @NonNull TextureView tvMinor) {
    this.rootView = rootView;
    this.avFv = avFv;
    this.crossPkBg = crossPkBg;
    this.cvCover = cvCover;
    this.cvMain = cvMain;
    this.cvMinor = cvMinor;
    this.flCohost = flCohost;
    this.flFragmentCall = flFragmentCall;
    this.flFragmentLive = flFragmentLive;
    this.itemHead = itemHead;
    this.ivLeave = ivLeave;
    this.ivVague = ivVague;
    this.livingImage = livingImage;
    this.pag = pag;
    this.relOtherView = relOtherView;
    this.tvMain = tvMain;
    this.tvMinor = tvMinor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the root gets no parent-specific
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent, if given, only supplies the
    // LayoutParams type for the root.
    View root = inflater.inflate(R.layout.activity_live_video, parent, false);
    // A null parent combined with attachToParent true fails at addView with a
    // NullPointerException, after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Sixteen lookups run in declaration order and stop at the first null. If iv_leave and pag
    // were both absent, the message would name only iv_leave, because it is checked first.
    missingId: {
      id = R.id.av_fv;
      AvatarFrameView avFv = ViewBindings.findChildViewById(rootView, id);
      if (avFv == null) {
        break missingId;
      }

      id = R.id.cross_pk_bg;
      ImageView crossPkBg = ViewBindings.findChildViewById(rootView, id);
      if (crossPkBg == null) {
        break missingId;
      }

      id = R.id.cv_cover;
      CardView cvCover = ViewBindings.findChildViewById(rootView, id);
      if (cvCover == null) {
        break missingId;
      }

      id = R.id.cv_main;
      CardView cvMain = ViewBindings.findChildViewById(rootView, id);
      if (cvMain == null) {
        break missingId;
      }

      id = R.id.cv_minor;
      CardView cvMinor = ViewBindings.findChildViewById(rootView, id);
      if (cvMinor == null) {
        break missingId;
      }

      id = R.id.fl_cohost;
      FrameLayout flCohost = ViewBindings.findChildViewById(rootView, id);
      if (flCohost == null) {
        break missingId;
      }

      id = R.id.fl_fragment_call;
      FrameLayout flFragmentCall = ViewBindings.findChildViewById(rootView, id);
      if (flFragmentCall == null) {
        break missingId;
      }

      id = R.id.fl_fragment_live;
      FrameLayout flFragmentLive = ViewBindings.findChildViewById(rootView, id);
      if (flFragmentLive == null) {
        break missingId;
      }

      id = R.id.item_head;
      AvatarView itemHead = ViewBindings.findChildViewById(rootView, id);
      if (itemHead == null) {
        break missingId;
      }

      id = R.id.iv_leave;
      ImageView ivLeave = ViewBindings.findChildViewById(rootView, id);
      if (ivLeave == null) {
        break missingId;
      }

      id = R.id.iv_vague;
      ImageView ivVague = ViewBindings.findChildViewById(rootView, id);
      if (ivVague == null) {
        break missingId;
      }

      id = R.id.living_image;
      ImageView livingImage = ViewBindings.findChildViewById(rootView, id);
      if (livingImage == null) {
        break missingId;
      }

      id = R.id.pag;
      // findChildViewById returns whatever view type the assignment asks for without checking it,
      // so a view with this id that is not a PAGImageView would fail with a ClassCastException
      // here rather than with the missing-view exception.
      PAGImageView pag = ViewBindings.findChildViewById(rootView, id);
      if (pag == null) {
        break missingId;
      }

      id = R.id.rel_other_view;
      FrameLayout relOtherView = ViewBindings.findChildViewById(rootView, id);
      if (relOtherView == null) {
        break missingId;
      }

      id = R.id.tv_main;
      TextureView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.tv_minor;
      TextureView tvMinor = ViewBindings.findChildViewById(rootView, id);
      if (tvMinor == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root must also be a RelativeLayout or this
      // cast throws.
      return new ActivityLiveVideoBinding((RelativeLayout) rootView, avFv, crossPkBg, cvCover,
          cvMain, cvMinor, flCohost, flFragmentCall, flFragmentLive, itemHead, ivLeave, ivVague,
          livingImage, pag, relOtherView, tvMain, tvMinor);
    }
    // The id still holds the failed lookup, and getResourceName turns it into a readable name of
    // the form package:id/entry for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
