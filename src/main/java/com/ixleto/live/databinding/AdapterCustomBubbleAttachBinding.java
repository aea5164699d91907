/*
 * Wraps an inflated adapter_custom_bubble_attach layout and keeps direct references to its image,
 * text and divider views, so callers do not repeat id lookups. Both inflate overloads end in bind.
 * bind looks each child up once, in a fixed order, and builds the binding only when all three are
 * present. If any is absent, it throws an exception that names the first absent id.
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

public final class AdapterCustomBubbleAttachBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCustom;

  @NonNull
  public final TextView tvCustomText;

  @NonNull
  public final View vLine;

  private AdapterCustomBubbleAttachBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCustom, @NonNull TextView tvCustomText, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivCustom = ivCustom;
    this.tvCustomText = tvCustomText;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCustomBubbleAttachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCustomBubbleAttachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed, but attach is always false, so the inflater can derive layout params
    // from the parent without attaching the view. Attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.adapter_custom_bubble_attach, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCustomBubbleAttachBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.iv_custom;
      ImageView ivCustom = ViewBindings.findChildViewById(rootView, id);
      if (ivCustom == null) {
        break missingId;
      }

      id = R.id.tv_custom_text;
      TextView tvCustomText = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomText == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, so a root of another type that holds
      // all three ids fails with ClassCastException rather than the missing-view error.
      return new AdapterCustomBubbleAttachBinding((LinearLayout) rootView, ivCustom, tvCustomText,
          vLine);
    }
    // This is reached only through a break. getResourceName turns the numeric id left in id into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
