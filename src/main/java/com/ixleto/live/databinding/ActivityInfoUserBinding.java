/*
 * Binds the activity_info_user layout, whose root is a LinearLayout, to typed fields: an avatar
 * frame view and its RelativeLayout container, a title bar, an edit icon, a ShapeLinearLayout, a
 * RecyclerView and a ShapeableImageView. inflate builds the tree and delegates to bind. bind
 * resolves all seven IDs in order and constructs the binding only when every one is found. A
 * missing ID ends binding with a NullPointerException that names that ID's resource.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.ixleto.live.R;
import com.ixleto.live.widget.BarView;
import com.ixleto.live.widget.avatar.AvatarFrameView;

public final class ActivityInfoUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarFrameView avFv;

  @NonNull
  public final RelativeLayout avRl;

  @NonNull
  public final BarView bvTitle;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ShapeLinearLayout loadingHead;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ShapeableImageView userAvatar;

  private ActivityInfoUserBinding(@NonNull LinearLayout rootView, @NonNull AvatarFrameView avFv,
      @NonNull RelativeLayout avRl, @NonNull BarView bvTitle, @NonNull ImageView ivEdit,
      @NonNull ShapeLinearLayout loadingHead, @NonNull RecyclerView recycler,
      @NonNull ShapeableImageView userAvatar) {
    this.rootView = rootView;
    this.avFv = avFv;
    this.avRl = avRl;
    this.bvTitle = bvTitle;
    this.ivEdit = ivEdit;
    this.loadingHead = loadingHead;
    this.recycler = recycler;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind needs. Attaching is
    // then done separately through addView, so the root still gets the parent's layout parameters.
    View root = inflater.inflate(R.layout.activity_info_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first records its ID in id, so a break leaves id naming the child that was not
    // found. With seven required views, if av_fv through loading_head resolve but recycler does
    // not, the exception names recycler and user_avatar is never looked up.
    missingId: {
      id = R.id.av_fv;
      AvatarFrameView avFv = ViewBindings.findChildViewById(rootView, id);
      if (avFv == null) {
        break missingId;
      }

      id = R.id.av_rl;
      RelativeLayout avRl = ViewBindings.findChildViewById(rootView, id);
      if (avRl == null) {
        break missingId;
      }

      id = R.id.bv_title;
      BarView bvTitle = ViewBindings.findChildViewById(rootView, id);
      if (bvTitle == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      // The assignment casts the found view to ImageView, so a view with this ID but another type
      // throws ClassCastException rather than breaking out.
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.loading_head;
      ShapeLinearLayout loadingHead = ViewBindings.findChildViewById(rootView, id);
      if (loadingHead == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      ShapeableImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      // bind requires a LinearLayout root; any other type fails this cast with ClassCastException.
      return new ActivityInfoUserBinding((LinearLayout) rootView, avFv, avRl, bvTitle, ivEdit,
          loadingHead, recycler, userAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
