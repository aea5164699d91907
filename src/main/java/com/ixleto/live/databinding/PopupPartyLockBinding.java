/*
 * Binds popup_party_lock, exposing the cancel, confirm, password display and title text views plus
 * the PasswordView. Both inflate overloads hand the new tree to bind. bind checks the five views
 * in order, stops at the first one not found and reports its id, so a returned binding never has a
 * null field.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixleto.live.ui.party.widget.PasswordView;

import com.ixleto.live.R;

/**
 * Binding for R.layout.popup_party_lock (the room lock popup's content): one non-null reference
 * per view with an ID, all resolved once in bind().
 */
public final class PopupPartyLockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView passwordShow;

  /**
   * findChildViewById is generic, so the result is assigned straight to PasswordView. A view of
   * another type under password_view would fail with a ClassCastException at that assignment.
   */
  @NonNull
  public final PasswordView passwordView;

  @NonNull
  public final TextView title;

  /**
   * The constructor is private, so bindings are built only by bind, after all five lookups
   * succeed.
   */
  private PopupPartyLockBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull TextView confirm, @NonNull TextView passwordShow,
      @NonNull PasswordView passwordView, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.passwordShow = passwordShow;
    this.passwordView = passwordView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPartyLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPartyLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind searches, not the
    // parent.
    View root = inflater.inflate(R.layout.popup_party_lock, parent, false);
    // Attaching is left to this branch, so attachToParent true with a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPartyLockBinding bind(@NonNull View rootView) {
    // A view missing from the layout fails with a NullPointerException naming its id.
    int id;
    // Lookups run in the order cancel, confirm, password_show, password_view, title. If cancel and
    // confirm are found but password_show is not, id holds R.id.password_show after the break.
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

      id = R.id.password_show;
      TextView passwordShow = ViewBindings.findChildViewById(rootView, id);
      if (passwordShow == null) {
        break missingId;
      }

      id = R.id.password_view;
      PasswordView passwordView = ViewBindings.findChildViewById(rootView, id);
      if (passwordView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another top view fails here.
      return new PopupPartyLockBinding((ConstraintLayout) rootView, cancel, confirm, passwordShow,
          passwordView, title);
    }
    // The numeric id is turned back into its resource name so the message shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
