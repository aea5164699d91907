/*
 * Gives typed access to the views of R.layout.popup_pk_close. Either inflate overload builds the
 * view tree and passes its root to bind. bind looks up the four required children by id and builds
 * a holder whose final fields never change, so a caller gets a binding only when every child is
 * present. bind can also be called on a tree inflated elsewhere, as long as its root is a
 * ConstraintLayout.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

/**
 * Holds the views of popup_pk_close (the party PK close popup: duration row and close button).
 */
public final class PopupPkCloseBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts it to ConstraintLayout so that getRoot can return that
   * type without a further cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottom;

  @NonNull
  public final ConstraintLayout clTime;

  @NonNull
  public final AppCompatTextView tvClose;

  @NonNull
  public final AppCompatTextView tvTime;

  private PopupPkCloseBinding(@NonNull ConstraintLayout rootView, @NonNull View bottom,
      @NonNull ConstraintLayout clTime, @NonNull AppCompatTextView tvClose,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.clTime = clTime;
    this.tvClose = tvClose;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, so the root gets no layout params from a parent and
   * stays detached.
   */
  @NonNull
  public static PopupPkCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPkCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent is only used by the inflater to make layout params
    // for the root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.popup_pk_close, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPkCloseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // The labelled block ends at the first null lookup, and id then still holds that view's id;
    // for example, if bottom and cl_time were found but tv_close was not, id is R.id.tv_close.
    missingId: {
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.cl_time;
      ConstraintLayout clTime = ViewBindings.findChildViewById(rootView, id);
      if (clTime == null) {
        break missingId;
      }

      id = R.id.tv_close;
      AppCompatTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new PopupPkCloseBinding((ConstraintLayout) rootView, bottom, clTime, tvClose, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
