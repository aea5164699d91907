/*
 * Gives typed access to the activity_discontinued layout: a RelativeLayout root with one
 * LinearLayout and three TextViews. Callers use inflate, which builds the layout and passes the
 * root to bind, or call bind on an existing root. bind checks the four ids in order and builds an
 * instance only when all of them are found. Otherwise it throws a NullPointerException with the
 * name of the first missing id.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

@SuppressWarnings("all")
public final class ActivityDiscontinuedBinding implements ViewBinding {
  /**
   * The same object bind received, cast to RelativeLayout, and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView outApp;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so that only bind creates instances, after confirming that every view exists.
   */
  private ActivityDiscontinuedBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llTitle, @NonNull TextView outApp, @NonNull TextView tvMessage,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.outApp = outApp;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscontinuedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscontinuedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the returned view is the layout root and not
    // parent. It is added to parent only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_discontinued, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscontinuedBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block by break skips the constructor and falls through to the throw
    // below, with id holding the failing lookup.
    missingId: {
      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.out_app;
      TextView outApp = ViewBindings.findChildViewById(rootView, id);
      if (outApp == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views. The root cast can still throw
      // ClassCastException if the root is not a RelativeLayout.
      return new ActivityDiscontinuedBinding((RelativeLayout) rootView, llTitle, outApp, tvMessage,
          tvTime);
    }
    // If ll_title and tv_time were both missing, only ll_title would appear in the message,
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
