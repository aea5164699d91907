/*
 * Binds the like view and the tab view of the layout_user_space_tab layout to typed fields.
 * inflate inflates the layout and hands the root to bind. bind finds both children by id and
 * returns the binding, or throws naming whichever id was missing first.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.tab.TabSizeView;
import com.ixleto.live.widget.user_space.AddLikeView;

public final class LayoutUserSpaceTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AddLikeView adLike;

  @NonNull
  public final TabSizeView tab;

  private LayoutUserSpaceTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddLikeView adLike, @NonNull TabSizeView tab) {
    this.rootView = rootView;
    this.adLike = adLike;
    this.tab = tab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserSpaceTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent. Inflating without attaching makes
   * the inflater return the root for bind.
   */
  @NonNull
  public static LayoutUserSpaceTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_user_space_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ad_like before tab. If both are missing, only ad_like appears in the message.
   */
  @NonNull
  public static LayoutUserSpaceTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ad_like;
      AddLikeView adLike = ViewBindings.findChildViewById(rootView, id);
      if (adLike == null) {
        break missingId;
      }

      id = R.id.tab;
      TabSizeView tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after both lookups succeed.
      return new LayoutUserSpaceTabBinding((ConstraintLayout) rootView, adLike, tab);
    }
    // Converts the failing id to its resource name so the error identifies the view from the XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
