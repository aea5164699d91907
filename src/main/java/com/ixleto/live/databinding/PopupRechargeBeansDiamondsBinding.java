/*
 * Holds typed references to the views of the popup_recharge_beans_diamonds layout: a LinearLayout
 * root, an AppCompatTextView, a plain View and a RecyclerView. inflate builds the layout and calls
 * bind, which finds the three children by ID or throws, naming the first one it cannot find.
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

public final class PopupRechargeBeansDiamondsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView beansCount;

  /**
   * Declared as View, so a view of any class with ID bottom_view satisfies bind.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final RecyclerView recycler;

  private PopupRechargeBeansDiamondsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView beansCount, @NonNull View bottomView,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.beansCount = beansCount;
    this.bottomView = bottomView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRechargeBeansDiamondsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRechargeBeansDiamondsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The addView below attaches the root and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_recharge_beans_diamonds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRechargeBeansDiamondsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // Lookups go beans_count, bottom_view, recycler. A missing bottom_view leaves id equal to
    // R.id.bottom_view and skips the recycler lookup.
    missingId: {
      id = R.id.beans_count;
      AppCompatTextView beansCount = ViewBindings.findChildViewById(rootView, id);
      if (beansCount == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new PopupRechargeBeansDiamondsBinding((LinearLayout) rootView, beansCount, bottomView,
          recycler);
    }
    // getResourceName converts the numeric ID into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
