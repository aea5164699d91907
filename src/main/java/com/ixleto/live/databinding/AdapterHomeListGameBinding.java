/*
 * Binds the adapter_home_list_game layout, a ConstraintLayout card holding cover images, a PAG
 * animation view, a game name and a user detail text, to typed fields. inflate creates the view
 * tree and hands it to bind. bind resolves all eight children by id and either returns a finished
 * binding or throws an exception naming the first id it could not find. Callers that already hold
 * an inflated root can call bind directly, but that root must be a ConstraintLayout.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.LevelChangeColorText;
import com.ixleto.live.widget.base_view.AdaptiveImageView;

import org.libpag.PAGImageView;

/**
 * Every child field is required: a binding instance exists only if bind found all eight views, so
 * holders can use the fields without null checks.
 */
public final class AdapterHomeListGameBinding implements ViewBinding {
  /**
   * Returned by getRoot with the ConstraintLayout type rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvCard;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AdaptiveImageView ivRoomTypeCover;

  @NonNull
  public final ImageView ivWhiteBack;

  /**
   * A separate nested ConstraintLayout found by its own id. It is distinct from rootView even
   * though both share the same type.
   */
  @NonNull
  public final ConstraintLayout llDetailItem;

  /**
   * PAGImageView comes from the libpag library; the lookup below finds it by id like the other
   * views.
   */
  @NonNull
  public final PAGImageView pagCover;

  @NonNull
  public final LevelChangeColorText tvGameName;

  @NonNull
  public final TextView tvUserDetail;

  private AdapterHomeListGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvCard, @NonNull AppCompatImageView ivCover,
      @NonNull AdaptiveImageView ivRoomTypeCover, @NonNull ImageView ivWhiteBack,
      @NonNull ConstraintLayout llDetailItem, @NonNull PAGImageView pagCover,
      @NonNull LevelChangeColorText tvGameName, @NonNull TextView tvUserDetail) {
    this.rootView = rootView;
    this.cvCard = cvCard;
    this.ivCover = ivCover;
    this.ivRoomTypeCover = ivRoomTypeCover;
    this.ivWhiteBack = ivWhiteBack;
    this.llDetailItem = llDetailItem;
    this.pagCover = pagCover;
    this.tvGameName = tvGameName;
    this.tvUserDetail = tvUserDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeListGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, leaving the caller to add the root to
    // a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeListGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params fit it; attaching is done separately so the same
    // path serves both attach and no-attach callers. attachToParent true with a null parent fails
    // in addView.
    View root = inflater.inflate(R.layout.adapter_home_list_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeListGameBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the failure message can name the missing view.
    int id;
    // A break from any check jumps to the throw after the block, so the single return below is
    // reached only when cv_card through tv_user_detail all resolved.
    missingId: {
      id = R.id.cv_card;
      CardView cvCard = ViewBindings.findChildViewById(rootView, id);
      if (cvCard == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_room_type_cover;
      AdaptiveImageView ivRoomTypeCover = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomTypeCover == null) {
        break missingId;
      }

      id = R.id.iv_white_back;
      ImageView ivWhiteBack = ViewBindings.findChildViewById(rootView, id);
      if (ivWhiteBack == null) {
        break missingId;
      }

      id = R.id.ll_detail_item;
      // findChildViewById searches beneath the root, not the root itself, so this matches only a
      // descendant with ll_detail_item even though the root is the same type.
      ConstraintLayout llDetailItem = ViewBindings.findChildViewById(rootView, id);
      if (llDetailItem == null) {
        break missingId;
      }

      id = R.id.pag_cover;
      PAGImageView pagCover = ViewBindings.findChildViewById(rootView, id);
      if (pagCover == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      LevelChangeColorText tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_user_detail;
      TextView tvUserDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDetail == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here; a root of another type passes every lookup and
      // then fails with ClassCastException.
      return new AdapterHomeListGameBinding((ConstraintLayout) rootView, cvCard, ivCover,
          ivRoomTypeCover, ivWhiteBack, llDetailItem, pagCover, tvGameName, tvUserDetail);
    }
    // id still holds the value from the failed step, so the message names exactly the view that
    // stopped the chain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
