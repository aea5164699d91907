/*
 * Binds the item_prompt_abs layout, whose ConstraintLayout root is exposed both as the root and as
 * flLayout, with an icon image and a MarqueeTextView under it. Inflating ends in bind, which
 * resolves the two children by ID and throws on the first one missing.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.MarqueeTextView;

public final class ItemPromptAbsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * flLayout is the same object as rootView, not a separate child, so changes made through either
   * field affect the same view.
   */
  @NonNull
  public final ConstraintLayout flLayout;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final MarqueeTextView tvText;

  private ItemPromptAbsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flLayout, @NonNull AppCompatImageView ivIcon,
      @NonNull MarqueeTextView tvText) {
    this.rootView = rootView;
    this.flLayout = flLayout;
    this.ivIcon = ivIcon;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromptAbsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are left for the caller to supply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromptAbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching is a separate step that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_prompt_abs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromptAbsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root itself serves as flLayout, so there is no ID lookup or null check for it. A root
      // that is not a ConstraintLayout throws ClassCastException here, before any child is
      // checked.
      ConstraintLayout flLayout = (ConstraintLayout) rootView;

      // Only the two real children are looked up. If iv_icon is missing, id is R.id.iv_icon when
      // the lookup breaks out, and that name is reported.
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_text;
      MarqueeTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // rootView and flLayout receive the same object, so both fields point at one view.
      return new ItemPromptAbsBinding((ConstraintLayout) rootView, flLayout, ivIcon, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
