/*
 * Exposes typed references to the nineteen child views of the activity_gain_call_end layout, held
 * under a ConstraintLayout root. These include two AvatarView and name TextView pairs with their
 * surrounding layouts, two UserLabelsView instances, a RecyclerView, an AddFollowView, several
 * images and text views, and a plain divider View. Both inflate overloads inflate the layout and
 * pass its root to bind. bind checks every ID in declaration order and either builds the instance
 * or throws on the first missing view. After construction nothing changes; callers work through
 * the public final fields.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.ixleto.live.widget.avatar.AvatarView;
import com.ixleto.live.widget.pag.AddFollowView;

public final class ActivityGainCallEndBinding implements ViewBinding {
  /**
   * The top-level ConstraintLayout, returned by getRoot and separate from the nested relHeadTitle
   * layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView callEndBigBackImg;

  /**
   * This class only stores the two AvatarView instances under their own IDs; what each one
   * displays is set by callers.
   */
  @NonNull
  public final AvatarView callEndMyHead;

  @NonNull
  public final TextView callEndMyName;

  @NonNull
  public final AvatarView callEndOtherHead;

  @NonNull
  public final TextView callEndOtherName;

  @NonNull
  public final RecyclerView gainRecycler;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final LinearLayout leftLl;

  /**
   * AddFollowView comes from the project's own widget package; this class only holds the
   * reference.
   */
  @NonNull
  public final AddFollowView otherAddFollow;

  /**
   * A ConstraintLayout nested inside the root, so it is a different object from what getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout relHeadTitle;

  @NonNull
  public final RelativeLayout relLeftHead;

  @NonNull
  public final RelativeLayout relRightHead;

  @NonNull
  public final LinearLayout rightLl;

  @NonNull
  public final TextView sureButtom;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final TextView tvCallEndTitle;

  @NonNull
  public final UserLabelsView vUserLabel;

  /**
   * A second UserLabelsView under its own ID, v_user_label1; bind requires both label views, not
   * just one.
   */
  @NonNull
  public final UserLabelsView vUserLabel1;

  /**
   * Private, so the only way to build an instance is through bind after all nineteen lookups
   * succeed.
   */
  private ActivityGainCallEndBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull ImageView callEndBigBackImg,
      @NonNull AvatarView callEndMyHead, @NonNull TextView callEndMyName,
      @NonNull AvatarView callEndOtherHead, @NonNull TextView callEndOtherName,
      @NonNull RecyclerView gainRecycler, @NonNull ImageView icBack, @NonNull LinearLayout leftLl,
      @NonNull AddFollowView otherAddFollow, @NonNull ConstraintLayout relHeadTitle,
      @NonNull RelativeLayout relLeftHead, @NonNull RelativeLayout relRightHead,
      @NonNull LinearLayout rightLl, @NonNull TextView sureButtom, @NonNull ImageView titleImage,
      @NonNull TextView tvCallEndTitle, @NonNull UserLabelsView vUserLabel,
      @NonNull UserLabelsView vUserLabel1) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.callEndBigBackImg = callEndBigBackImg;
    this.callEndMyHead = callEndMyHead;
    this.callEndMyName = callEndMyName;
    this.callEndOtherHead = callEndOtherHead;
    this.callEndOtherName = callEndOtherName;
    this.gainRecycler = gainRecycler;
    this.icBack = icBack;
    this.leftLl = leftLl;
    this.otherAddFollow = otherAddFollow;
    this.relHeadTitle = relHeadTitle;
    this.relLeftHead = relLeftHead;
    this.relRightHead = relRightHead;
    this.rightLl = rightLl;
    this.sureButtom = sureButtom;
    this.titleImage = titleImage;
    this.tvCallEndTitle = tvCallEndTitle;
    this.vUserLabel = vUserLabel;
    this.vUserLabel1 = vUserLabel1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGainCallEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGainCallEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from the parent's
    // layout params while still returning the layout root itself.
    View root = inflater.inflate(R.layout.activity_gain_call_end, parent, false);
    // A true flag with a null parent fails here with a NullPointerException before any view lookup
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGainCallEndBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow declaration order, from bottom_line through v_user_label1. The first null
    // result breaks out with id still holding that ID, so if both call_end_my_head and ic_back are
    // missing, only call_end_my_head is reported.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.call_end_big_back_img;
      ImageView callEndBigBackImg = ViewBindings.findChildViewById(rootView, id);
      if (callEndBigBackImg == null) {
        break missingId;
      }

      id = R.id.call_end_my_head;
      AvatarView callEndMyHead = ViewBindings.findChildViewById(rootView, id);
      if (callEndMyHead == null) {
        break missingId;
      }

      id = R.id.call_end_my_name;
      TextView callEndMyName = ViewBindings.findChildViewById(rootView, id);
      if (callEndMyName == null) {
        break missingId;
      }

      id = R.id.call_end_other_head;
      AvatarView callEndOtherHead = ViewBindings.findChildViewById(rootView, id);
      if (callEndOtherHead == null) {
        break missingId;
      }

      id = R.id.call_end_other_name;
      TextView callEndOtherName = ViewBindings.findChildViewById(rootView, id);
      if (callEndOtherName == null) {
        break missingId;
      }

      id = R.id.gain_recycler;
      RecyclerView gainRecycler = ViewBindings.findChildViewById(rootView, id);
      if (gainRecycler == null) {
        break missingId;
      }

      // The search covers only the tree under this rootView, so the same ic_back ID used in other
      // layouts does not interfere.
      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.left_ll;
      LinearLayout leftLl = ViewBindings.findChildViewById(rootView, id);
      if (leftLl == null) {
        break missingId;
      }

      id = R.id.other_add_follow;
      AddFollowView otherAddFollow = ViewBindings.findChildViewById(rootView, id);
      if (otherAddFollow == null) {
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

      id = R.id.rel_right_head;
      RelativeLayout relRightHead = ViewBindings.findChildViewById(rootView, id);
      if (relRightHead == null) {
        break missingId;
      }

      id = R.id.right_ll;
      LinearLayout rightLl = ViewBindings.findChildViewById(rootView, id);
      if (rightLl == null) {
        break missingId;
      }

      id = R.id.sure_buttom;
      TextView sureButtom = ViewBindings.findChildViewById(rootView, id);
      if (sureButtom == null) {
        break missingId;
      }

      id = R.id.title_image;
      ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.tv_call_end_title;
      TextView tvCallEndTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCallEndTitle == null) {
        break missingId;
      }

      id = R.id.v_user_label;
      UserLabelsView vUserLabel = ViewBindings.findChildViewById(rootView, id);
      if (vUserLabel == null) {
        break missingId;
      }

      id = R.id.v_user_label1;
      UserLabelsView vUserLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (vUserLabel1 == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups returned non-null views; the cast requires the
      // layout root to be a ConstraintLayout, or it throws ClassCastException.
      return new ActivityGainCallEndBinding((ConstraintLayout) rootView, bottomLine,
          callEndBigBackImg, callEndMyHead, callEndMyName, callEndOtherHead, callEndOtherName,
          gainRecycler, icBack, leftLl, otherAddFollow, relHeadTitle, relLeftHead, relRightHead,
          rightLl, sureButtom, titleImage, tvCallEndTitle, vUserLabel, vUserLabel1);
    }
    // getResourceName converts the failing numeric ID into a readable name, so the message shows
    // which ID in the layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
