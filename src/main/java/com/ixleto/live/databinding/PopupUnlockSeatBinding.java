/*
 * Binds the popup_unlock_seat layout's title and its cancel and closeLive text views to typed
 * fields under a LinearLayout root. Callers either inflate the layout here or pass an already
 * inflated root to bind. Both paths end in bind's ordered lookup, which throws a
 * NullPointerException naming the first missing view instead of returning a partial binding.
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

public final class PopupUnlockSeatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView closeLive;

  @NonNull
  public final TextView tvTitle;

  private PopupUnlockSeatBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView closeLive, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.closeLive = closeLive;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupUnlockSeatBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the returned root is attached nowhere and
    // the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupUnlockSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_unlock_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupUnlockSeatBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.close_live;
      TextView closeLive = ViewBindings.findChildViewById(rootView, id);
      if (closeLive == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only once cancel, close_live and tv_title were all found; the root must be a
      // LinearLayout for the cast to succeed.
      return new PopupUnlockSeatBinding((LinearLayout) rootView, cancel, closeLive, tvTitle);
    }
    // getResourceName turns the numeric id into its package-qualified name, such as one ending in
    // id/close_live, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
