/*
 * Binds the fragment_message_stranger layout to a BarView and a FrameLayout under a
 * ConstraintLayout root. inflate creates the tree and passes it to bind, which returns a binding
 * only when both children are found and otherwise throws a NullPointerException naming the absent
 * id.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.BarView;

public final class FragmentMessageStrangerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarView bvTitle;

  @NonNull
  public final FrameLayout flFragment;

  private FragmentMessageStrangerBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarView bvTitle, @NonNull FrameLayout flFragment) {
    this.rootView = rootView;
    this.bvTitle = bvTitle;
    this.flFragment = flFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageStrangerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageStrangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the layout's own root; attachToParent is honored
    // afterwards by addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_message_stranger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageStrangerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bv_title;
      BarView bvTitle = ViewBindings.findChildViewById(rootView, id);
      if (bvTitle == null) {
        break missingId;
      }

      id = R.id.fl_fragment;
      FrameLayout flFragment = ViewBindings.findChildViewById(rootView, id);
      if (flFragment == null) {
        break missingId;
      }

      // The root is cast, not looked up, because findChildViewById searches only descendants; a
      // root that is not a ConstraintLayout fails here with ClassCastException.
      return new FragmentMessageStrangerBinding((ConstraintLayout) rootView, bvTitle, flFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
