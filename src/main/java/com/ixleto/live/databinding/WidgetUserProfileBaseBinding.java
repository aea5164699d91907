/*
 * Gives typed access to twenty child views of a layout that is inflated directly into a caller's
 * parent ViewGroup. inflate attaches the layout's children to that parent and hands the parent to
 * bind. bind looks up each view by ID in a fixed order and builds an immutable holder, whose root
 * is that parent, only once all twenty are found. A failed lookup ends the sequence and raises a
 * NullPointerException naming the first absent ID, so callers get either every field filled or no
 * binding at all.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.IdView;
import com.ixleto.live.widget.LevelChangeColorText;
import com.ixleto.live.widget.UserLabelsView;
import com.ixleto.live.widget.UserNameplateView;
import com.ixleto.live.widget.avatar.AvatarFrameView;
import com.ixleto.live.widget.avatar.AvatarView;
import com.ixleto.live.widget.match_botton.UserProfilePopupFreeMatch;

import org.libpag.PAGImageView;
import org.libpag.PAGView;

public final class WidgetUserProfileBaseBinding implements ViewBinding {
  /**
   * Not one of the layout's own views: after inflate, this is the caller's parent, so getRoot
   * hands back the container the views were added to.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AvatarFrameView avFv;

  @NonNull
  public final ImageView backImg;

  /**
   * One of two PAGView fields; basePagView is the other, found under base_pag_view, so check which
   * ID a change targets.
   */
  @NonNull
  public final PAGView backPag;

  @NonNull
  public final PAGView basePagView;

  @NonNull
  public final ConstraintLayout bg;

  @NonNull
  public final TextView callCoin;

  @NonNull
  public final UserProfilePopupFreeMatch freeMatch;

  @NonNull
  public final LinearLayout goCall;

  @NonNull
  public final RecyclerView honorRecycler;

  @NonNull
  public final IdView idView;

  @NonNull
  public final LinearLayout ivGotoLive;

  @NonNull
  public final PAGImageView ivPlay;

  @NonNull
  public final ImageView ivWhiteBack;

  @NonNull
  public final ImageView photosNext;

  /**
   * One of two RecyclerViews here; honorRecycler is the other, found under honor_recycler.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout relPhotos;

  @NonNull
  public final AvatarView userAvatar;

  @NonNull
  public final LevelChangeColorText userName;

  @NonNull
  public final UserLabelsView vUserLabel;

  @NonNull
  public final UserNameplateView widgetNameplate;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no field is left null.
   * Argument order must match bind's final call. Several parameters share a type (two PAGViews,
   * two RecyclerViews, three ImageViews), so a swapped pair would still compile and bind the wrong
   * view.
   */
  private WidgetUserProfileBaseBinding(@NonNull View rootView, @NonNull AvatarFrameView avFv,
      @NonNull ImageView backImg, @NonNull PAGView backPag, @NonNull PAGView basePagView,
      @NonNull ConstraintLayout bg, @NonNull TextView callCoin,
      @NonNull UserProfilePopupFreeMatch freeMatch, @NonNull LinearLayout goCall,
      @NonNull RecyclerView honorRecycler, @NonNull IdView idView,
      @NonNull LinearLayout ivGotoLive, @NonNull PAGImageView ivPlay, @NonNull ImageView ivWhiteBack,
      @NonNull ImageView photosNext, @NonNull RecyclerView recycler,
      @NonNull RelativeLayout relPhotos, @NonNull AvatarView userAvatar,
      @NonNull LevelChangeColorText userName, @NonNull UserLabelsView vUserLabel,
      @NonNull UserNameplateView widgetNameplate) {
    this.rootView = rootView;
    this.avFv = avFv;
    this.backImg = backImg;
    this.backPag = backPag;
    this.basePagView = basePagView;
    this.bg = bg;
    this.callCoin = callCoin;
    this.freeMatch = freeMatch;
    this.goCall = goCall;
    this.honorRecycler = honorRecycler;
    this.idView = idView;
    this.ivGotoLive = ivGotoLive;
    this.ivPlay = ivPlay;
    this.ivWhiteBack = ivWhiteBack;
    this.photosNext = photosNext;
    this.recycler = recycler;
    this.relPhotos = relPhotos;
    this.userAvatar = userAvatar;
    this.userName = userName;
    this.vUserLabel = vUserLabel;
    this.widgetNameplate = widgetNameplate;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetUserProfileBaseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not checked at run time; this gives a null parent a named
    // exception before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so no separate addView is needed,
    // and bind is run on parent rather than on a returned view.
    inflater.inflate(R.layout.widget_user_profile_base, parent);
    return bind(parent);
  }

  /**
   * bind can also be called on any view that already contains these IDs. rootView is kept
   * unchanged as the root and is not cast to a narrower type.
   */
  @NonNull
  public static WidgetUserProfileBaseBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Lookups run in field-declaration order. If, say, both call_coin and user_name are absent,
      // the block breaks at call_coin, so only call_coin is named, and fixing it may expose
      // user_name on the next run.
      id = R.id.av_fv;
      AvatarFrameView avFv = ViewBindings.findChildViewById(rootView, id);
      if (avFv == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.back_pag;
      PAGView backPag = ViewBindings.findChildViewById(rootView, id);
      if (backPag == null) {
        break missingId;
      }

      id = R.id.base_pag_view;
      PAGView basePagView = ViewBindings.findChildViewById(rootView, id);
      if (basePagView == null) {
        break missingId;
      }

      id = R.id.bg;
      ConstraintLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.call_coin;
      TextView callCoin = ViewBindings.findChildViewById(rootView, id);
      if (callCoin == null) {
        break missingId;
      }

      id = R.id.free_match;
      UserProfilePopupFreeMatch freeMatch = ViewBindings.findChildViewById(rootView, id);
      if (freeMatch == null) {
        break missingId;
      }

      id = R.id.go_call;
      LinearLayout goCall = ViewBindings.findChildViewById(rootView, id);
      if (goCall == null) {
        break missingId;
      }

      id = R.id.honor_recycler;
      RecyclerView honorRecycler = ViewBindings.findChildViewById(rootView, id);
      if (honorRecycler == null) {
        break missingId;
      }

      id = R.id.id_view;
      IdView idView = ViewBindings.findChildViewById(rootView, id);
      if (idView == null) {
        break missingId;
      }

      id = R.id.iv_goto_live;
      LinearLayout ivGotoLive = ViewBindings.findChildViewById(rootView, id);
      if (ivGotoLive == null) {
        break missingId;
      }

      id = R.id.iv_play;
      PAGImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_white_back;
      ImageView ivWhiteBack = ViewBindings.findChildViewById(rootView, id);
      if (ivWhiteBack == null) {
        break missingId;
      }

      id = R.id.photos_next;
      ImageView photosNext = ViewBindings.findChildViewById(rootView, id);
      if (photosNext == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rel_photos;
      RelativeLayout relPhotos = ViewBindings.findChildViewById(rootView, id);
      if (relPhotos == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      AvatarView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_name;
      LevelChangeColorText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.v_user_label;
      UserLabelsView vUserLabel = ViewBindings.findChildViewById(rootView, id);
      if (vUserLabel == null) {
        break missingId;
      }

      id = R.id.widget_nameplate;
      UserNameplateView widgetNameplate = ViewBindings.findChildViewById(rootView, id);
      if (widgetNameplate == null) {
        break missingId;
      }

      // Reached only when none of the twenty lookups broke out of the block.
      return new WidgetUserProfileBaseBinding(rootView, avFv, backImg, backPag, basePagView, bg,
          callCoin, freeMatch, goCall, honorRecycler, idView, ivGotoLive, ivPlay, ivWhiteBack,
          photosNext, recycler, relPhotos, userAvatar, userName, vUserLabel, widgetNameplate);
    }
    // getResourceName maps the stored numeric ID back to its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
