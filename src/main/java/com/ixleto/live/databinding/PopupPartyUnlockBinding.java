package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixleto.live.ui.party.widget.PasswordView;

import com.ixleto.live.R;

/**
 * Binding for the merge layout R.layout.popup_party_unlock: holds the parent it was inflated into and one non-null reference per view with an
 * ID, all resolved once in bind().
 */
public final class PopupPartyUnlockBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView errorTips;

  @NonNull
  public final PasswordView passwordView;

  private PopupPartyUnlockBinding(@NonNull View rootView, @NonNull TextView cancel, @NonNull TextView confirm, @NonNull TextView errorTips, @NonNull PasswordView passwordView) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.errorTips = errorTips;
    this.passwordView = passwordView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** The layout is a merge: it is always inflated into parent, which becomes the root. */
  @NonNull
  public static PopupPartyUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.popup_party_unlock, parent);
    return bind(parent);
  }

  @NonNull
  public static PopupPartyUnlockBinding bind(@NonNull View rootView) {
    // A view missing from the layout fails with a NullPointerException naming its id.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.error_tips;
      TextView errorTips = ViewBindings.findChildViewById(rootView, id);
      if (errorTips == null) {
        break missingId;
      }

      id = R.id.password_view;
      PasswordView passwordView = ViewBindings.findChildViewById(rootView, id);
      if (passwordView == null) {
        break missingId;
      }

      return new PopupPartyUnlockBinding(rootView, cancel, confirm, errorTips, passwordView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
