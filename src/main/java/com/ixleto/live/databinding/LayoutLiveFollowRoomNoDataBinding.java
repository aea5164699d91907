/*
 * Gives typed access to the layout_live_follow_room_no_data layout, which has a LinearLayout root
 * and one required LinearLayout child, llNotHava. Both inflate methods create the root and end in
 * bind. Callers that already hold an inflated root can call bind directly. A missing child makes
 * bind throw rather than return a binding with an empty field.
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

public final class LayoutLiveFollowRoomNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNotHava;

  private LayoutLiveFollowRoomNoDataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNotHava) {
    this.rootView = rootView;
    this.llNotHava = llNotHava;
  }

  /**
   * Returns the same LinearLayout that bind cast and stored, so getRoot never has to search again.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveFollowRoomNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveFollowRoomNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root. Attaching, when
    // requested, happens on the next line.
    View root = inflater.inflate(R.layout.layout_live_follow_room_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveFollowRoomNoDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is always R.id.ll_not_hava if the break is taken, because no other lookup comes before
    // it.
    missingId: {
      id = R.id.ll_not_hava;
      LinearLayout llNotHava = ViewBindings.findChildViewById(rootView, id);
      if (llNotHava == null) {
        break missingId;
      }

      return new LayoutLiveFollowRoomNoDataBinding((LinearLayout) rootView, llNotHava);
    }
    // The numeric id is turned into its resource name so the NullPointerException message says
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
