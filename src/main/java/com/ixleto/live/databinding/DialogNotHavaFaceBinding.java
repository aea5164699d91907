/*
 * Gives typed access to the dialog_not_hava_face layout: a LinearLayout root and one required
 * TextView, icBotton. The inflate overloads inflate the layout and then call bind, which looks up
 * that single child and throws if it is absent.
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

public final class DialogNotHavaFaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView icBotton;

  private DialogNotHavaFaceBinding(@NonNull LinearLayout rootView, @NonNull TextView icBotton) {
    this.rootView = rootView;
    this.icBotton = icBotton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotHavaFaceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root's layout_ attributes have no container
    // to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotHavaFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the returned root is the dialog's
    // LinearLayout, not the parent.
    View root = inflater.inflate(R.layout.dialog_not_hava_face, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent; null here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotHavaFaceBinding bind(@NonNull View rootView) {
    // With only one required view, a plain check replaces the labelled block used when there are
    // several lookups.
    int id = R.id.ic_botton;
    TextView icBotton = ViewBindings.findChildViewById(rootView, id);
    if (icBotton == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new DialogNotHavaFaceBinding((LinearLayout) rootView, icBotton);
  }
}
