/*
 * Binds the item_party_banner_drawer layout: a LinearLayout root holding a plain ImageView, a
 * PAGImageView and a TextView. Both inflate overloads pass their result to bind, which resolves
 * all three children or throws. Because the constructor is private and only bind calls it, callers
 * can rely on every field being non-null.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

import org.libpag.PAGImageView;

public final class ItemPartyBannerDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * A PAGImageView from libpag, kept alongside the plain ImageView. Both IDs must be present in
   * the layout for binding to succeed.
   */
  @NonNull
  public final PAGImageView ivPagIcon;

  @NonNull
  public final TextView tvLabel;

  private ItemPartyBannerDrawerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull PAGImageView ivPagIcon, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivPagIcon = ivPagIcon;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartyBannerDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the inflated root gets no layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartyBannerDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but the view is not attached yet. A true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_party_banner_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartyBannerDrawerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first missing child ends the lookups. For example, if iv_pag_icon is absent, iv_icon
    // still resolves, id is R.id.iv_pag_icon at the break, and that name is reported.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_pag_icon;
      PAGImageView ivPagIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPagIcon == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemPartyBannerDrawerBinding((LinearLayout) rootView, ivIcon, ivPagIcon, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
