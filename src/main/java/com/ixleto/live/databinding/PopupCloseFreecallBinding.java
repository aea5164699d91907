/*
 * Binds popup_close_freecall, whose root is a ShapeLinearLayout from the hjq shape library,
 * holding a LinearLayout field tvAnswerPhone and two text views, tvClosePhone and tvTitle. Both
 * inflate paths end in bind, which resolves the three children in order and throws naming the
 * first missing one.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.ixleto.live.R;

public final class PopupCloseFreecallBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final LinearLayout tvAnswerPhone;

  @NonNull
  public final TextView tvClosePhone;

  @NonNull
  public final TextView tvTitle;

  private PopupCloseFreecallBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull LinearLayout tvAnswerPhone, @NonNull TextView tvClosePhone,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvAnswerPhone = tvAnswerPhone;
    this.tvClosePhone = tvClosePhone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    // Returns the root as ShapeLinearLayout rather than plain View, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static PopupCloseFreecallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCloseFreecallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_close_freecall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCloseFreecallBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported below.
    int id;
    missingId: {
      id = R.id.tv_answer_phone;
      // tvAnswerPhone is typed LinearLayout; a view of another type under this id fails the
      // assignment with ClassCastException rather than taking the break.
      LinearLayout tvAnswerPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerPhone == null) {
        break missingId;
      }

      id = R.id.tv_close_phone;
      TextView tvClosePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvClosePhone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ShapeLinearLayout; a plain LinearLayout root would
      // throw ClassCastException here.
      return new PopupCloseFreecallBinding((ShapeLinearLayout) rootView, tvAnswerPhone,
          tvClosePhone, tvTitle);
    }
    // Runs only after a break; the thrown message uses the resource name rather than the raw int
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
