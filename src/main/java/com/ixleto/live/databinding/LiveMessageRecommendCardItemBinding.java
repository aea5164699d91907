/*
 * Binds the recommend-card chat item: a ConstraintLayout root with an avatar frame, an avatar
 * image, a centre LinearLayout, a label view and a content TextView. inflate creates the view tree
 * detached, optionally adds it to parent, and hands it to bind. bind checks the five ids in order
 * and throws on the first that is absent, naming it.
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

public final class LiveMessageRecommendCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarFrameView avFv;

  @NonNull
  public final AvatarView avatarImg;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final UserLabelsView lvLabel;

  @NonNull
  public final TextView tvContent;

  /**
   * Only bind calls this, after every argument has been found, so no field is ever null.
   */
  private LiveMessageRecommendCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarFrameView avFv, @NonNull AvatarView avatarImg, @NonNull LinearLayout llCenter,
      @NonNull UserLabelsView lvLabel, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.avFv = avFv;
    this.avatarImg = avatarImg;
    this.llCenter = llCenter;
    this.lvLabel = lvLabel;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveMessageRecommendCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached view with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveMessageRecommendCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the inflater from adding the view while still using parent for
    // LayoutParams. addView below attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.live_message_recommend_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveMessageRecommendCardItemBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned before each search, the value it holds at a break is the first
    // missing view. For example, if only tv_content is absent, the first four lookups pass and the
    // error names tv_content.
    missingId: {
      id = R.id.av_fv;
      AvatarFrameView avFv = ViewBindings.findChildViewById(rootView, id);
      if (avFv == null) {
        break missingId;
      }

      id = R.id.avatar_img;
      AvatarView avatarImg = ViewBindings.findChildViewById(rootView, id);
      if (avatarImg == null) {
        break missingId;
      }

      id = R.id.ll_center;
      LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.lv_label;
      UserLabelsView lvLabel = ViewBindings.findChildViewById(rootView, id);
      if (lvLabel == null) {
        break missingId;
      }

      // The last lookup runs only after av_fv, avatar_img, ll_center and lv_label have all been
      // found.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if rootView is not a ConstraintLayout, so callers
      // must pass this layout's root.
      return new LiveMessageRecommendCardItemBinding((ConstraintLayout) rootView, avFv, avatarImg,
          llCenter, lvLabel, tvContent);
    }
    // Converts the id left by the break into a readable name for the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
