/*
 * Binds the PAG image view and the lucky-number text view of the widget_lucky_bag layout, whose
 * root is a ConstraintLayout. Both inflate overloads inflate the layout and pass its root to bind.
 * bind resolves the two children and throws, naming the first one it cannot find.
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

import com.ixleto.live.R;

import org.libpag.PAGImageView;

public final class WidgetLuckyBagBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so that getRoot returns it without a cast; bind relies on the layout
   * root being of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PAGImageView pagLuckyBag;

  @NonNull
  public final TextView tvLuckyNum;

  private WidgetLuckyBagBinding(@NonNull ConstraintLayout rootView,
      @NonNull PAGImageView pagLuckyBag, @NonNull TextView tvLuckyNum) {
    this.rootView = rootView;
    this.pagLuckyBag = pagLuckyBag;
    this.tvLuckyNum = tvLuckyNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLuckyBagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLuckyBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params, and
    // attachment is done separately below. With attachToParent true and a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.widget_lucky_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLuckyBagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pag_lucky_bag;
      PAGImageView pagLuckyBag = ViewBindings.findChildViewById(rootView, id);
      if (pagLuckyBag == null) {
        break missingId;
      }

      id = R.id.tv_lucky_num;
      TextView tvLuckyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new WidgetLuckyBagBinding((ConstraintLayout) rootView, pagLuckyBag, tvLuckyNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
