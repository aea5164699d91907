/*
 * Wraps the dialog_start_live_level_not layout and exposes its close image and two text views as
 * final fields. inflate creates the tree from the layout and hands it to bind, and bind can also
 * take a tree built elsewhere. bind looks up ic_close, message and updata_message in that order
 * and throws on the first absent one, so a returned binding never holds a null field.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class DialogStartLiveLevelNotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView updataMessage;

  private DialogStartLiveLevelNotBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icClose, @NonNull TextView message, @NonNull TextView updataMessage) {
    this.rootView = rootView;
    this.icClose = icClose;
    this.message = message;
    this.updataMessage = updataMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStartLiveLevelNotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStartLiveLevelNotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies root layout parameters; attaching is left to the addView step, so a
    // true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_start_live_level_not, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStartLiveLevelNotBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the ID that came back null. For
    // example, with ic_close and message present but updata_message absent, the exception names
    // updata_message.
    missingId: {
      id = R.id.ic_close;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.updata_message;
      TextView updataMessage = ViewBindings.findChildViewById(rootView, id);
      if (updataMessage == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all child
      // lookups have succeeded.
      return new DialogStartLiveLevelNotBinding((ConstraintLayout) rootView, icClose, message,
          updataMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
