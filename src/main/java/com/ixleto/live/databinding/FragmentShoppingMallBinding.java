/*
 * Inflates or wraps the shopping-mall fragment layout and exposes its child views as typed,
 * non-null fields rooted at a ConstraintLayout. Callers either use inflate, which inflates the
 * layout and then delegates to bind, or call bind directly on an existing view tree. bind looks up
 * each required child by ID, in field order. The nested in_content view is handed to
 * LayoutBackpackContentBinding so its own children are bound too. Construction fails with a
 * NullPointerException naming the first ID it cannot find, so a successfully returned binding has
 * every reference set.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.PreViewEntryScreenItemView;
import com.ixleto.live.widget.avatar.AvatarFrameView;
import com.ixleto.live.widget.avatar.AvatarView;

import org.libpag.PAGView;

/**
 * Holds direct references into one inflated view tree, so each instance belongs to that tree and
 * should be dropped with it.
 */
public final class FragmentShoppingMallBinding implements ViewBinding {
  /**
   * The layout's top view, exposed through getRoot; bind casts the passed-in view to
   * ConstraintLayout to fill it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarFrameView avFv;

  @NonNull
  public final AvatarView avHead;

  @NonNull
  public final ImageView chatIcon;

  @NonNull
  public final ConstraintLayout cosCenter;

  @NonNull
  public final ConstraintLayout cosHead;

  @NonNull
  public final ConstraintLayout cosProfile;

  @NonNull
  public final ConstraintLayout cosScreen;

  @NonNull
  public final AppCompatImageView effectIcon;

  @NonNull
  public final PreViewEntryScreenItemView entryScreenItemview;

  @NonNull
  public final AvatarView frameAvatar;

  @NonNull
  public final ImageView frameBack;

  @NonNull
  public final PAGView framePag;

  /**
   * A nested binding rather than a raw view: bind wraps the included in_content view so its
   * children are reached as inContent's fields.
   */
  @NonNull
  public final LayoutBackpackContentBinding inContent;

  @NonNull
  public final FrameLayout pagView;

  @NonNull
  public final LinearLayout previewLl;

  @NonNull
  public final AvatarView profileAvatar;

  @NonNull
  public final ImageView profileBack;

  @NonNull
  public final PAGView profilePag;

  @NonNull
  public final ImageView screenBack;

  @NonNull
  public final PAGView screenPag;

