/*
 * Binds the popup_modify_price layout, whose root is a RelativeLayout, exposing three TextViews
 * and two RecyclerViews. inflate with no parent delegates to the three-argument overload, which
 * inflates, optionally attaches, and hands the root to bind. bind resolves each child in
 * declaration order and throws on the first absent ID, so callers never receive a partly filled
 * binding.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class PopupModifyPriceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RecyclerView modRecycler;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView titleRecycler;

  /**
   * Only bind calls this, after every reference has been found non-null.
   */
  private PopupModifyPriceBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull RecyclerView modRecycler, @NonNull TextView ok, @NonNull TextView title,
      @NonNull RecyclerView titleRecycler) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.modRecycler = modRecycler;
    this.ok = ok;
    this.title = title;
    this.titleRecycler = titleRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupModifyPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupModifyPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the explicit addView below, not by the inflater, so the root
    // is added at most once. A true flag with a null parent throws on addView.
    View root = inflater.inflate(R.layout.popup_modify_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupModifyPriceBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so the error path knows which one failed.
    int id;
    missingId: {
      id = R.id.cancel;
      // The lookups run cancel, mod_recycler, ok, title, title_recycler. A break at any step skips
      // the rest, and the exception reports only that one ID.
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.mod_recycler;
      RecyclerView modRecycler = ViewBindings.findChildViewById(rootView, id);
      if (modRecycler == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_recycler;
      RecyclerView titleRecycler = ViewBindings.findChildViewById(rootView, id);
      if (titleRecycler == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // here.
      return new PopupModifyPriceBinding((RelativeLayout) rootView, cancel, modRecycler, ok, title,
          titleRecycler);
    }
    // getResourceName converts the failed numeric ID into its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
