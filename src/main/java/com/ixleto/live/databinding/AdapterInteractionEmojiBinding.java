/*
 * Binds the adapter_interaction_emoji layout, whose ConstraintLayout root holds five required
 * views, among them a LevelView and an AppCompatTextView. Both inflate overloads build the tree
 * and pass the root to bind. bind finds each child by id in order and returns a binding of public
 * final fields, or throws a NullPointerException naming the first missing id.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.LevelView;

public final class AdapterInteractionEmojiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final LevelView levelView;

  @NonNull
  public final RelativeLayout vipRl;

  @NonNull
  public final AppCompatTextView vipTv;

  /**
   * Private; bind calls it only after all five lookups returned views, so no field is null.
   */
  private AdapterInteractionEmojiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivEmoji, @NonNull LevelView levelView,
      @NonNull RelativeLayout vipRl, @NonNull AppCompatTextView vipTv) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivEmoji = ivEmoji;
    this.levelView = levelView;
    this.vipRl = vipRl;
    this.vipTv = vipTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to supply layout params for the root.
   */
  @NonNull
  public static AdapterInteractionEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInteractionEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so that the layout root, not parent, is what bind receives;
    // the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_interaction_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInteractionEmojiBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id left in "id" for the error below.
    int id;
    // Lookups run ivBack, ivEmoji, levelView, vipRl, vipTv; a miss at vip_rl, for instance, leaves
    // vip_tv unsearched and reports vip_rl.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_emoji;
      ImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.level_view;
      LevelView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.vip_rl;
      RelativeLayout vipRl = ViewBindings.findChildViewById(rootView, id);
      if (vipRl == null) {
        break missingId;
      }

      id = R.id.vip_tv;
      AppCompatTextView vipTv = ViewBindings.findChildViewById(rootView, id);
      if (vipTv == null) {
        break missingId;
      }

      // The root cast happens after every lookup; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new AdapterInteractionEmojiBinding((ConstraintLayout) rootView, ivBack, ivEmoji,
          levelView, vipRl, vipTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