  @NonNull
  public final ConstraintLayout titlePace;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private FragmentShoppingMallBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarFrameView avFv, @NonNull AvatarView avHead, @NonNull ImageView chatIcon,
      @NonNull ConstraintLayout cosCenter, @NonNull ConstraintLayout cosHead,
      @NonNull ConstraintLayout cosProfile, @NonNull ConstraintLayout cosScreen,
      @NonNull AppCompatImageView effectIcon,
      @NonNull PreViewEntryScreenItemView entryScreenItemview, @NonNull AvatarView frameAvatar,
      @NonNull ImageView frameBack, @NonNull PAGView framePag,
      @NonNull LayoutBackpackContentBinding inContent, @NonNull FrameLayout pagView,
      @NonNull LinearLayout previewLl, @NonNull AvatarView profileAvatar,
      @NonNull ImageView profileBack, @NonNull PAGView profilePag, @NonNull ImageView screenBack,
      @NonNull PAGView screenPag, @NonNull ConstraintLayout titlePace) {
    this.rootView = rootView;
    this.avFv = avFv;
    this.avHead = avHead;
    this.chatIcon = chatIcon;
    this.cosCenter = cosCenter;
    this.cosHead = cosHead;
    this.cosProfile = cosProfile;
    this.cosScreen = cosScreen;
    this.effectIcon = effectIcon;
    this.entryScreenItemview = entryScreenItemview;
    this.frameAvatar = frameAvatar;
    this.frameBack = frameBack;
    this.framePag = framePag;
    this.inContent = inContent;
    this.pagView = pagView;
    this.previewLl = previewLl;
    this.profileAvatar = profileAvatar;
    this.profileBack = profileBack;
    this.profilePag = profilePag;
    this.screenBack = screenBack;
    this.screenPag = screenPag;
    this.titlePace = titlePace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches manually below, so the binding is built from the layout's
    // own root rather than from the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.fragment_shopping_mall, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    // Delegates to bind, so inflated and pre-existing trees go through the same lookups and
    // checks.
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingMallBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing view's ID.
    int id;
    // Labeled block: any failed lookup breaks out to the throw below, while full success returns
    // from inside the block. id is set before each lookup so it always holds the ID that failed.
    missingId: {
      id = R.id.av_fv;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null on a miss.
      AvatarFrameView avFv = ViewBindings.findChildViewById(rootView, id);
      if (avFv == null) {
        break missingId;
      }

      id = R.id.av_head;
      AvatarView avHead = ViewBindings.findChildViewById(rootView, id);
      if (avHead == null) {
        break missingId;
      }

      id = R.id.chat_icon;
      ImageView chatIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatIcon == null) {
        break missingId;
      }

      id = R.id.cos_center;
      ConstraintLayout cosCenter = ViewBindings.findChildViewById(rootView, id);
      if (cosCenter == null) {
        break missingId;
      }

      id = R.id.cos_head;
      ConstraintLayout cosHead = ViewBindings.findChildViewById(rootView, id);
      if (cosHead == null) {
        break missingId;
      }

      id = R.id.cos_profile;
      ConstraintLayout cosProfile = ViewBindings.findChildViewById(rootView, id);
      if (cosProfile == null) {
        break missingId;
      }

      id = R.id.cos_screen;
      ConstraintLayout cosScreen = ViewBindings.findChildViewById(rootView, id);
      if (cosScreen == null) {
        break missingId;
      }

      id = R.id.effect_icon;
      AppCompatImageView effectIcon = ViewBindings.findChildViewById(rootView, id);
      if (effectIcon == null) {
        break missingId;
      }

      id = R.id.entry_screen_itemview;
      PreViewEntryScreenItemView entryScreenItemview = ViewBindings.findChildViewById(rootView, id);
      if (entryScreenItemview == null) {
        break missingId;
      }

      id = R.id.frame_avatar;
      AvatarView frameAvatar = ViewBindings.findChildViewById(rootView, id);
      if (frameAvatar == null) {
        break missingId;
      }

      id = R.id.frame_back;
      ImageView frameBack = ViewBindings.findChildViewById(rootView, id);
      if (frameBack == null) {
        break missingId;
      }

      id = R.id.frame_pag;
      PAGView framePag = ViewBindings.findChildViewById(rootView, id);
      if (framePag == null) {
        break missingId;
      }

      id = R.id.in_content;
      // Looked up as a plain View because it is the root of an included layout; its concrete type
      // is left to the nested binding.
      View inContent = ViewBindings.findChildViewById(rootView, id);
      if (inContent == null) {
        break missingId;
      }
      // The nested bind runs its own checks and can throw for a view missing inside the included
      // layout, naming that inner ID instead.
      LayoutBackpackContentBinding binding_inContent = LayoutBackpackContentBinding.bind(inContent);

      id = R.id.pag_view;
      FrameLayout pagView = ViewBindings.findChildViewById(rootView, id);
      if (pagView == null) {
        break missingId;
      }

      id = R.id.preview_ll;
      LinearLayout previewLl = ViewBindings.findChildViewById(rootView, id);
      if (previewLl == null) {
        break missingId;
      }

      id = R.id.profile_avatar;
      AvatarView profileAvatar = ViewBindings.findChildViewById(rootView, id);
      if (profileAvatar == null) {
        break missingId;
      }

      id = R.id.profile_back;
      ImageView profileBack = ViewBindings.findChildViewById(rootView, id);
      if (profileBack == null) {
        break missingId;
      }

      id = R.id.profile_pag;
      PAGView profilePag = ViewBindings.findChildViewById(rootView, id);
      if (profilePag == null) {
        break missingId;
      }

      id = R.id.screen_back;
      ImageView screenBack = ViewBindings.findChildViewById(rootView, id);
      if (screenBack == null) {
        break missingId;
      }

      id = R.id.screen_pag;
      PAGView screenPag = ViewBindings.findChildViewById(rootView, id);
      if (screenPag == null) {
        break missingId;
      }

      id = R.id.title_pace;
      ConstraintLayout titlePace = ViewBindings.findChildViewById(rootView, id);
      if (titlePace == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeed. The cast assumes the layout's root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentShoppingMallBinding((ConstraintLayout) rootView, avFv, avHead, chatIcon,
          cosCenter, cosHead, cosProfile, cosScreen, effectIcon, entryScreenItemview, frameAvatar,
          frameBack, framePag, binding_inContent, pagView, previewLl, profileAvatar, profileBack,
          profilePag, screenBack, screenPag, titlePace);
    }
    // Turns the numeric ID into its resource name. If cos_head is absent, the four earlier lookups
    // succeed, id is left at R.id.cos_head, and the name ends in "id/cos_head".
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException whose message names the missing view, e.g. "Missing
    // required view with ID: …id/cos_head".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
