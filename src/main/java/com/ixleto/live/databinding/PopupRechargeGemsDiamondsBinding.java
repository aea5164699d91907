/*
 * Holds typed references to the views of the popup_recharge_gems_diamonds layout. It reads the
 * same beans_count, bottom_view and recycler IDs as PopupRechargeBeansDiamondsBinding, but from
 * its own layout. inflate builds that layout and passes the root to bind, which finds the three
 * children or throws, naming the first absent one.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class PopupRechargeGemsDiamondsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView beansCount;

  @NonNull
  public final View bottomView;

  @NonNull
  public final RecyclerView recycler;

  private PopupRechargeGemsDiamondsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView beansCount, @NonNull View bottomView,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.beansCount = beansCount;
    this.bottomView = bottomView;
    this.recycler = recycler;
  }

  /**
   * Returns the LinearLayout root that bind cast from its argument.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRechargeGemsDiamondsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRechargeGemsDiamondsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root layout params without attaching it. attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.popup_recharge_gems_diamonds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRechargeGemsDiamondsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // With beans_count and bottom_view present but recycler missing, id ends as R.id.recycler and
    // the exception names it.
    missingId: {
      id = R.id.beans_count;
      AppCompatTextView beansCount = ViewBindings.findChildViewById(rootView, id);
      if (beansCount == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      // bottomView is typed as View, so a view of any class with this ID passes.
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new PopupRechargeGemsDiamondsBinding((LinearLayout) rootView, beansCount, bottomView,
          recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
