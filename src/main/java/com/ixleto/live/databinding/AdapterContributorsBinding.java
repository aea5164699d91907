/*
 * Binds the adapter_contributors layout, whose LinearLayout root holds an AvatarFrameView, a
 * RelativeLayout and an AvatarView, to typed fields. inflate builds the tree and passes it to
 * bind. bind finds each view under the root by id and either returns a complete holder or throws.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.avatar.AvatarFrameView;
import com.ixleto.live.widget.avatar.AvatarView;

public final class AdapterContributorsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarFrameView avFv;

  @NonNull
  public final RelativeLayout avRl;

  @NonNull
  public final AvatarView blockItemHead;

  /**
   * Only bind calls this, and only after each of the three lookups returned a view, so no field is
   * ever null.
   */
  private AdapterContributorsBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarFrameView avFv, @NonNull RelativeLayout avRl,
      @NonNull AvatarView blockItemHead) {
    this.rootView = rootView;
    this.avFv = avFv;
    this.avRl = avRl;
    this.blockItemHead = blockItemHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterContributorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterContributorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate(inflater) reaches this with a null parent and false, giving a detached root with no
    // parent layout params.
    View root = inflater.inflate(R.layout.adapter_contributors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterContributorsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.av_fv;
      AvatarFrameView avFv = ViewBindings.findChildViewById(rootView, id);
      if (avFv == null) {
        break missingId;
      }

      id = R.id.av_rl;
      RelativeLayout avRl = ViewBindings.findChildViewById(rootView, id);
      if (avRl == null) {
        break missingId;
      }

      id = R.id.block_item_head;
      AvatarView blockItemHead = ViewBindings.findChildViewById(rootView, id);
      if (blockItemHead == null) {
        break missingId;
      }

      // rootView must be the layout's LinearLayout root for this cast to succeed.
      return new AdapterContributorsBinding((LinearLayout) rootView, avFv, avRl, blockItemHead);
    }
    // getResourceName turns the saved id into its full package:type/name form for the message; for
    // example, a missing av_rl gives a name ending in id/av_rl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
