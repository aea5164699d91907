/*
 * Binds the adapter_play_game_seat_item layout, whose root is a RelativeLayout, to six required
 * child views. The inflate overloads differ only in whether a parent is given, and both end in
 * bind. bind searches for the children one by one, stops at the first that is absent and reports
 * it, and otherwise constructs the binding. A caller that already holds the inflated item view can
 * call bind alone and get the same result.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.refresh.LoadingView;
import com.ixleto.live.widget.LevelChangeColorText;
import com.ixleto.live.widget.avatar.AvatarFrameView;
import com.ixleto.live.widget.avatar.AvatarView;

public final class AdapterPlayGameSeatItemBinding implements ViewBinding {
  /**
   * Root of the item, returned by getRoot; this is the view the caller places, not any of the
   * child fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarFrameView avFv;

  @NonNull
  public final RelativeLayout avRl;

  @NonNull
  public final AvatarView avatarImg;

  @NonNull
  public final RelativeLayout loadingBg;

  @NonNull
  public final LoadingView loadingHead;

  @NonNull
  public final LevelChangeColorText nameTv;

  private AdapterPlayGameSeatItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AvatarFrameView avFv, @NonNull RelativeLayout avRl, @NonNull AvatarView avatarImg,
      @NonNull RelativeLayout loadingBg, @NonNull LoadingView loadingHead,
      @NonNull LevelChangeColorText nameTv) {
    this.rootView = rootView;
    this.avFv = avFv;
    this.avRl = avRl;
    this.avatarImg = avatarImg;
    this.loadingBg = loadingBg;
    this.loadingHead = loadingHead;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPlayGameSeatItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so it has none until
    // it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPlayGameSeatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_play_game_seat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPlayGameSeatItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order decides which view is reported when several are missing: av_fv is checked first
    // and name_tv last, and id keeps whichever ID failed when the break happens.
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

      id = R.id.avatar_img;
      AvatarView avatarImg = ViewBindings.findChildViewById(rootView, id);
      if (avatarImg == null) {
        break missingId;
      }

      id = R.id.loading_bg;
      RelativeLayout loadingBg = ViewBindings.findChildViewById(rootView, id);
      if (loadingBg == null) {
        break missingId;
      }

      id = R.id.loading_head;
      // A view with this ID but of another class fails the assignment with ClassCastException
      // rather than taking the null path.
      LoadingView loadingHead = ViewBindings.findChildViewById(rootView, id);
      if (loadingHead == null) {
        break missingId;
      }

      id = R.id.name_tv;
      LevelChangeColorText nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // Builds the binding from the six found views plus the root cast to RelativeLayout; that
      // cast fails with ClassCastException for any other root type.
      return new AdapterPlayGameSeatItemBinding((RelativeLayout) rootView, avFv, avRl, avatarImg,
          loadingBg, loadingHead, nameTv);
    }
    // Only the break path gets here; the name lookup makes the message readable instead of showing
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
