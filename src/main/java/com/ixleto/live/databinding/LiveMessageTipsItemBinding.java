/*
 * Binds the tips row: a LinearLayout root and one TextView. The same root object is exposed twice,
 * as the root and as tipsLl. bind does a single id lookup, so it fails only when live_message_tips
 * is absent below the root.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class LiveMessageTipsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView liveMessageTips;

  @NonNull
  public final LinearLayout tipsLl;

  /**
   * rootView and tipsLl arrive as the same object from bind, so changes made through either field
   * affect one view.
   */
  private LiveMessageTipsItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView liveMessageTips, @NonNull LinearLayout tipsLl) {
    this.rootView = rootView;
    this.liveMessageTips = liveMessageTips;
    this.tipsLl = tipsLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveMessageTipsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveMessageTipsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.live_message_tips_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveMessageTipsItemBinding bind(@NonNull View rootView) {
    int id;
    // Only one view is searched for. If the break runs, id is R.id.live_message_tips.
    missingId: {
      id = R.id.live_message_tips;
      TextView liveMessageTips = ViewBindings.findChildViewById(rootView, id);
      if (liveMessageTips == null) {
        break missingId;
      }

      // The root layout doubles as the tipsLl view.
      LinearLayout tipsLl = (LinearLayout) rootView;

      // Both casts act on the same object, so a root that is not a LinearLayout throws a
      // ClassCastException here.
      return new LiveMessageTipsItemBinding((LinearLayout) rootView, liveMessageTips, tipsLl);
    }
    // Reports the missing tips text view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
