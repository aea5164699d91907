/*
 * Holds typed references to the views of the activity_live_end layout so callers need no
 * findViewById calls of their own. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up eleven child views by id and creates the holder only when every one
 * is found; the first missing id ends the lookup with a NullPointerException naming it. The
 * references never change after construction, and getRoot returns the ConstraintLayout at the top
 * of the tree.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

public final class ActivityLiveEndBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; bind fills it by casting the view it was given,
   * so it is the same object the caller passed in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarFrameView avFv;

  @NonNull
  public final ImageView backBigImg;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final RecyclerView gainRecycler;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final LevelChangeColorText nickName;

  @NonNull
  public final ConstraintLayout relHeadTitle;

  @NonNull
  public final RelativeLayout relLeftHead;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final AvatarView userAvatar;

  @NonNull
  public final UserLabelsView vUserLabel;

  /**
   * Only bind calls this, and only after all eleven lookups have returned non-null views, so no
   * field of a constructed instance is ever null.
   */
  private ActivityLiveEndBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarFrameView avFv,
      @NonNull ImageView backBigImg, @NonNull TextView confirm,
      @NonNull RecyclerView gainRecycler, @NonNull ImageView icBack,
      @NonNull LevelChangeColorText nickName, @NonNull ConstraintLayout relHeadTitle,
      @NonNull RelativeLayout relLeftHead, @NonNull ImageView titleImage,
      @NonNull AvatarView userAvatar, @NonNull UserLabelsView vUserLabel) {
    this.rootView = rootView;
    this.avFv = avFv;
    this.backBigImg = backBigImg;
    this.confirm = confirm;
    this.gainRecycler = gainRecycler;
    this.icBack = icBack;
    this.nickName = nickName;
    this.relHeadTitle = relHeadTitle;
    this.relLeftHead = relLeftHead;
    this.titleImage = titleImage;
    this.userAvatar = userAvatar;
    this.vUserLabel = vUserLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveEndBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to turn the root's layout_ attributes into
    // LayoutParams, and the new tree is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams suited to it, but attachToParent
    // is always false here; attaching happens below instead, which keeps the returned root equal
    // to the inflated layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_live_end, parent, false);
    // When attachToParent is true the parent must be non-null, or parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveEndBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup leaves id holding the id that was not found and jumps past the return to
    // the throw below. Views are checked in this fixed order, so if both nick_name and user_avatar
    // were absent only nick_name would be reported.
    missingId: {
      id = R.id.av_fv;
      AvatarFrameView avFv = ViewBindings.findChildViewById(rootView, id);
      if (avFv == null) {
        break missingId;
      }

      id = R.id.back_big_img;
      ImageView backBigImg = ViewBindings.findChildViewById(rootView, id);
      if (backBigImg == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.gain_recycler;
      RecyclerView gainRecycler = ViewBindings.findChildViewById(rootView, id);
      if (gainRecycler == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.nick_name;
      LevelChangeColorText nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.rel_head_title;
      ConstraintLayout relHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (relHeadTitle == null) {
        break missingId;
      }

      id = R.id.rel_left_head;
      RelativeLayout relLeftHead = ViewBindings.findChildViewById(rootView, id);
      if (relLeftHead == null) {
        break missingId;
      }

      id = R.id.title_image;
      ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      AvatarView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.v_user_label;
      UserLabelsView vUserLabel = ViewBindings.findChildViewById(rootView, id);
      if (vUserLabel == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout; any other root type fails here with a
      // ClassCastException even after all the lookups succeed.
      return new ActivityLiveEndBinding((ConstraintLayout) rootView, avFv, backBigImg, confirm,
          gainRecycler, icBack, nickName, relHeadTitle, relLeftHead, titleImage, userAvatar,
          vUserLabel);
    }
    // getResourceName yields the full name of the form package:id/entry, so a missing confirm view
    // gives a message ending in ":id/confirm" rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
