/*
 * Binds the twelve child views of the fragment_call_answer layout to public final fields,
 * including LinearLayouts under ll_agree and ll_refuse, a PAGImageView, a StarView, a
 * LevelChangeColorText and a UserLabelsView. inflate builds the layout and passes its root to
 * bind. bind resolves each ID in declaration order and constructs the binding once all twelve are
 * found. Otherwise it throws a NullPointerException with the resource name of the first missing
 * view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.LevelChangeColorText;
import com.ixleto.live.widget.StarView;
import com.ixleto.live.widget.UserLabelsView;

import org.libpag.PAGImageView;

public final class FragmentCallAnswerBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is the same view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFree;

  @NonNull
  public final ImageView ivRealPeople;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llRefuse;

  @NonNull
  public final ImageView moreSelect;

  @NonNull
  public final LevelChangeColorText nickName;

  @NonNull
  public final PAGImageView pagAnswer;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final StarView starView;

  @NonNull
  public final ImageView userHead;

  @NonNull
  public final UserLabelsView vUserLabel;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private FragmentCallAnswerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFree,
      @NonNull ImageView ivRealPeople, @NonNull LinearLayout llAgree,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llRefuse,
      @NonNull ImageView moreSelect, @NonNull LevelChangeColorText nickName,
      @NonNull PAGImageView pagAnswer, @NonNull RelativeLayout rlContent,
      @NonNull StarView starView, @NonNull ImageView userHead,
      @NonNull UserLabelsView vUserLabel) {
    this.rootView = rootView;
    this.ivFree = ivFree;
    this.ivRealPeople = ivRealPeople;
    this.llAgree = llAgree;
    this.llBottom = llBottom;
    this.llRefuse = llRefuse;
    this.moreSelect = moreSelect;
    this.nickName = nickName;
    this.pagAnswer = pagAnswer;
    this.rlContent = rlContent;
    this.starView = starView;
    this.userHead = userHead;
    this.vUserLabel = vUserLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root, not the parent, comes back because attachToParent is false here. The
    // explicit addView below then attaches it, which requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_call_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallAnswerBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before looking it up, so a break exits with id naming the absent
    // view. The search covers all descendants of the root's children but not the root.
    missingId: {
      // The ID is written iv_Free with a capital letter and must match the layout exactly, since
      // resource names are case-sensitive.
      id = R.id.iv_Free;
      ImageView ivFree = ViewBindings.findChildViewById(rootView, id);
      if (ivFree == null) {
        break missingId;
      }

      id = R.id.iv_real_people;
      ImageView ivRealPeople = ViewBindings.findChildViewById(rootView, id);
      if (ivRealPeople == null) {
        break missingId;
      }

      id = R.id.ll_agree;
      LinearLayout llAgree = ViewBindings.findChildViewById(rootView, id);
      if (llAgree == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_refuse;
      LinearLayout llRefuse = ViewBindings.findChildViewById(rootView, id);
      if (llRefuse == null) {
        break missingId;
      }

      id = R.id.more_select;
      ImageView moreSelect = ViewBindings.findChildViewById(rootView, id);
      if (moreSelect == null) {
        break missingId;
      }

      id = R.id.nick_name;
      // findChildViewById is generic, so the cast to LevelChangeColorText happens at this
      // assignment; a different view class under nick_name would fail here with
      // ClassCastException.
      LevelChangeColorText nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.pag_answer;
      PAGImageView pagAnswer = ViewBindings.findChildViewById(rootView, id);
      if (pagAnswer == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.star_view;
      StarView starView = ViewBindings.findChildViewById(rootView, id);
      if (starView == null) {
        break missingId;
      }

      id = R.id.user_head;
      ImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.v_user_label;
      UserLabelsView vUserLabel = ViewBindings.findChildViewById(rootView, id);
      if (vUserLabel == null) {
        break missingId;
      }

      // Reached only after all twelve lookups; the fields keep these references for the binding's
      // lifetime.
      return new FragmentCallAnswerBinding((ConstraintLayout) rootView, ivFree, ivRealPeople,
          llAgree, llBottom, llRefuse, moreSelect, nickName, pagAnswer, rlContent, starView,
          userHead, vUserLabel);
    }
    // For example, if pag_answer is missing, the first seven lookups pass, the eighth breaks, and
    // the message carries pag_answer's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
