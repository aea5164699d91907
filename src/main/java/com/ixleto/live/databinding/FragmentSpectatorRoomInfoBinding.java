/*
 * Holds typed references to 15 descendants of the fragment_spectator_room_info layout, with a
 * ConstraintLayout as its root. Both inflate overloads end in bind, which looks up each id in
 * turn, throws on the first one not found, and otherwise hands every view to the private
 * constructor. Every field is final and non-null once an instance exists, and all of them refer to
 * views inside the tree returned by getRoot.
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
import com.ixleto.live.widget.LanguageView;
import com.ixleto.live.widget.UserLabelsView;
import com.ixleto.live.widget.avatar.AvatarFrameView;
import com.ixleto.live.widget.avatar.AvatarView;
import com.ixleto.live.widget.base_view.AdaptiveImageView;
import com.ixleto.live.widget.country.CountryView;
import com.ixleto.live.widget.pag.AddFollowView;

public final class FragmentSpectatorRoomInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AddFollowView addFollow;

  @NonNull
  public final AvatarView avAvatar;

  @NonNull
  public final ConstraintLayout avCl;

  @NonNull
  public final AvatarFrameView avFv;

  @NonNull
  public final AdaptiveImageView bgImg;

  @NonNull
  public final LinearLayout clLl;

  @NonNull
  public final CountryView cvCountry;

  @NonNull
  public final TextView joinBtn;

  @NonNull
  public final LanguageView languageView;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout mianLl;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final UserLabelsView vUserLabel;

  @NonNull
  public final TextView welcomeTv;

  /**
   * Reached only from bind after every lookup succeeded, so none of the 16 fields can hold null.
   */
  private FragmentSpectatorRoomInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddFollowView addFollow, @NonNull AvatarView avAvatar,
      @NonNull ConstraintLayout avCl, @NonNull AvatarFrameView avFv,
      @NonNull AdaptiveImageView bgImg, @NonNull LinearLayout clLl, @NonNull CountryView cvCountry,
      @NonNull TextView joinBtn, @NonNull LanguageView languageView,
      @NonNull LinearLayout llTitle, @NonNull LinearLayout mianLl, @NonNull TextView title,
      @NonNull TextView tvNickname, @NonNull UserLabelsView vUserLabel,
      @NonNull TextView welcomeTv) {
    this.rootView = rootView;
    this.addFollow = addFollow;
    this.avAvatar = avAvatar;
    this.avCl = avCl;
    this.avFv = avFv;
    this.bgImg = bgImg;
    this.clLl = clLl;
    this.cvCountry = cvCountry;
    this.joinBtn = joinBtn;
    this.languageView = languageView;
    this.llTitle = llTitle;
    this.mianLl = mianLl;
    this.title = title;
    this.tvNickname = tvNickname;
    this.vUserLabel = vUserLabel;
    this.welcomeTv = welcomeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpectatorRoomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's layout_ attributes get no LayoutParams until
    // some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpectatorRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false yields LayoutParams matched to the parent's type
    // without attaching yet.
    View root = inflater.inflate(R.layout.fragment_spectator_room_info, parent, false);
    // When attachToParent is true, parent must not be null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in alphabetical order of id name through ViewBindings.findChildViewById over the
   * descendants of rootView; the first null stops the sequence, so if both title and welcome_tv
   * were absent only title would be reported.
   */
  @NonNull
  public static FragmentSpectatorRoomInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error below can name the missing view.
    int id;
    // Leaving the block through break skips the constructor and reaches the throw with id still
    // naming the failed lookup.
    missingId: {
      id = R.id.add_follow;
      AddFollowView addFollow = ViewBindings.findChildViewById(rootView, id);
      if (addFollow == null) {
        break missingId;
      }

      id = R.id.av_avatar;
      AvatarView avAvatar = ViewBindings.findChildViewById(rootView, id);
      if (avAvatar == null) {
        break missingId;
      }

      id = R.id.av_cl;
      ConstraintLayout avCl = ViewBindings.findChildViewById(rootView, id);
      if (avCl == null) {
        break missingId;
      }

      id = R.id.av_fv;
      AvatarFrameView avFv = ViewBindings.findChildViewById(rootView, id);
      if (avFv == null) {
        break missingId;
      }

      id = R.id.bg_img;
      AdaptiveImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.cl_ll;
      LinearLayout clLl = ViewBindings.findChildViewById(rootView, id);
      if (clLl == null) {
        break missingId;
      }

      id = R.id.cv_country;
      CountryView cvCountry = ViewBindings.findChildViewById(rootView, id);
      if (cvCountry == null) {
        break missingId;
      }

      id = R.id.join_btn;
      TextView joinBtn = ViewBindings.findChildViewById(rootView, id);
      if (joinBtn == null) {
        break missingId;
      }

      id = R.id.language_view;
      LanguageView languageView = ViewBindings.findChildViewById(rootView, id);
      if (languageView == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.mian_ll;
      LinearLayout mianLl = ViewBindings.findChildViewById(rootView, id);
      if (mianLl == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.v_user_label;
      UserLabelsView vUserLabel = ViewBindings.findChildViewById(rootView, id);
      if (vUserLabel == null) {
        break missingId;
      }

      id = R.id.welcome_tv;
      TextView welcomeTv = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTv == null) {
        break missingId;
      }

      // Several arguments share a type (five TextViews, three LinearLayouts), so their order must
      // match the constructor exactly; a swap still compiles but binds fields to the wrong views.
      return new FragmentSpectatorRoomInfoBinding((ConstraintLayout) rootView, addFollow, avAvatar,
          avCl, avFv, bgImg, clLl, cvCountry, joinBtn, languageView, llTitle, mianLl, title,
          tvNickname, vUserLabel, welcomeTv);
    }
    // getResourceName converts the numeric id back into its resource name, for example one ending
    // in id/welcome_tv, for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
