/*
 * Binds the views of the dialog_lucky_bag_detail layout to typed fields: avatar and frame views, a
 * PAG animation view, image views, a list and several text views. inflate builds the tree and
 * passes its root to bind. bind resolves each id in declaration order and feeds the results to the
 * private constructor. The first id not found stops the lookups and raises a NullPointerException
 * naming it. The root ConstraintLayout is stored twice: once as rootView for getRoot, and once as
 * the public consCenterAll field.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.avatar.AvatarFrameView;
import com.ixleto.live.widget.avatar.AvatarView;
import com.ixleto.live.widget.refresh.XRecyclerView;

import org.libpag.PAGImageView;

public final class DialogLuckyBagDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarFrameView avFv;

  @NonNull
  public final AvatarView avHead;

  @NonNull
  public final PAGImageView bombPag;

  /**
   * Holds the same object as rootView, so any change made through this field acts on the whole
   * dialog root.
   */
  @NonNull
  public final ConstraintLayout consCenterAll;

  @NonNull
  public final ConstraintLayout consDetailCenter;

  @NonNull
  public final ImageView ivDetailBack;

  @NonNull
  public final ImageView ivLuckyClose;

  @NonNull
  public final AppCompatImageView ivReceiveDiamond;

  @NonNull
  public final XRecyclerView rvDetail;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final TextView tvOpenNotice;

  @NonNull
  public final TextView tvReceiveDetail;

  @NonNull
  public final AppCompatTextView tvReceiveNum;

  private DialogLuckyBagDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarFrameView avFv, @NonNull AvatarView avHead, @NonNull PAGImageView bombPag,
      @NonNull ConstraintLayout consCenterAll, @NonNull ConstraintLayout consDetailCenter,
      @NonNull ImageView ivDetailBack, @NonNull ImageView ivLuckyClose,
      @NonNull AppCompatImageView ivReceiveDiamond, @NonNull XRecyclerView rvDetail,
      @NonNull AppCompatTextView tvCount, @NonNull TextView tvOpenNotice,
      @NonNull TextView tvReceiveDetail, @NonNull AppCompatTextView tvReceiveNum) {
    this.rootView = rootView;
    this.avFv = avFv;
    this.avHead = avHead;
    this.bombPag = bombPag;
    this.consCenterAll = consCenterAll;
    this.consDetailCenter = consDetailCenter;
    this.ivDetailBack = ivDetailBack;
    this.ivLuckyClose = ivLuckyClose;
    this.ivReceiveDiamond = ivReceiveDiamond;
    this.rvDetail = rvDetail;
    this.tvCount = tvCount;
    this.tvOpenNotice = tvOpenNotice;
    this.tvReceiveDetail = tvReceiveDetail;
    this.tvReceiveNum = tvReceiveNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLuckyBagDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckyBagDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root parent-derived layout
    // params, while still returning the root itself for bind.
    View root = inflater.inflate(R.layout.dialog_lucky_bag_detail, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns the generic result to a typed local. A view that has the right id but a
   * different class therefore throws ClassCastException instead of taking the missing-view path.
   */
  @NonNull
  public static DialogLuckyBagDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.av_fv;
      AvatarFrameView avFv = ViewBindings.findChildViewById(rootView, id);
      if (avFv == null) {
        break missingId;
      }

      id = R.id.av_head;
      AvatarView avHead = ViewBindings.findChildViewById(rootView, id);
      if (avHead == null) {
        break missingId;
      }

      id = R.id.bomb_pag;
      PAGImageView bombPag = ViewBindings.findChildViewById(rootView, id);
      if (bombPag == null) {
        break missingId;
      }

      // The root is used directly rather than looked up, because findChildViewById searches only
      // beneath the root and would not match the root itself. This cast also makes a root that is
      // not a ConstraintLayout fail before the remaining lookups run.
      ConstraintLayout consCenterAll = (ConstraintLayout) rootView;

      id = R.id.cons_detail_center;
      ConstraintLayout consDetailCenter = ViewBindings.findChildViewById(rootView, id);
      if (consDetailCenter == null) {
        break missingId;
      }

      id = R.id.iv_detail_back;
      ImageView ivDetailBack = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailBack == null) {
        break missingId;
      }

      id = R.id.iv_lucky_close;
      ImageView ivLuckyClose = ViewBindings.findChildViewById(rootView, id);
      if (ivLuckyClose == null) {
        break missingId;
      }

      id = R.id.iv_receive_diamond;
      AppCompatImageView ivReceiveDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiveDiamond == null) {
        break missingId;
      }

      id = R.id.rv_detail;
      XRecyclerView rvDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvDetail == null) {
        break missingId;
      }

      id = R.id.tv_count;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_open_notice;
      TextView tvOpenNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenNotice == null) {
        break missingId;
      }

      id = R.id.tv_receive_detail;
      TextView tvReceiveDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveDetail == null) {
        break missingId;
      }

      id = R.id.tv_receive_num;
      AppCompatTextView tvReceiveNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveNum == null) {
        break missingId;
      }

      // This cast repeats the one made for consCenterAll on the same rootView, so it cannot fail
      // once execution reaches here.
      return new DialogLuckyBagDetailBinding((ConstraintLayout) rootView, avFv, avHead, bombPag,
          consCenterAll, consDetailCenter, ivDetailBack, ivLuckyClose, ivReceiveDiamond, rvDetail,
          tvCount, tvOpenNotice, tvReceiveDetail, tvReceiveNum);
    }
    // If, say, only av_head is missing, av_fv has already been found and id holds R.id.av_head.
    // The message then ends with package:id/av_head, and no view after it is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
