/*
 * Wraps the inflated fragment_dialog_lucky_bag_message layout and holds typed references to ten of
 * its views, so callers reach them as fields instead of calling findViewById. Both inflate
 * overloads end in bind, which looks up every required view under the root in a fixed order. It
 * then either builds the instance or throws, naming the first view it could not find. All fields
 * are final and set once by the private constructor, so an instance exists only when every view
 * was found.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixleto.live.R;
import com.ixleto.live.widget.BarView;

public final class FragmentDialogLuckyBagMessageBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to ConstraintLayout, so a layout whose root is
   * another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarView bvTitle;

  @NonNull
  public final AppCompatImageView ivBtnBag;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final AppCompatTextView tvBarAll;

  @NonNull
  public final AppCompatTextView tvBarClaimable;

  @NonNull
  public final AppCompatTextView tvBtnSend;

  /**
   * Held as a Space and found by the id v_bottom_line, separate from viewBottomLine, which is a
   * plain View found by the id view_bottom_line.
   */
  @NonNull
  public final Space vBottomLine;

  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final View viewTopLine;

  @NonNull
  public final ViewPager2 vpPage;

  private FragmentDialogLuckyBagMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarView bvTitle, @NonNull AppCompatImageView ivBtnBag, @NonNull LinearLayout llBtn,
      @NonNull AppCompatTextView tvBarAll, @NonNull AppCompatTextView tvBarClaimable,
      @NonNull AppCompatTextView tvBtnSend, @NonNull Space vBottomLine,
      @NonNull View viewBottomLine, @NonNull View viewTopLine, @NonNull ViewPager2 vpPage) {
    this.rootView = rootView;
    this.bvTitle = bvTitle;
    this.ivBtnBag = ivBtnBag;
    this.llBtn = llBtn;
    this.tvBarAll = tvBarAll;
    this.tvBarClaimable = tvBarClaimable;
    this.tvBtnSend = tvBtnSend;
    this.vBottomLine = vBottomLine;
    this.viewBottomLine = viewBottomLine;
    this.viewTopLine = viewTopLine;
    this.vpPage = vpPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static FragmentDialogLuckyBagMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogLuckyBagMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is used only so the inflater can build layout params for its type, while
    // attaching is done separately below. When attachToParent is true, parent must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_dialog_lucky_bag_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogLuckyBagMessageBinding bind(@NonNull View rootView) {
    // The last id looked up is kept so a missing view can be reported by name.
    int id;
    // Each lookup breaks out at its first null, so only one missing view is ever reported. For
    // example, if bv_title is found but iv_btn_bag is not, id still holds iv_btn_bag and the
    // exception names it.
    missingId: {
      id = R.id.bv_title;
      // The result type is inferred from the local variable, so a view of a different class at
      // this id fails with ClassCastException rather than returning null.
      BarView bvTitle = ViewBindings.findChildViewById(rootView, id);
      if (bvTitle == null) {
        break missingId;
      }

      id = R.id.iv_btn_bag;
      AppCompatImageView ivBtnBag = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnBag == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.tv_bar_all;
      AppCompatTextView tvBarAll = ViewBindings.findChildViewById(rootView, id);
      if (tvBarAll == null) {
        break missingId;
      }

      id = R.id.tv_bar_claimable;
      AppCompatTextView tvBarClaimable = ViewBindings.findChildViewById(rootView, id);
      if (tvBarClaimable == null) {
        break missingId;
      }

      id = R.id.tv_btn_send;
      AppCompatTextView tvBtnSend = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSend == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      Space vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      id = R.id.view_bottom_line;
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      id = R.id.view_top_line;
      View viewTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTopLine == null) {
        break missingId;
      }

      id = R.id.vp_page;
      ViewPager2 vpPage = ViewBindings.findChildViewById(rootView, id);
      if (vpPage == null) {
        break missingId;
      }

      return new FragmentDialogLuckyBagMessageBinding((ConstraintLayout) rootView, bvTitle,
          ivBtnBag, llBtn, tvBarAll, tvBarClaimable, tvBtnSend, vBottomLine, viewBottomLine,
          viewTopLine, vpPage);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
