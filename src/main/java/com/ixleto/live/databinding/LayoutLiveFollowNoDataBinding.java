/*
 * Gives typed access to the layout_live_follow_no_data layout, whose LinearLayout root must
 * contain a single LinearLayout child, llNotHava. The inflate methods create the root and send it
 * to bind, and bind also accepts a root that was inflated elsewhere. If llNotHava cannot be found,
 * bind throws with its resource name instead of returning a binding.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class LayoutLiveFollowNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNotHava;

  private LayoutLiveFollowNoDataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNotHava) {
    this.rootView = rootView;
    this.llNotHava = llNotHava;
  }

  /**
   * Narrows the return type to LinearLayout, which matches the cast done in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveFollowNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveFollowNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the inflater returns this layout's root and not parent.
    // parent is attached to only when the caller asks for it.
    View root = inflater.inflate(R.layout.layout_live_follow_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveFollowNoDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // There is only one lookup, so a break always leaves id set to R.id.ll_not_hava for the
    // message below.
    missingId: {
      id = R.id.ll_not_hava;
      LinearLayout llNotHava = ViewBindings.findChildViewById(rootView, id);
      if (llNotHava == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout, otherwise it throws ClassCastException.
      return new LayoutLiveFollowNoDataBinding((LinearLayout) rootView, llNotHava);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
