/*
 * Wraps the view tree inflated from R.layout.activity_spectator_end and holds typed references to
 * its root ConstraintLayout and fourteen child views. Both inflate overloads end in bind, which
 * looks up each child by id in a fixed order and passes them all to the private constructor, so an
 * instance exists only when every lookup succeeded. A failed lookup stops the search at the first
 * missing id and throws NullPointerException naming that resource. The fields are final and set
 * once, so they point at the same views for the binding's whole life.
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
import com.ixleto.live.widget.UserLabelsView;
import com.ixleto.live.widget.avatar.AvatarFrameView;
import com.ixleto.live.widget.avatar.AvatarView;
import com.ixleto.live.widget.pag.AddFollowView;

public final class ActivitySpectatorEndBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind fills it by casting the passed view, so the
   * layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findChildViewById returns whatever type its assignment in bind asks for, so a view under av_fv
   * that is not an AvatarFrameView fails there with ClassCastException.
   */
  @NonNull
  public final AvatarFrameView avFv;

  @NonNull
  public final ImageView backBigImg;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView ivOtherAdd;

  @NonNull
  public final TextView nextLive;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final AddFollowView otherAddFollow;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ConstraintLayout relHeadTitle;

  @NonNull
  public final RelativeLayout relLeftHead;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final TextView tvEndTitle;

  @NonNull
  public final AvatarView userAvatar;

  @NonNull
  public final UserLabelsView vUserLabel;

  private ActivitySpectatorEndBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarFrameView avFv, @NonNull ImageView backBigImg, @NonNull ImageView icBack,
      @NonNull ImageView ivOtherAdd, @NonNull TextView nextLive, @NonNull TextView nickName,
      @NonNull AddFollowView otherAddFollow, @NonNull RecyclerView recycler,
      @NonNull ConstraintLayout relHeadTitle, @NonNull RelativeLayout relLeftHead,
      @NonNull ImageView titleImage, @NonNull TextView tvEndTitle, @NonNull AvatarView userAvatar,
      @NonNull UserLabelsView vUserLabel) {
    this.rootView = rootView;
    this.avFv = avFv;
    this.backBigImg = backBigImg;
    this.icBack = icBack;
    this.ivOtherAdd = ivOtherAdd;
    this.nextLive = nextLive;
    this.nickName = nickName;
    this.otherAddFollow = otherAddFollow;
    this.recycler = recycler;
    this.relHeadTitle = relHeadTitle;
    this.relLeftHead = relLeftHead;
    this.titleImage = titleImage;
    this.tvEndTitle = tvEndTitle;
    this.userAvatar = userAvatar;
    this.vUserLabel = vUserLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the root gets no parent layout params
   * and stays detached.
   */
  @NonNull
  public static ActivitySpectatorEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpectatorEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself; parent, when given, only
    // supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_spectator_end, parent, false);
    // Needs a non-null parent; attachToParent true with a null parent throws NullPointerException
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view still throws even though the root was
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySpectatorEndBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is set before each lookup, so after a break it holds the first id not found; with both
    // ic_back and recycler absent, only ic_back is reported because it is checked first.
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

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.iv_other_add;
      ImageView ivOtherAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherAdd == null) {
        break missingId;
      }

      id = R.id.next_live;
      TextView nextLive = ViewBindings.findChildViewById(rootView, id);
      if (nextLive == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.other_add_follow;
      AddFollowView otherAddFollow = ViewBindings.findChildViewById(rootView, id);
      if (otherAddFollow == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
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

      id = R.id.tv_end_title;
      TextView tvEndTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTitle == null) {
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

      // Reached only when all fourteen lookups returned non-null.
      return new ActivitySpectatorEndBinding((ConstraintLayout) rootView, avFv, backBigImg, icBack,
          ivOtherAdd, nextLive, nickName, otherAddFollow, recycler, relHeadTitle, relLeftHead,
          titleImage, tvEndTitle, userAvatar, vUserLabel);
    }
    // Turns the numeric id into its full resource name; a missing back_big_img yields a name
    // ending in id/back_big_img, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
