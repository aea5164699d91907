/*
 * Loads the adapter_gain_call_end layout, whose root is a ShapeLinearLayout. inflate loads it and
 * hands the root to bind, which looks up an image and two text views by id. bind returns a binding
 * only when all three exist, and otherwise throws with the name of the first missing id.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.ixleto.live.R;

public final class AdapterGainCallEndBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView itemGainImg;

  @NonNull
  public final TextView itemGainName;

  @NonNull
  public final TextView itemGainValues;

  /**
   * Private, so instances come only from bind after each of the three child views has been found.
   */
  private AdapterGainCallEndBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView itemGainImg, @NonNull TextView itemGainName,
      @NonNull TextView itemGainValues) {
    this.rootView = rootView;
    this.itemGainImg = itemGainImg;
    this.itemGainName = itemGainName;
    this.itemGainValues = itemGainValues;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGainCallEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGainCallEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the addView below, so bind receives the layout root; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_gain_call_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGainCallEndBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.item_gain_img;
      ImageView itemGainImg = ViewBindings.findChildViewById(rootView, id);
      if (itemGainImg == null) {
        break missingId;
      }

      id = R.id.item_gain_name;
      TextView itemGainName = ViewBindings.findChildViewById(rootView, id);
      if (itemGainName == null) {
        break missingId;
      }

      id = R.id.item_gain_values;
      TextView itemGainValues = ViewBindings.findChildViewById(rootView, id);
      if (itemGainValues == null) {
        break missingId;
      }

      // The root cast requires a ShapeLinearLayout; any other root type fails with
      // ClassCastException.
      return new AdapterGainCallEndBinding((ShapeLinearLayout) rootView, itemGainImg, itemGainName,
          itemGainValues);
    }
    // Resolves the failing id to its resource name for the message; for example, it names
    // item_gain_values when only that text view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
