/*
 * Exposes the views of the dialog_lucky_bag_send layout as typed public fields. These are an edit
 * text, ten numbered bomb image views, further image and text views, a LinearLayout container and
 * a plain placeholder View. inflate creates the tree and delegates to bind, which resolves
 * twenty-one ids one after another and passes them, with the root, to the private constructor. Any
 * missing id aborts bind with a NullPointerException that names it, so a returned binding always
 * has every field set. getRoot returns the ConstraintLayout root that bind received.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class DialogLuckyBagSendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etContent;

  /**
   * ivBomb0 through ivBomb9 are ten separate fields rather than an array. Each is filled by its
   * own lookup of iv_bomb_0 to iv_bomb_9 in bind, so code that needs them by index must map the
   * number to the field itself.
   */
  @NonNull
  public final AppCompatImageView ivBomb0;

  @NonNull
  public final AppCompatImageView ivBomb1;

  @NonNull
  public final AppCompatImageView ivBomb2;

  @NonNull
  public final AppCompatImageView ivBomb3;

  @NonNull
  public final AppCompatImageView ivBomb4;

  @NonNull
  public final AppCompatImageView ivBomb5;

  @NonNull
  public final AppCompatImageView ivBomb6;

  @NonNull
  public final AppCompatImageView ivBomb7;

  @NonNull
  public final AppCompatImageView ivBomb8;

  @NonNull
  public final AppCompatImageView ivBomb9;

  @NonNull
  public final AppCompatImageView ivDiamondIcon;

  @NonNull
  public final AppCompatImageView ivLuckyBagWhat;

  @NonNull
  public final LinearLayout llBombNum;

  @NonNull
  public final AppCompatTextView tvCoin;

  @NonNull
  public final AppCompatTextView tvCoinTitle;

  @NonNull
  public final AppCompatTextView tvNumTitle;

  @NonNull
  public final AppCompatTextView tvPrompt;

  @NonNull
  public final AppCompatTextView tvSubmit;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup and no
   * ClassCastException can come from it.
   */
  @NonNull
  public final View viewBottomPleaseHolder;

  private DialogLuckyBagSendBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etContent, @NonNull AppCompatImageView ivBomb0,
      @NonNull AppCompatImageView ivBomb1, @NonNull AppCompatImageView ivBomb2,
      @NonNull AppCompatImageView ivBomb3, @NonNull AppCompatImageView ivBomb4,
      @NonNull AppCompatImageView ivBomb5, @NonNull AppCompatImageView ivBomb6,
      @NonNull AppCompatImageView ivBomb7, @NonNull AppCompatImageView ivBomb8,
      @NonNull AppCompatImageView ivBomb9, @NonNull AppCompatImageView ivDiamondIcon,
      @NonNull AppCompatImageView ivLuckyBagWhat, @NonNull LinearLayout llBombNum,
      @NonNull AppCompatTextView tvCoin, @NonNull AppCompatTextView tvCoinTitle,
      @NonNull AppCompatTextView tvNumTitle, @NonNull AppCompatTextView tvPrompt,
      @NonNull AppCompatTextView tvSubmit, @NonNull AppCompatTextView tvTitle,
      @NonNull View viewBottomPleaseHolder) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivBomb0 = ivBomb0;
    this.ivBomb1 = ivBomb1;
    this.ivBomb2 = ivBomb2;
    this.ivBomb3 = ivBomb3;
    this.ivBomb4 = ivBomb4;
    this.ivBomb5 = ivBomb5;
    this.ivBomb6 = ivBomb6;
    this.ivBomb7 = ivBomb7;
    this.ivBomb8 = ivBomb8;
    this.ivBomb9 = ivBomb9;
    this.ivDiamondIcon = ivDiamondIcon;
    this.ivLuckyBagWhat = ivLuckyBagWhat;
    this.llBombNum = llBombNum;
    this.tvCoin = tvCoin;
    this.tvCoinTitle = tvCoinTitle;
    this.tvNumTitle = tvNumTitle;
    this.tvPrompt = tvPrompt;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.viewBottomPleaseHolder = viewBottomPleaseHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLuckyBagSendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params; the
    // container that later receives getRoot decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckyBagSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that inflate returns the new root rather than parent, and bind
    // can cast it. The optional attach is done by hand below.
    View root = inflater.inflate(R.layout.dialog_lucky_bag_send, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first null lookup breaks out of the labeled block. A tree inflated elsewhere must supply
   * all twenty-one ids beneath the root, since findChildViewById does not check the root itself. A
   * view with a matching id but the wrong class fails with ClassCastException at its typed local.
   */
  @NonNull
  public static DialogLuckyBagSendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_content;
      AppCompatEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      // The ten bomb views are checked in numeric order. If iv_bomb_4 and iv_bomb_7 are both
      // missing, only iv_bomb_4 is reported, because the break happens before iv_bomb_7 is
      // searched.
      id = R.id.iv_bomb_0;
      AppCompatImageView ivBomb0 = ViewBindings.findChildViewById(rootView, id);
      if (ivBomb0 == null) {
        break missingId;
      }

      id = R.id.iv_bomb_1;
      AppCompatImageView ivBomb1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBomb1 == null) {
        break missingId;
      }

      id = R.id.iv_bomb_2;
      AppCompatImageView ivBomb2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBomb2 == null) {
        break missingId;
      }

      id = R.id.iv_bomb_3;
      AppCompatImageView ivBomb3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBomb3 == null) {
        break missingId;
      }

      id = R.id.iv_bomb_4;
      AppCompatImageView ivBomb4 = ViewBindings.findChildViewById(rootView, id);
      if (ivBomb4 == null) {
        break missingId;
      }

      id = R.id.iv_bomb_5;
      AppCompatImageView ivBomb5 = ViewBindings.findChildViewById(rootView, id);
      if (ivBomb5 == null) {
        break missingId;
      }

      id = R.id.iv_bomb_6;
      AppCompatImageView ivBomb6 = ViewBindings.findChildViewById(rootView, id);
      if (ivBomb6 == null) {
        break missingId;
      }

      id = R.id.iv_bomb_7;
      AppCompatImageView ivBomb7 = ViewBindings.findChildViewById(rootView, id);
      if (ivBomb7 == null) {
        break missingId;
      }

      id = R.id.iv_bomb_8;
      AppCompatImageView ivBomb8 = ViewBindings.findChildViewById(rootView, id);
      if (ivBomb8 == null) {
        break missingId;
      }

      id = R.id.iv_bomb_9;
      AppCompatImageView ivBomb9 = ViewBindings.findChildViewById(rootView, id);
      if (ivBomb9 == null) {
        break missingId;
      }

      id = R.id.iv_diamond_icon;
      AppCompatImageView ivDiamondIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamondIcon == null) {
        break missingId;
      }

      id = R.id.iv_lucky_bag_what;
      AppCompatImageView ivLuckyBagWhat = ViewBindings.findChildViewById(rootView, id);
      if (ivLuckyBagWhat == null) {
        break missingId;
      }

      id = R.id.ll_bomb_num;
      // This container is looked up like the other views. Its children are not bound here unless
      // they appear among the ids in this method.
      LinearLayout llBombNum = ViewBindings.findChildViewById(rootView, id);
      if (llBombNum == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      AppCompatTextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_coin_title;
      AppCompatTextView tvCoinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinTitle == null) {
        break missingId;
      }

      id = R.id.tv_num_title;
      AppCompatTextView tvNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNumTitle == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      AppCompatTextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom_please_holder;
      View viewBottomPleaseHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomPleaseHolder == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException even
      // though every child lookup succeeded.
      return new DialogLuckyBagSendBinding((ConstraintLayout) rootView, etContent, ivBomb0, ivBomb1,
          ivBomb2, ivBomb3, ivBomb4, ivBomb5, ivBomb6, ivBomb7, ivBomb8, ivBomb9, ivDiamondIcon,
          ivLuckyBagWhat, llBombNum, tvCoin, tvCoinTitle, tvNumTitle, tvPrompt, tvSubmit, tvTitle,
          viewBottomPleaseHolder);
    }
    // id still holds the resource id of the failed lookup, and getResourceName turns it into a
    // package:id/name string. For example, when only the last view is absent, the message ends in
    // id/view_bottom_please_holder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
