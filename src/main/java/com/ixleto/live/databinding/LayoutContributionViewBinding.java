/*
 * Binds the beans text and icon of the contribution view layout, whose views are inflated directly
 * into a caller-supplied parent and not returned as a separate root. inflate adds the layout to
 * parent and then binds against parent, so getRoot returns that same parent.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class LayoutContributionViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView beansTv;

  @NonNull
  public final AppCompatImageView ivIcon;

  private LayoutContributionViewBinding(@NonNull View rootView, @NonNull TextView beansTv,
      @NonNull AppCompatImageView ivIcon) {
    this.rootView = rootView;
    this.beansTv = beansTv;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContributionViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The null check on parent is explicit despite @NonNull, because parent is both the inflation
    // target and the bound root; null is rejected with a NullPointerException named "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent, so its views become descendants of
    // parent; this is why bind receives parent and not the returned view.
    inflater.inflate(R.layout.layout_contribution_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutContributionViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.beans_tv;
      TextView beansTv = ViewBindings.findChildViewById(rootView, id);
      if (beansTv == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // rootView stays a plain View with no cast, so any view that contains both IDs among its
      // descendants can be bound.
      return new LayoutContributionViewBinding(rootView, beansTv, ivIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
