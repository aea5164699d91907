/*
 * Holds typed references to the views of the fragment_main_backpack layout so callers can reach
 * them without repeated lookups. Callers get an instance from one of the inflate methods, which
 * inflate the layout and pass its root to bind, or they call bind directly on a root that is
 * already inflated. bind looks up each required child by ID in a fixed order. It either builds the
 * binding with every reference filled in or throws, naming the first ID it could not find. All
 * references are final and set once by the private constructor, so an instance stays tied to the
 * view tree it was bound to.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.PreViewEntryScreenItemView;
import com.ixleto.live.widget.avatar.AvatarFrameView;
import com.ixleto.live.widget.avatar.AvatarView;
import com.ixleto.live.widget.refresh.LoadStateView;

import org.libpag.PAGView;

public final class FragmentMainBackpackBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot so the ViewBinding
   * contract returns the layout's top-level ConstraintLayout.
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
  public final AppCompatTextView detailsTv;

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
   * A nested binding for the layout included under R.id.in_content rather than a single view; its
   * own fields give access to the views inside that include.
   */
  @NonNull
  public final LayoutBackpackContentBinding inContent;

  @NonNull
  public final LoadStateView lvLoading;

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
   * Private so that the only way to build an instance is through bind, which checks every argument
   * for null before it reaches this constructor.
   */
  private FragmentMainBackpackBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarFrameView avFv, @NonNull AvatarView avHead, @NonNull ImageView chatIcon,
      @NonNull ConstraintLayout cosCenter, @NonNull ConstraintLayout cosHead,
      @NonNull ConstraintLayout cosProfile, @NonNull ConstraintLayout cosScreen,
      @NonNull AppCompatTextView detailsTv, @NonNull AppCompatImageView effectIcon,
      @NonNull PreViewEntryScreenItemView entryScreenItemview, @NonNull AvatarView frameAvatar,
      @NonNull ImageView frameBack, @NonNull PAGView framePag,
      @NonNull LayoutBackpackContentBinding inContent, @NonNull LoadStateView lvLoading,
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
    this.detailsTv = detailsTv;
    this.effectIcon = effectIcon;
    this.entryScreenItemview = entryScreenItemview;
    this.frameAvatar = frameAvatar;
    this.frameBack = frameBack;
    this.framePag = framePag;
    this.inContent = inContent;
    this.lvLoading = lvLoading;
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
  public static FragmentMainBackpackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container; use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBackpackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params, but attachToParent is forced to false here and the
    // root is added by hand below. This way the view bind receives is always the layout root and
    // never the parent. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_main_backpack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBackpackBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and reassigned before each lookup, so after any
    // break it still holds the ID that failed. For example, if av_fv is found but av_head is not,
    // the exception names av_head and no later IDs are checked.
    int id;
    missingId: {
      id = R.id.av_fv;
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

      id = R.id.details_tv;
      AppCompatTextView detailsTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsTv == null) {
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
      // The include is fetched as a plain View and wrapped by LayoutBackpackContentBinding.bind.
      // That call runs here, before the remaining lookups, so the nested binding is built even
      // when a later ID turns out to be missing.
      View inContent = ViewBindings.findChildViewById(rootView, id);
      if (inContent == null) {
        break missingId;
      }
      LayoutBackpackContentBinding binding_inContent = LayoutBackpackContentBinding.bind(inContent);

      id = R.id.lv_loading;
      LoadStateView lvLoading = ViewBindings.findChildViewById(rootView, id);
      if (lvLoading == null) {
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

      // The cast assumes rootView is the layout's ConstraintLayout root; any other view type
      // throws ClassCastException, and only after every lookup has succeeded.
      return new FragmentMainBackpackBinding((ConstraintLayout) rootView, avFv, avHead, chatIcon,
          cosCenter, cosHead, cosProfile, cosScreen, detailsTv, effectIcon, entryScreenItemview,
          frameAvatar, frameBack, framePag, binding_inContent, lvLoading, previewLl, profileAvatar,
          profileBack, profilePag, screenBack, screenPag, titlePace);
    }
    // Reached only through a break; getResourceName turns the failing numeric ID into its full
    // resource name so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
