/*
 * Inflates the popup_red_bag_edit layout and holds its LinearLayout root along with an EditText, a
 * TextView and a ShapeTextView as public final fields. Both inflate overloads end in bind, which
 * finds each required child by ID. bind builds the holder only when every lookup succeeds;
 * otherwise it throws with the resource name of the first ID it could not find.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.ixleto.live.R;

public final class PopupRedBagEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEdit;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final ShapeTextView tvOk;

  private PopupRedBagEditBinding(@NonNull LinearLayout rootView, @NonNull EditText etEdit,
      @NonNull TextView tvMin, @NonNull ShapeTextView tvOk) {
    this.rootView = rootView;
    this.etEdit = etEdit;
    this.tvMin = tvMin;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRedBagEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRedBagEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that its layout params apply to the root, and attaching happens
    // in the next step, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_red_bag_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRedBagEditBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the ID that failed. For
    // example, with et_edit present and tv_min absent, the message ends in the package-qualified
    // name of tv_min.
    missingId: {
      id = R.id.et_edit;
      EditText etEdit = ViewBindings.findChildViewById(rootView, id);
      if (etEdit == null) {
        break missingId;
      }

      id = R.id.tv_min;
      TextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      ShapeTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the given root is a LinearLayout.
      return new PopupRedBagEditBinding((LinearLayout) rootView, etEdit, tvMin, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
