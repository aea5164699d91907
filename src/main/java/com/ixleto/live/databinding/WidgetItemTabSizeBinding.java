/*
 * Binds the widget_item_tab_size layout, whose root must be a RelativeLayout, to its selector
 * image, its tab_red view and its text label. Both inflate overloads create a detached root,
 * optionally add it to a parent, and pass that root to bind. bind looks up selector, tab_red and
 * text in that order and only then casts the root and builds the binding; the first missing id is
 * named in a NullPointerException.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class WidgetItemTabSizeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView selector;

  /**
   * Typed as a plain View, so callers can change only general properties such as visibility
   * without casting.
   */
  @NonNull
  public final View tabRed;

  @NonNull
  public final TextView text;

  private WidgetItemTabSizeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView selector,
      @NonNull View tabRed, @NonNull TextView text) {
    this.rootView = rootView;
    this.selector = selector;
    this.tabRed = tabRed;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetItemTabSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetItemTabSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps the returned root as the layout's own
    // RelativeLayout; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.widget_item_tab_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetItemTabSizeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that lookup; if only text is missing,
    // selector and tab_red succeed first and the message names text.
    missingId: {
      id = R.id.selector;
      ImageView selector = ViewBindings.findChildViewById(rootView, id);
      if (selector == null) {
        break missingId;
      }

      id = R.id.tab_red;
      View tabRed = ViewBindings.findChildViewById(rootView, id);
      if (tabRed == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast happens only after all three lookups succeed, so a missing child is reported
      // before a wrong root type would raise ClassCastException.
      return new WidgetItemTabSizeBinding((RelativeLayout) rootView, selector, tabRed, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
