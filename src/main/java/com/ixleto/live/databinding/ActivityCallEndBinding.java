/*
 * Gives typed access to the views of the activity_call_end layout, so callers look each view up
 * once instead of searching by id. There are two ways in: inflate builds
 * R.layout.activity_call_end and passes its root to bind, or bind is called directly on a tree
 * that is already inflated. bind resolves the 29 required child ids in a fixed order and stops at
 * the first one that is absent. That guarantees every public field of a returned instance is
 * non-null. The instance holds no state beyond these final references, which all point into the
 * single tree that getRoot returns.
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

import com.hjq.shape.view.ShapeTextView;
import com.ixleto.live.R;
import com.ixleto.live.widget.UserLabelsView;
import com.ixleto.live.widget.avatar.AvatarView;
import com.ixleto.live.widget.pag.AddFollowView;

public final class ActivityCallEndBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that class. It stays private and is
   * reached only through getRoot, while the child views below are public.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final ShapeTextView callBackStart;

  @NonNull
  public final ImageView callEndBigBackImg;

  @NonNull
  public final AvatarView callEndMyHead;

  @NonNull
  public final TextView callEndMyName;

  @NonNull
  public final AvatarView callEndOtherHead;

  @NonNull
  public final TextView callEndOtherName;

  @NonNull
  public final ConstraintLayout clStartCall;

  @NonNull
  public final RecyclerView gainRecycler;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView ivFree;

  @NonNull
  public final ImageView ivSuperHostFree;

  @NonNull
  public final RelativeLayout labelBottom;

  @NonNull
  public final RecyclerView labelRecycler;

  @NonNull
  public final LinearLayout liftLl;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout matchNext;

  @NonNull
  public final LinearLayout nextLabel;

  @NonNull
  public final AddFollowView otherAddFollow;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout relCallEnd;

  @NonNull
  public final ConstraintLayout relHeadTitle;

  @NonNull
  public final RelativeLayout relLeftHead;

  @NonNull
  public final RelativeLayout relRightHead;

  @NonNull
  public final LinearLayout rightLl;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final TextView tvCallEndTitle;

  /**
   * vUserLabel and vUserLabel1 are two separate UserLabelsView instances, looked up under the
   * distinct ids v_user_label and v_user_label1.
   */
  @NonNull
  public final UserLabelsView vUserLabel;

  @NonNull
  public final UserLabelsView vUserLabel1;

  /**
   * Private, so bind is the only way to get an instance. The constructor only stores its arguments
   * and does no lookups or checks of its own.
   */
  private ActivityCallEndBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnStart,
      @NonNull ShapeTextView callBackStart, @NonNull ImageView callEndBigBackImg,
      @NonNull AvatarView callEndMyHead, @NonNull TextView callEndMyName,
      @NonNull AvatarView callEndOtherHead, @NonNull TextView callEndOtherName,
      @NonNull ConstraintLayout clStartCall, @NonNull RecyclerView gainRecycler,
      @NonNull ImageView icBack, @NonNull ImageView ivFree, @NonNull ImageView ivSuperHostFree,
      @NonNull RelativeLayout labelBottom, @NonNull RecyclerView labelRecycler,
      @NonNull LinearLayout liftLl, @NonNull LinearLayout llBottom, @NonNull RelativeLayout matchNext,
      @NonNull LinearLayout nextLabel, @NonNull AddFollowView otherAddFollow,
      @NonNull RecyclerView recycler, @NonNull RelativeLayout relCallEnd,
      @NonNull ConstraintLayout relHeadTitle, @NonNull RelativeLayout relLeftHead,
      @NonNull RelativeLayout relRightHead, @NonNull LinearLayout rightLl,
      @NonNull ImageView titleImage, @NonNull TextView tvCallEndTitle,
      @NonNull UserLabelsView vUserLabel, @NonNull UserLabelsView vUserLabel1) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.callBackStart = callBackStart;
    this.callEndBigBackImg = callEndBigBackImg;
    this.callEndMyHead = callEndMyHead;
    this.callEndMyName = callEndMyName;
    this.callEndOtherHead = callEndOtherHead;
    this.callEndOtherName = callEndOtherName;
    this.clStartCall = clStartCall;
    this.gainRecycler = gainRecycler;
    this.icBack = icBack;
    this.ivFree = ivFree;
    this.ivSuperHostFree = ivSuperHostFree;
    this.labelBottom = labelBottom;
    this.labelRecycler = labelRecycler;
    this.liftLl = liftLl;
    this.llBottom = llBottom;
    this.matchNext = matchNext;
    this.nextLabel = nextLabel;
    this.otherAddFollow = otherAddFollow;
    this.recycler = recycler;
    this.relCallEnd = relCallEnd;
    this.relHeadTitle = relHeadTitle;
    this.relLeftHead = relLeftHead;
    this.relRightHead = relRightHead;
    this.rightLl = rightLl;
    this.titleImage = titleImage;
    this.tvCallEndTitle = tvCallEndTitle;
    this.vUserLabel = vUserLabel;
    this.vUserLabel1 = vUserLabel1;
  }

  /**
   * Returns the exact view that was handed to bind; every field of this binding lies beneath it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater creates no LayoutParams for the root from its layout_*
   * attributes. The root gets its params only when it is later added to a container.
   */
  @NonNull
  public static ActivityCallEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_* attributes turn into LayoutParams of the
    // parent's type. Attaching is always false here because inflate with attach set to true
    // returns the parent rather than the layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_call_end, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that contains the activity_call_end views. If any id is not found it throws
   * a NullPointerException naming that id. If all ids are found but the root is not a
   * RelativeLayout, the cast at the end throws a ClassCastException.
   */
  @NonNull
  public static ActivityCallEndBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id of the
    // lookup that failed, which the error message needs.
    int id;
    // The success path returns from inside this block. Only a break for a missing view falls
    // through to the error code that follows it.
    missingId: {
      // id is set before each lookup, so it already names the view being sought when the null
      // check breaks out. For example, if btn_start is found but call_back_start is not, id equals
      // R.id.call_back_start at the break.
      id = R.id.btn_start;
      // findChildViewById returns null when no view below rootView has this id. The result is
      // converted to the declared type on assignment, so a view of another class under this id
      // fails with a ClassCastException rather than producing null.
      TextView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.call_back_start;
      ShapeTextView callBackStart = ViewBindings.findChildViewById(rootView, id);
      if (callBackStart == null) {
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

      id = R.id.cl_start_call;
      ConstraintLayout clStartCall = ViewBindings.findChildViewById(rootView, id);
      if (clStartCall == null) {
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

      id = R.id.iv_free;
      ImageView ivFree = ViewBindings.findChildViewById(rootView, id);
      if (ivFree == null) {
        break missingId;
      }

      id = R.id.iv_super_host_free;
      ImageView ivSuperHostFree = ViewBindings.findChildViewById(rootView, id);
      if (ivSuperHostFree == null) {
        break missingId;
      }

      id = R.id.label_bottom;
      RelativeLayout labelBottom = ViewBindings.findChildViewById(rootView, id);
      if (labelBottom == null) {
        break missingId;
      }

      id = R.id.label_recycler;
      RecyclerView labelRecycler = ViewBindings.findChildViewById(rootView, id);
      if (labelRecycler == null) {
        break missingId;
      }

      id = R.id.lift_ll;
      LinearLayout liftLl = ViewBindings.findChildViewById(rootView, id);
      if (liftLl == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.match_next;
      RelativeLayout matchNext = ViewBindings.findChildViewById(rootView, id);
      if (matchNext == null) {
        break missingId;
      }

      id = R.id.next_label;
      LinearLayout nextLabel = ViewBindings.findChildViewById(rootView, id);
      if (nextLabel == null) {
        break missingId;
      }

      id = R.id.other_add_follow;
      AddFollowView otherAddFollow = ViewBindings.findChildViewById(rootView, id);
      if (otherAddFollow == null) {
        break missingId;
      }

      // Even the plain id name recycler follows the same rule: whichever lookup first yields null
      // ends the block and decides which id is reported.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rel_call_end;
      RelativeLayout relCallEnd = ViewBindings.findChildViewById(rootView, id);
      if (relCallEnd == null) {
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

      // The root is cast only after all 29 lookups succeed, so a missing child is reported before
      // a wrong root type would be.
      return new ActivityCallEndBinding((RelativeLayout) rootView, btnStart, callBackStart,
          callEndBigBackImg, callEndMyHead, callEndMyName, callEndOtherHead, callEndOtherName,
          clStartCall, gainRecycler, icBack, ivFree, ivSuperHostFree, labelBottom, labelRecycler,
          liftLl, llBottom, matchNext, nextLabel, otherAddFollow, recycler, relCallEnd, relHeadTitle,
          relLeftHead, relRightHead, rightLl, titleImage, tvCallEndTitle, vUserLabel, vUserLabel1);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. If
    // call_back_start were missing, for example, the name would end in id/call_back_start.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a null binding being returned. Callers
    // therefore never receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
