/*
 * Binds the message header tip: a RelativeLayout root holding one AppCompatTextView. inflate
 * builds the view tree detached, attaches it to parent only when asked, and passes it to bind.
 * bind fails only when tv_complete_data is absent.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class MessageHeaderTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView tvCompleteData;

  /**
   * Only bind calls this, and only after the text view has been found.
   */
  private MessageHeaderTipBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView tvCompleteData) {
    this.rootView = rootView;
    this.tvCompleteData = tvCompleteData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageHeaderTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageHeaderTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only. attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.message_header_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageHeaderTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A single lookup, so any failure names tv_complete_data.
      id = R.id.tv_complete_data;
      AppCompatTextView tvCompleteData = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteData == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws a ClassCastException for other types.
      return new MessageHeaderTipBinding((RelativeLayout) rootView, tvCompleteData);
    }
    // Uses the resource name, not the raw number, in the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
