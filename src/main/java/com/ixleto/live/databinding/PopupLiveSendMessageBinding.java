/*
 * Binds the popup_live_send_message layout. bind looks up the edit field, its container and the
 * send image by id, then passes them with the LinearLayout root to the private constructor.
 * inflate builds the tree and then calls bind, so an instance exists only when all three children
 * are found.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class PopupLiveSendMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText liveEdit;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final ImageView sendMessage;

  private PopupLiveSendMessageBinding(@NonNull LinearLayout rootView, @NonNull EditText liveEdit,
      @NonNull LinearLayout llEdit, @NonNull ImageView sendMessage) {
    this.rootView = rootView;
    this.liveEdit = liveEdit;
    this.llEdit = llEdit;
    this.sendMessage = sendMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLiveSendMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false so that the returned view is the layout root, which bind needs. The
   * parent, if given, only supplies layout params, and it must be non-null when attachToParent is
   * true.
   */
  @NonNull
  public static PopupLiveSendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_live_send_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the order live_edit, ll_edit, send_message. If live_edit is present but ll_edit
   * is absent, id is left at R.id.ll_edit, and the exception names ll_edit even if send_message is
   * also missing. A root that is not a LinearLayout throws ClassCastException only after all three
   * are found.
   */
  @NonNull
  public static PopupLiveSendMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.live_edit;
      EditText liveEdit = ViewBindings.findChildViewById(rootView, id);
      if (liveEdit == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.send_message;
      ImageView sendMessage = ViewBindings.findChildViewById(rootView, id);
      if (sendMessage == null) {
        break missingId;
      }

      return new PopupLiveSendMessageBinding((LinearLayout) rootView, liveEdit, llEdit,
          sendMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
