/*
 * Binds the fragment_dialog_lucky_bag_history layout, rooted in a ConstraintLayout, to five
 * children: the app's BarView, two AppCompatTextViews, a plain View and a ViewPager2. The inflate
 * overloads create the tree and hand it to bind. bind resolves the ids in order and either returns
 * the binding or throws naming the first missing id.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixleto.live.R;
import com.ixleto.live.widget.BarView;

public final class FragmentDialogLuckyBagHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarView bvTitle;

  @NonNull
  public final AppCompatTextView tvReceived;

  @NonNull
  public final AppCompatTextView tvSend;

  /**
   * Typed as plain View, so any widget with the v_bottom id satisfies the lookup without a class
   * cast failing.
   */
  @NonNull
  public final View vBottom;

  @NonNull
  public final ViewPager2 vpPage;

  private FragmentDialogLuckyBagHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarView bvTitle, @NonNull AppCompatTextView tvReceived,
      @NonNull AppCompatTextView tvSend, @NonNull View vBottom, @NonNull ViewPager2 vpPage) {
    this.rootView = rootView;
    this.bvTitle = bvTitle;
    this.tvReceived = tvReceived;
    this.tvSend = tvSend;
    this.vBottom = vBottom;
    this.vpPage = vpPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogLuckyBagHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogLuckyBagHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. The manual addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dialog_lucky_bag_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogLuckyBagHistoryBinding bind(@NonNull View rootView) {
    // Retains the id being looked up so the failure branch can name it after a break.
    int id;
    missingId: {
      id = R.id.bv_title;
      BarView bvTitle = ViewBindings.findChildViewById(rootView, id);
      if (bvTitle == null) {
        break missingId;
      }

      id = R.id.tv_received;
      AppCompatTextView tvReceived = ViewBindings.findChildViewById(rootView, id);
      if (tvReceived == null) {
        break missingId;
      }

      id = R.id.tv_send;
      AppCompatTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.vp_page;
      ViewPager2 vpPage = ViewBindings.findChildViewById(rootView, id);
      if (vpPage == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root is cast to ConstraintLayout here, so
      // a root of another type fails with a ClassCastException.
      return new FragmentDialogLuckyBagHistoryBinding((ConstraintLayout) rootView, bvTitle,
          tvReceived, tvSend, vBottom, vpPage);
    }
    // For example, if vp_page is absent, the first four views resolve, id is left at R.id.vp_page,
    // and the exception message ends with that resource's "id/vp_page" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
