/*
 * Binds the activity_main layout: a ConstraintLayout root plus three required descendants looked
 * up by id. The inflate overloads create the tree and call bind, which checks each lookup in turn.
 * bind stops with a NullPointerException at the first missing id, or else builds the binding
 * through the private constructor.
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
import com.ixleto.live.widget.TabLayoutView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the view it is given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout mainChildFragment;

  @NonNull
  public final TabLayoutView mainTabLayout;

  /**
   * Held only as a plain View, so callers get no subtype-specific methods through it.
   */
  @NonNull
  public final View vLine;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout mainChildFragment, @NonNull TabLayoutView mainTabLayout,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.mainChildFragment = mainChildFragment;
    this.mainTabLayout = mainTabLayout;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned root is the layout's own. A non-null parent
    // still provides its layout params; attaching is left to addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id always holds the last id searched, so after a break it is the missing one. If
    // main_tab_layout is absent, id is R.id.main_tab_layout and v_line is not looked up.
    missingId: {
      id = R.id.main_child_fragment;
      FrameLayout mainChildFragment = ViewBindings.findChildViewById(rootView, id);
      if (mainChildFragment == null) {
        break missingId;
      }

      id = R.id.main_tab_layout;
      TabLayoutView mainTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTabLayout == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, mainChildFragment, mainTabLayout,
          vLine);
    }
    // Converts the id to its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
