/*
 * Binds the popup_vip_barrage_what layout, with a RelativeLayout root, a top bar, two images,
 * eight text views and a button-like text view, into typed fields. Inflation goes through the two
 * inflate overloads, which build the tree and delegate to bind. bind checks fourteen ids one after
 * another and throws on the first missing one, naming it. Only after all of them are found does it
 * build the immutable binding.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class PopupVipBarrageWhatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottom;

  @NonNull
  public final AppCompatTextView goVip;

  /**
   * Typed as a plain ImageView, unlike img1 and img2. A view carrying this id must be at least an
   * ImageView, or the lookup cast in bind fails.
   */
  @NonNull
  public final ImageView icBack;

  @NonNull
  public final AppCompatImageView img1;

  @NonNull
  public final AppCompatImageView img2;

  /**
   * rl_top is itself a RelativeLayout inside the RelativeLayout root; the two are distinct fields.
   */
  @NonNull
  public final RelativeLayout rlTop;

  /**
   * tv1 to tv8 map to the ids tv_1 to tv_8; the field names drop the underscore.
   */
  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tv3;

  @NonNull
  public final AppCompatTextView tv4;

  @NonNull
  public final AppCompatTextView tv5;

  @NonNull
  public final AppCompatTextView tv6;

  @NonNull
  public final AppCompatTextView tv7;

  @NonNull
  public final AppCompatTextView tv8;

  /**
   * Takes fifteen views in the same order bind finds them. Keeping that order matters because all
   * the text views share one type, so a swapped argument would still compile.
   */
  private PopupVipBarrageWhatBinding(@NonNull RelativeLayout rootView, @NonNull View bottom,
      @NonNull AppCompatTextView goVip, @NonNull ImageView icBack,
      @NonNull AppCompatImageView img1, @NonNull AppCompatImageView img2,
      @NonNull RelativeLayout rlTop, @NonNull AppCompatTextView tv1,
      @NonNull AppCompatTextView tv2, @NonNull AppCompatTextView tv3,
      @NonNull AppCompatTextView tv4, @NonNull AppCompatTextView tv5,
      @NonNull AppCompatTextView tv6, @NonNull AppCompatTextView tv7,
      @NonNull AppCompatTextView tv8) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.goVip = goVip;
    this.icBack = icBack;
    this.img1 = img1;
    this.img2 = img2;
    this.rlTop = rlTop;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupVipBarrageWhatBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; the caller decides where the popup content is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupVipBarrageWhatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. Attaching
    // happens through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popup_vip_barrage_what, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupVipBarrageWhatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in declaration order. If tv_1 to tv_4 exist but tv_5 does not, the exception
      // names tv_5, and tv_6 to tv_8 are not checked at all.
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.go_vip;
      // The view found under go_vip must be an AppCompatTextView or a subclass; any other class
      // raises ClassCastException at this assignment.
      AppCompatTextView goVip = ViewBindings.findChildViewById(rootView, id);
      if (goVip == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.img1;
      AppCompatImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      AppCompatImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      AppCompatTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      AppCompatTextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      AppCompatTextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      AppCompatTextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_6;
      AppCompatTextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_7;
      AppCompatTextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv_8;
      AppCompatTextView tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout. If the layout's top element changes type, this cast and
      // the return type of getRoot must change with it.
      return new PopupVipBarrageWhatBinding((RelativeLayout) rootView, bottom, goVip, icBack, img1,
          img2, rlTop, tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8);
    }
    // getResourceName turns the numeric id into a readable name such as com.ixleto.live:id/tv_5
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
