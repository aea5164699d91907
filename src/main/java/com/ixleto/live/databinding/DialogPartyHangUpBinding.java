/*
 * Wraps the dialog_party_hang_up layout, a LinearLayout root with TextViews for the title, cancel
 * and close-live actions. The inflate overloads create the layout and hand the root to bind. bind
 * looks up the three children in order and throws if any is missing, so the fields of a returned
 * binding are never null.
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

public final class DialogPartyHangUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView closeLive;

  @NonNull
  public final TextView tvTitle;

  private DialogPartyHangUpBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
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
  public static DialogPartyHangUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means nothing is attached, and the root's layout_ attributes are not
    // applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPartyHangUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned root the dialog itself, while a non-null parent still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.dialog_party_hang_up, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPartyHangUpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is cancel, close_live, tv_title. id is set before each search, so the ID still in
    // id after a break belongs to the first view that was not found.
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

      // The root passed in must be a LinearLayout, or the cast throws ClassCastException even
      // though every child was found.
      return new DialogPartyHangUpBinding((LinearLayout) rootView, cancel, closeLive, tvTitle);
    }
    // For example, if close_live is absent, id remains R.id.close_live, the message names it, and
    // tv_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
