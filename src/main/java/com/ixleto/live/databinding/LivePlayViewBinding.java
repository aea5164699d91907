/*
 * Binds the live playback view, a TextureView plus a details TextView, placed straight into a
 * caller-supplied parent. No separate root view is inflated: inflate requires a parent, adds the
 * layout's views into it, and binds using that parent. The parent itself then serves as the root.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class LivePlayViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextureView liveView;

  @NonNull
  public final TextView tvDetails;

  private LivePlayViewBinding(@NonNull View rootView, @NonNull TextureView liveView,
      @NonNull TextView tvDetails) {
    this.rootView = rootView;
    this.liveView = liveView;
    this.tvDetails = tvDetails;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Offers no detached overload, because the views must be added into parent at inflation time.
   */
  @NonNull
  public static LivePlayViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check turns a null parent into a NullPointerException that names the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, inflate adds the inflated views into parent itself.
    inflater.inflate(R.layout.live_play_view, parent);
    // Binds parent, so getRoot returns the caller's container rather than a view created here.
    return bind(parent);
  }

  @NonNull
  public static LivePlayViewBinding bind(@NonNull View rootView) {
    int id;
    // id holds the current lookup, so a break reports live_view or tv_details, whichever is
    // missing first.
    missingId: {
      id = R.id.live_view;
      TextureView liveView = ViewBindings.findChildViewById(rootView, id);
      if (liveView == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      // No cast is made, since the root is typed as a plain View.
      return new LivePlayViewBinding(rootView, liveView, tvDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
