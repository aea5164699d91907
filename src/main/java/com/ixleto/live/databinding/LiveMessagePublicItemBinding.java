/*
 * Binds the public chat message item: a ConstraintLayout root holding an avatar frame, an avatar
 * image, two LevelChangeColorText views (content and translateContent), an info LinearLayout, a
 * label view, and the field llCenter, which holds a BubbleView. inflate builds the view tree, and
 * bind resolves all seven children by id in a fixed order, failing on the first one absent. The
 * resulting object only holds references. Setting text or labels is left to the code that holds
 * the binding.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.LevelChangeColorText;
import com.ixleto.live.widget.UserLabelsView;
import com.ixleto.live.widget.avatar.AvatarFrameView;
import com.ixleto.live.widget.avatar.AvatarView;
import com.ixleto.live.widget.bubble.BubbleView;

public final class LiveMessagePublicItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarFrameView avFv;

  @NonNull
  public final AvatarView avatarImg;

  @NonNull
  public final LevelChangeColorText content;

  @NonNull
  public final BubbleView llCenter;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final UserLabelsView lvLabel;

  @NonNull
  public final LevelChangeColorText translateContent;

  /**
   * Takes views that bind has already checked for null. The private constructor keeps the non-null
   * promise on every field.
   */
  private LiveMessagePublicItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarFrameView avFv, @NonNull AvatarView avatarImg,
      @NonNull LevelChangeColorText content, @NonNull BubbleView llCenter,
      @NonNull LinearLayout llInfo, @NonNull UserLabelsView lvLabel,
      @NonNull LevelChangeColorText translateContent) {
    this.rootView = rootView;
    this.avFv = avFv;
    this.avatarImg = avatarImg;
    this.content = content;
    this.llCenter = llCenter;
    this.llInfo = llInfo;
    this.lvLabel = lvLabel;
    this.translateContent = translateContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveMessagePublicItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's LayoutParams are not taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveMessagePublicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attach false still gives the root LayoutParams suited to parent.
    // Attaching is done separately so the same bind call serves both cases, and attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.live_message_public_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveMessagePublicItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so breaking out with id set to, say, R.id.content means
    // content is the first absent view. Later ids are never tried.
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

      // Declared as LevelChangeColorText, so a layout that puts a different view type under this
      // id would fail when the result is assigned.
      id = R.id.content;
      LevelChangeColorText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ll_center;
      BubbleView llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.lv_label;
      UserLabelsView lvLabel = ViewBindings.findChildViewById(rootView, id);
      if (lvLabel == null) {
        break missingId;
      }

      // Looked up last, so translate_content is reported only when all six earlier ids were found.
      id = R.id.translate_content;
      LevelChangeColorText translateContent = ViewBindings.findChildViewById(rootView, id);
      if (translateContent == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast requires the root to be a
      // ConstraintLayout.
      return new LiveMessagePublicItemBinding((ConstraintLayout) rootView, avFv, avatarImg, content,
          llCenter, llInfo, lvLabel, translateContent);
    }
    // Resolves the id of the failed lookup to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
