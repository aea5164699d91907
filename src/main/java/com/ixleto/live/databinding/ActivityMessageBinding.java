/*
 * Binds the activity_message layout, whose root is a KPSwitchRootLinearLayout, to twenty-four
 * required descendant views held in final fields. The inflate overloads build the tree from the
 * layout and always hand the root to bind. bind resolves every view by id in a fixed order and
 * stops at the first miss with a NullPointerException naming that id. When every lookup succeeds
 * it passes the views positionally to the private constructor, which copies each into the field of
 * the same name.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dreamtobe.kpswitch.widget.KPSwitchRootLinearLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixleto.live.R;
import com.ixleto.live.ui.message.widget.view.MessageEditView;
import com.ixleto.live.widget.LevelChangeColorText;
import com.ixleto.live.widget.UserLabelsView;
import com.ixleto.live.widget.base_view.AdaptiveImageView;
import com.ixleto.live.widget.pag.AddFollowView;

public final class ActivityMessageBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to KPSwitchRootLinearLayout, so a layout
   * with any other root type fails with ClassCastException.
   */
  @NonNull
  private final KPSwitchRootLinearLayout rootView;

  @NonNull
  public final ImageView btnRetract;

  @NonNull
  public final MessageEditView editView;

  @NonNull
  public final FrameLayout flFragmentSingle;

  @NonNull
  public final ImageView goSpace;

  /**
   * headerImg1 to headerImg3 and headerImgMore share one type and are told apart only by the id
   * bind used to find each.
   */
  @NonNull
  public final ShapeableImageView headerImg1;

  @NonNull
  public final ShapeableImageView headerImg2;

  @NonNull
  public final ShapeableImageView headerImg3;

  @NonNull
  public final ShapeableImageView headerImgMore;

  @NonNull
  public final ImageView headerMore;

  @NonNull
  public final RelativeLayout headerRlMore;

  @NonNull
  public final AdaptiveImageView icBack;

  @NonNull
  public final AddFollowView ivFollower;

  @NonNull
  public final ImageView ivStreamCover;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ImageView moreSelect;

  @NonNull
  public final RelativeLayout retractRl;

  /**
   * Typed as TextureView, so callers get that class's API directly, with no cast.
   */
  @NonNull
  public final TextureView stream;

  @NonNull
  public final AppCompatTextView tvSignature;

  @NonNull
  public final LinearLayout userLl;

  @NonNull
  public final LevelChangeColorText userName;

  /**
   * Kept as a plain View; the binding gives no more specific type for it.
   */
  @NonNull
  public final View vBottomLine;

  @NonNull
  public final UserLabelsView vUserLabel;

  @NonNull
  public final CardView videoCard;

  /**
   * Arguments match the fields in order. Several share a type: four ShapeableImageView, five
   * ImageView, three LinearLayout, two RelativeLayout. Swapping two of the same type in the bind
   * call still compiles but wires the wrong view to a field.
   */
  private ActivityMessageBinding(@NonNull KPSwitchRootLinearLayout rootView,
      @NonNull ImageView btnRetract, @NonNull MessageEditView editView,
      @NonNull FrameLayout flFragmentSingle, @NonNull ImageView goSpace,
      @NonNull ShapeableImageView headerImg1, @NonNull ShapeableImageView headerImg2,
      @NonNull ShapeableImageView headerImg3, @NonNull ShapeableImageView headerImgMore,
      @NonNull ImageView headerMore, @NonNull RelativeLayout headerRlMore,
      @NonNull AdaptiveImageView icBack, @NonNull AddFollowView ivFollower,
      @NonNull ImageView ivStreamCover, @NonNull ConstraintLayout layoutHeader,
      @NonNull LinearLayout llTitle, @NonNull ImageView moreSelect,
      @NonNull RelativeLayout retractRl, @NonNull TextureView stream,
      @NonNull AppCompatTextView tvSignature, @NonNull LinearLayout userLl,
      @NonNull LevelChangeColorText userName, @NonNull View vBottomLine,
      @NonNull UserLabelsView vUserLabel, @NonNull CardView videoCard) {
    this.rootView = rootView;
    this.btnRetract = btnRetract;
    this.editView = editView;
    this.flFragmentSingle = flFragmentSingle;
    this.goSpace = goSpace;
    this.headerImg1 = headerImg1;
    this.headerImg2 = headerImg2;
    this.headerImg3 = headerImg3;
    this.headerImgMore = headerImgMore;
    this.headerMore = headerMore;
    this.headerRlMore = headerRlMore;
    this.icBack = icBack;
    this.ivFollower = ivFollower;
    this.ivStreamCover = ivStreamCover;
    this.layoutHeader = layoutHeader;
    this.llTitle = llTitle;
    this.moreSelect = moreSelect;
    this.retractRl = retractRl;
    this.stream = stream;
    this.tvSignature = tvSignature;
    this.userLl = userLl;
    this.userName = userName;
    this.vBottomLine = vBottomLine;
    this.vUserLabel = vUserLabel;
    this.videoCard = videoCard;
  }

  @Override
  @NonNull
  public KPSwitchRootLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets default layout params and is left unattached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so bind sees the layout's own root rather than the parent.
    // Attachment is done by addView, which throws NullPointerException when attachToParent is true
    // and parent is null.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Every lookup first assigns its id, so a break leaves id naming the view that was not found.
    // If go_space is absent, the first three views are found, id becomes R.id.go_space, and the
    // twenty lookups after it never run.
    missingId: {
      id = R.id.btn_retract;
      ImageView btnRetract = ViewBindings.findChildViewById(rootView, id);
      if (btnRetract == null) {
        break missingId;
      }

      id = R.id.edit_view;
      MessageEditView editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.fl_fragment_single;
      FrameLayout flFragmentSingle = ViewBindings.findChildViewById(rootView, id);
      if (flFragmentSingle == null) {
        break missingId;
      }

      id = R.id.go_space;
      ImageView goSpace = ViewBindings.findChildViewById(rootView, id);
      if (goSpace == null) {
        break missingId;
      }

      // The three numbered header images and header_img_more are found by separate ids, so each
      // may sit anywhere among the root's descendants.
      id = R.id.header_img_1;
      ShapeableImageView headerImg1 = ViewBindings.findChildViewById(rootView, id);
      if (headerImg1 == null) {
        break missingId;
      }

      id = R.id.header_img_2;
      ShapeableImageView headerImg2 = ViewBindings.findChildViewById(rootView, id);
      if (headerImg2 == null) {
        break missingId;
      }

      id = R.id.header_img_3;
      ShapeableImageView headerImg3 = ViewBindings.findChildViewById(rootView, id);
      if (headerImg3 == null) {
        break missingId;
      }

      id = R.id.header_img_more;
      ShapeableImageView headerImgMore = ViewBindings.findChildViewById(rootView, id);
      if (headerImgMore == null) {
        break missingId;
      }

      id = R.id.header_more;
      ImageView headerMore = ViewBindings.findChildViewById(rootView, id);
      if (headerMore == null) {
        break missingId;
      }

      id = R.id.header_rl_more;
      RelativeLayout headerRlMore = ViewBindings.findChildViewById(rootView, id);
      if (headerRlMore == null) {
        break missingId;
      }

      id = R.id.ic_back;
      AdaptiveImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.iv_follower;
      AddFollowView ivFollower = ViewBindings.findChildViewById(rootView, id);
      if (ivFollower == null) {
        break missingId;
      }

      id = R.id.iv_stream_cover;
      ImageView ivStreamCover = ViewBindings.findChildViewById(rootView, id);
      if (ivStreamCover == null) {
        break missingId;
      }

      id = R.id.layout_header;
      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.more_select;
      ImageView moreSelect = ViewBindings.findChildViewById(rootView, id);
      if (moreSelect == null) {
        break missingId;
      }

      id = R.id.retract_rl;
      RelativeLayout retractRl = ViewBindings.findChildViewById(rootView, id);
      if (retractRl == null) {
        break missingId;
      }

      // The TextureView is found like every other view; a missing stream id breaks out like any
      // other.
      id = R.id.stream;
      TextureView stream = ViewBindings.findChildViewById(rootView, id);
      if (stream == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      AppCompatTextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.user_ll;
      LinearLayout userLl = ViewBindings.findChildViewById(rootView, id);
      if (userLl == null) {
        break missingId;
      }

      id = R.id.user_name;
      LevelChangeColorText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      id = R.id.v_user_label;
      UserLabelsView vUserLabel = ViewBindings.findChildViewById(rootView, id);
      if (vUserLabel == null) {
        break missingId;
      }

      id = R.id.video_card;
      CardView videoCard = ViewBindings.findChildViewById(rootView, id);
      if (videoCard == null) {
        break missingId;
      }

      // Reached only once all twenty-four lookups have returned non-null; the argument order must
      // track the constructor's parameter order.
      return new ActivityMessageBinding((KPSwitchRootLinearLayout) rootView, btnRetract, editView,
          flFragmentSingle, goSpace, headerImg1, headerImg2, headerImg3, headerImgMore, headerMore,
          headerRlMore, icBack, ivFollower, ivStreamCover, layoutHeader, llTitle, moreSelect,
          retractRl, stream, tvSignature, userLl, userName, vBottomLine, vUserLabel, videoCard);
    }
    // Maps the int id back to its resource name so the message identifies the view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
