/*
 * Gives typed access to the views of the layout_live_entry layout, so callers do not have to look
 * each one up. Callers either use one of the two inflate methods, which create the layout and pass
 * its root to bind, or they pass a root that was already inflated straight to bind. bind finds
 * each of the nine required children by id and builds an instance only when all of them are
 * present. Otherwise it throws and names the first id it could not find. All fields are final and
 * set once by the private constructor, so an instance keeps the views that bind found.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.UserLabelsView;
import com.ixleto.live.widget.avatar.AvatarFrameView;
import com.ixleto.live.widget.avatar.AvatarView;
import com.ixleto.live.widget.base_view.AdaptiveImageView;

import org.libpag.PAGView;

public final class LayoutLiveEntryBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed as ConstraintLayout because bind casts the passed root to
   * that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarFrameView avFv;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final LinearLayout bgLl;

  @NonNull
  public final LinearLayout bgLlBottom;

  @NonNull
  public final AdaptiveImageView image;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final PAGView pagView;

  @NonNull
  public final TextView userName;

  @NonNull
  public final UserLabelsView vUserLabel;

  private LayoutLiveEntryBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarFrameView avFv,
      @NonNull AvatarView avatar, @NonNull LinearLayout bgLl, @NonNull LinearLayout bgLlBottom,
      @NonNull AdaptiveImageView image, @NonNull LinearLayout llText, @NonNull PAGView pagView,
      @NonNull TextView userName, @NonNull UserLabelsView vUserLabel) {
    this.rootView = rootView;
    this.avFv = avFv;
    this.avatar = avatar;
    this.bgLl = bgLl;
    this.bgLlBottom = bgLlBottom;
    this.image = image;
    this.llText = llText;
    this.pagView = pagView;
    this.userName = userName;
    this.vUserLabel = vUserLabel;
  }

  /**
   * The override narrows the ViewBinding return type to ConstraintLayout, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout params written on the root in the XML are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent, which is what bind needs. A non-null parent still supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.layout_live_entry, parent, false);
    // Attaching is done separately and only on request. The same root view is then handed to bind
    // either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveEntryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming the view that
    // was missing. For example, if avatar is absent, avFv is found first, id holds R.id.avatar at
    // the break, and none of the later views are looked up.
    missingId: {
      id = R.id.av_fv;
      AvatarFrameView avFv = ViewBindings.findChildViewById(rootView, id);
      if (avFv == null) {
        break missingId;
      }

      id = R.id.avatar;
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bg_ll;
      LinearLayout bgLl = ViewBindings.findChildViewById(rootView, id);
      if (bgLl == null) {
        break missingId;
      }

      id = R.id.bg_ll_bottom;
      LinearLayout bgLlBottom = ViewBindings.findChildViewById(rootView, id);
      if (bgLlBottom == null) {
        break missingId;
      }

      id = R.id.image;
      AdaptiveImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ll_text;
      LinearLayout llText = ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.pag_view;
      PAGView pagView = ViewBindings.findChildViewById(rootView, id);
      if (pagView == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.v_user_label;
      UserLabelsView vUserLabel = ViewBindings.findChildViewById(rootView, id);
      if (vUserLabel == null) {
        break missingId;
      }

      // This is reached only when all nine lookups succeeded. The cast throws ClassCastException
      // if rootView is not a ConstraintLayout.
      return new LayoutLiveEntryBinding((ConstraintLayout) rootView, avFv, avatar, bgLl, bgLlBottom,
          image, llText, pagView, userName, vUserLabel);
    }
    // Converts the numeric id into its full resource name, so the exception message shows a
    // readable view name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
