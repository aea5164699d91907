/*
 * Holds an inflated adapter_cohost_room row with a LinearLayout root and exposes ten typed
 * children, among them the avatar parts, the invite and invited groups with their images, a
 * countdown group with its countdown widget, and a labels widget. inflate creates the tree,
 * attaches it to the parent only when asked, and then passes the root to bind. bind looks up each
 * child by ID in a fixed sequence and builds the binding only when all ten are present. If one is
 * absent, it throws a NullPointerException naming the first missing ID and never returns a partial
 * binding.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.CoHostCountdownView;
import com.ixleto.live.widget.UserLabelsView;
import com.ixleto.live.widget.avatar.AvatarFrameView;
import com.ixleto.live.widget.avatar.AvatarView;

public final class AdapterCohostRoomBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view handed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarFrameView avFv;

  @NonNull
  public final RelativeLayout avRl;

  @NonNull
  public final AvatarView itemHead;

  /**
   * Declared as AppCompatImageView under iv_invite, while iv_invited is a plain ImageView, so each
   * ID must carry a view of its declared type.
   */
  @NonNull
  public final AppCompatImageView ivInvite;

  @NonNull
  public final ImageView ivInvited;

  @NonNull
  public final LinearLayout llCountdown;

  @NonNull
  public final LinearLayout llInvite;

  @NonNull
  public final LinearLayout llInvited;

  @NonNull
  public final CoHostCountdownView tvCountdown;

  @NonNull
  public final UserLabelsView widgetLabel;

  /**
   * Private, with ten view arguments in field order; bind is the only caller and passes only views
   * it has found.
   */
  private AdapterCohostRoomBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarFrameView avFv, @NonNull RelativeLayout avRl, @NonNull AvatarView itemHead,
      @NonNull AppCompatImageView ivInvite, @NonNull ImageView ivInvited,
      @NonNull LinearLayout llCountdown, @NonNull LinearLayout llInvite,
      @NonNull LinearLayout llInvited, @NonNull CoHostCountdownView tvCountdown,
      @NonNull UserLabelsView widgetLabel) {
    this.rootView = rootView;
    this.avFv = avFv;
    this.avRl = avRl;
    this.itemHead = itemHead;
    this.ivInvite = ivInvite;
    this.ivInvited = ivInvited;
    this.llCountdown = llCountdown;
    this.llInvite = llInvite;
    this.llInvited = llInvited;
    this.tvCountdown = tvCountdown;
    this.widgetLabel = widgetLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root has no container until the caller adds
   * it.
   */
  @NonNull
  public static AdapterCohostRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCohostRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only so the inflater can build layout params; attaching is never done by
    // the inflater here.
    View root = inflater.inflate(R.layout.adapter_cohost_room, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // bind runs after any addView, so a failed lookup leaves the root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static AdapterCohostRoomBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID kept for the error message.
    int id;
    // The ten lookups run in this order; for example, if ll_invite and widget_label are both
    // missing, only ll_invite is reported, because it comes first.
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

      id = R.id.item_head;
      AvatarView itemHead = ViewBindings.findChildViewById(rootView, id);
      if (itemHead == null) {
        break missingId;
      }

      id = R.id.iv_invite;
      AppCompatImageView ivInvite = ViewBindings.findChildViewById(rootView, id);
      if (ivInvite == null) {
        break missingId;
      }

      id = R.id.iv_invited;
      ImageView ivInvited = ViewBindings.findChildViewById(rootView, id);
      if (ivInvited == null) {
        break missingId;
      }

      id = R.id.ll_countdown;
      LinearLayout llCountdown = ViewBindings.findChildViewById(rootView, id);
      if (llCountdown == null) {
        break missingId;
      }

      // ll_invite and ll_invited are separate IDs that differ only in their suffix, and each is
      // required.
      id = R.id.ll_invite;
      LinearLayout llInvite = ViewBindings.findChildViewById(rootView, id);
      if (llInvite == null) {
        break missingId;
      }

      id = R.id.ll_invited;
      LinearLayout llInvited = ViewBindings.findChildViewById(rootView, id);
      if (llInvited == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      CoHostCountdownView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.widget_label;
      UserLabelsView widgetLabel = ViewBindings.findChildViewById(rootView, id);
      if (widgetLabel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all ten lookups succeed, so a root of the
      // wrong type shows up as ClassCastException rather than a missing ID.
      return new AdapterCohostRoomBinding((LinearLayout) rootView, avFv, avRl, itemHead, ivInvite,
          ivInvited, llCountdown, llInvite, llInvited, tvCountdown, widgetLabel);
    }
    // Reached only through a break; id is the ID whose lookup returned null, and getResourceName
    // gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
