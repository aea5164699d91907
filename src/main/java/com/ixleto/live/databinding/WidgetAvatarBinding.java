/*
 * Binds a layout whose root is itself an ImageView, so the root and avatar are the same object.
 * Both inflate methods inflate without attaching, optionally add the result to the parent, and
 * then pass it to bind, which casts rather than searches.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixleto.live.R;

public final class WidgetAvatarBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView avatar;

  private WidgetAvatarBinding(@NonNull ImageView rootView, @NonNull ImageView avatar) {
    this.rootView = rootView;
    this.avatar = avatar;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent only supplies layout parameters. The view is attached on the next
    // line, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAvatarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is done: the root view itself is cast, and a root that is not an ImageView throws
    // ClassCastException.
    ImageView avatar = (ImageView) rootView;

    return new WidgetAvatarBinding((ImageView) rootView, avatar);
  }
}
