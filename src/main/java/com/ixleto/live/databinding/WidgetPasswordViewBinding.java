package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

/**
 * Binding for the merge layout R.layout.widget_password_view (the four one-digit boxes of
 * ui.party.widget.PasswordView): holds the parent it was inflated into and one non-null reference
 * per view with an ID, all resolved once in bind().
 */
public final class WidgetPasswordViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatEditText etNumberOne;

  @NonNull
  public final AppCompatEditText etNumberTwo;

  @NonNull
  public final AppCompatEditText etNumberThree;

  @NonNull
  public final AppCompatEditText etNumberFour;

  private WidgetPasswordViewBinding(@NonNull View rootView, @NonNull AppCompatEditText etNumberOne, @NonNull AppCompatEditText etNumberTwo, @NonNull AppCompatEditText etNumberThree, @NonNull AppCompatEditText etNumberFour) {
    this.rootView = rootView;
    this.etNumberOne = etNumberOne;
    this.etNumberTwo = etNumberTwo;
    this.etNumberThree = etNumberThree;
    this.etNumberFour = etNumberFour;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** The layout is a merge: it is always inflated into parent, which becomes the root. */
  @NonNull
  public static WidgetPasswordViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.widget_password_view, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetPasswordViewBinding bind(@NonNull View rootView) {
    // A view missing from the layout fails with a NullPointerException naming its id.
    int id;
    missingId: {
      id = R.id.et_number_one;
      AppCompatEditText etNumberOne = ViewBindings.findChildViewById(rootView, id);
      if (etNumberOne == null) {
        break missingId;
      }

      id = R.id.et_number_two;
      AppCompatEditText etNumberTwo = ViewBindings.findChildViewById(rootView, id);
      if (etNumberTwo == null) {
        break missingId;
      }

      id = R.id.et_number_three;
      AppCompatEditText etNumberThree = ViewBindings.findChildViewById(rootView, id);
      if (etNumberThree == null) {
        break missingId;
      }

      id = R.id.et_number_four;
      AppCompatEditText etNumberFour = ViewBindings.findChildViewById(rootView, id);
      if (etNumberFour == null) {
        break missingId;
      }

      return new WidgetPasswordViewBinding(rootView, etNumberOne, etNumberTwo, etNumberThree, etNumberFour);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
