/*
 * Binds the dialog_civilization layout, whose root must be a ConstraintLayout, to two TextViews
 * for close and title, a ScrollView and a message TextView. inflate always passes its result to
 * bind. bind finds each child by ID and builds the object only when none is missing, so every
 * public field is non-null.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class DialogCivilizationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView close;

  @NonNull
  public final ScrollView nesScro;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, with all four children already checked for null.
   */
  private DialogCivilizationBinding(@NonNull ConstraintLayout rootView, @NonNull TextView close,
      @NonNull ScrollView nesScro, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.close = close;
    this.nesScro = nesScro;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCivilizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCivilizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to the parent, so root is the layout's own ConstraintLayout and not
    // the parent.
    View root = inflater.inflate(R.layout.dialog_civilization, parent, false);
    if (attachToParent) {
      // Passing true with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks close, nes_scro, tv_message and tv_title in that order. If nes_scro and tv_title are
   * both missing, only nes_scro is reported.
   */
  @NonNull
  public static DialogCivilizationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends up in the error below.
    int id;
    missingId: {
      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.nes_scro;
      ScrollView nesScro = ViewBindings.findChildViewById(rootView, id);
      if (nesScro == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after every lookup, so a wrong root type shows up only
      // when all four children exist.
      return new DialogCivilizationBinding((ConstraintLayout) rootView, close, nesScro, tvMessage,
          tvTitle);
    }
    // Turns the ID left in id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
