/*
 * Binds the popup_close_party layout to typed fields: a LinearLayout root and four TextViews named
 * cancel, closeLive, liveTime and tvTitle. inflate inflates the layout and passes it to bind, and
 * bind can also wrap a view inflated elsewhere. bind checks each required id once, so callers can
 * use the public fields without null checks, and it throws with the resource name when one is
 * missing.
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

public final class PopupClosePartyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView closeLive;

  @NonNull
  public final TextView liveTime;

  @NonNull
  public final TextView tvTitle;

  private PopupClosePartyBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView closeLive, @NonNull TextView liveTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.closeLive = closeLive;
    this.liveTime = liveTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupClosePartyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupClosePartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching happens below only when asked. In that case
    // a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.popup_close_party, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupClosePartyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups go cancel, close_live, live_time, tv_title, and the first one that returns null
    // exits the block before any later id is tried.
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

      id = R.id.live_time;
      TextView liveTime = ViewBindings.findChildViewById(rootView, id);
      if (liveTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the inflated root to be a LinearLayout, since any other root type fails this
      // cast.
      return new PopupClosePartyBinding((LinearLayout) rootView, cancel, closeLive, liveTime,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
