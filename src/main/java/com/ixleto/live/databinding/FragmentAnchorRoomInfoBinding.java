/*
 * Binds the fifteen child views of the fragment_anchor_room_info layout to public final fields
 * held beside the ConstraintLayout root. They include AvatarView, CountryView, LanguageView and
 * UserLabelsView widgets. inflate creates the layout and delegates to bind, which looks each view
 * up by ID in a fixed order. bind either constructs the binding with all fifteen or throws on the
 * first one absent. The fields are set once in the private constructor, so a binding keeps
 * referring to the view tree it was built from.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.LanguageView;
import com.ixleto.live.widget.UserLabelsView;
import com.ixleto.live.widget.avatar.AvatarFrameView;
import com.ixleto.live.widget.avatar.AvatarView;
import com.ixleto.live.widget.base_view.AdaptiveImageView;
import com.ixleto.live.widget.country.CountryView;

public final class FragmentAnchorRoomInfoBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
  public final NestedScrollView infoNs;

  @NonNull
  public final LanguageView languageView;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView messageCount;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final UserLabelsView vUserLabel;

  @NonNull
  public final ConstraintLayout welcomeCl;

  @NonNull
  public final TextView welcomeTv;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentAnchorRoomInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView avAvatar, @NonNull ConstraintLayout avCl, @NonNull AvatarFrameView avFv,
      @NonNull AdaptiveImageView bgImg, @NonNull LinearLayout clLl,
      @NonNull CountryView cvCountry, @NonNull NestedScrollView infoNs,
      @NonNull LanguageView languageView, @NonNull LinearLayout llTitle,
      @NonNull TextView messageCount, @NonNull TextView title, @NonNull TextView tvNickname,
      @NonNull UserLabelsView vUserLabel, @NonNull ConstraintLayout welcomeCl,
      @NonNull TextView welcomeTv) {
    this.rootView = rootView;
    this.avAvatar = avAvatar;
    this.avCl = avCl;
    this.avFv = avFv;
    this.bgImg = bgImg;
    this.clLl = clLl;
    this.cvCountry = cvCountry;
    this.infoNs = infoNs;
    this.languageView = languageView;
    this.llTitle = llTitle;
    this.messageCount = messageCount;
    this.title = title;
    this.tvNickname = tvNickname;
    this.vUserLabel = vUserLabel;
    this.welcomeCl = welcomeCl;
    this.welcomeTv = welcomeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnchorRoomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent; the caller is responsible for attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnchorRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout root. A non-null parent only shapes its layout
    // parameters until addView below attaches it. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_anchor_room_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnchorRoomInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup searches the subtree below the root's children, so views nested at any depth are
    // found the same as direct children, while the root itself never matches. The block is left by
    // break on the first miss, with id still holding that view's ID.
    missingId: {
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

      id = R.id.info_ns;
      NestedScrollView infoNs = ViewBindings.findChildViewById(rootView, id);
      if (infoNs == null) {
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

      // If both message_count and title are absent, the search stops here at message_count and the
      // error names only that ID.
      id = R.id.message_count;
      TextView messageCount = ViewBindings.findChildViewById(rootView, id);
      if (messageCount == null) {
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

      id = R.id.welcome_cl;
      ConstraintLayout welcomeCl = ViewBindings.findChildViewById(rootView, id);
      if (welcomeCl == null) {
        break missingId;
      }

      id = R.id.welcome_tv;
      TextView welcomeTv = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTv == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentAnchorRoomInfoBinding((ConstraintLayout) rootView, avAvatar, avCl, avFv,
          bgImg, clLl, cvCountry, infoNs, languageView, llTitle, messageCount, title, tvNickname,
          vUserLabel, welcomeCl, welcomeTv);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies which ID
    // the layout no longer provides.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
