/*
 * Binds the widget_cohost_item layout, whose root must be a ConstraintLayout, to twenty final
 * fields: avatar and frame views, containers, image views, a PAGImageView, text views and a
 * TextureView. Five views come in pairs, one plain and one with an Assistant suffix, and each
 * member of a pair is a separate ID lookup. inflate creates the root, optionally adds it to a
 * parent, and hands it to bind. bind walks every ID in a fixed order and either constructs the
 * binding with all twenty views or throws naming the first ID it could not find.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.avatar.AvatarFrameView;
import com.ixleto.live.widget.avatar.AvatarView;

import org.libpag.PAGImageView;

public final class WidgetCohostItemBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot can return it without a cast; bind performs that cast
   * once.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarFrameView avFv;

  @NonNull
  public final AvatarFrameView avFvAssistant;

  @NonNull
  public final ConstraintLayout clAssistant;

  @NonNull
  public final ConstraintLayout clNoData;

  @NonNull
  public final FrameLayout flAudio;

  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final AvatarView itemHead;

  @NonNull
  public final AvatarView itemHeadAssistant;

  @NonNull
  public final ImageView ivLeave;

  @NonNull
  public final AppCompatImageView ivRoom;

  @NonNull
  public final ImageView ivVague;

  @NonNull
  public final ImageView ivVagueAssistant;

  @NonNull
  public final AppCompatImageView mike;

  @NonNull
  public final AppCompatImageView mikeAssistant;

  /**
   * The type comes from org.libpag, so that library must be on the classpath for this binding
   * class to load.
   */
  @NonNull
  public final PAGImageView pag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameAssistant;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextureView videoView;

  /**
   * Twenty-one parameters, several of the same type in a row, such as two AvatarFrameViews, two
   * ConstraintLayouts and two FrameLayouts. bind must pass them in exactly this order, because the
   * compiler cannot catch a swap between equal types.
   */
  private WidgetCohostItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarFrameView avFv, @NonNull AvatarFrameView avFvAssistant,
      @NonNull ConstraintLayout clAssistant, @NonNull ConstraintLayout clNoData,
      @NonNull FrameLayout flAudio, @NonNull FrameLayout flMain, @NonNull AvatarView itemHead,
      @NonNull AvatarView itemHeadAssistant, @NonNull ImageView ivLeave,
      @NonNull AppCompatImageView ivRoom, @NonNull ImageView ivVague,
      @NonNull ImageView ivVagueAssistant, @NonNull AppCompatImageView mike,
      @NonNull AppCompatImageView mikeAssistant, @NonNull PAGImageView pag, @NonNull TextView tvName,
      @NonNull TextView tvNameAssistant, @NonNull TextView tvNumber, @NonNull TextView tvTips,
      @NonNull TextureView videoView) {
    this.rootView = rootView;
    this.avFv = avFv;
    this.avFvAssistant = avFvAssistant;
    this.clAssistant = clAssistant;
    this.clNoData = clNoData;
    this.flAudio = flAudio;
    this.flMain = flMain;
    this.itemHead = itemHead;
    this.itemHeadAssistant = itemHeadAssistant;
    this.ivLeave = ivLeave;
    this.ivRoom = ivRoom;
    this.ivVague = ivVague;
    this.ivVagueAssistant = ivVagueAssistant;
    this.mike = mike;
    this.mikeAssistant = mikeAssistant;
    this.pag = pag;
    this.tvName = tvName;
    this.tvNameAssistant = tvNameAssistant;
    this.tvNumber = tvNumber;
    this.tvTips = tvTips;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCohostItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes get no container to produce
    // layout parameters, and the caller must add and size the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCohostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent generate layout parameters from the
    // root's layout attributes without adding the view yet.
    View root = inflater.inflate(R.layout.widget_cohost_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here, before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCohostItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    // Twenty lookups follow, from av_fv to video_view. A layout lacking any of them, for example
    // cl_assistant, fails at that step with cl_assistant in the message and leaves the later IDs
    // unchecked.
    missingId: {
      id = R.id.av_fv;
      AvatarFrameView avFv = ViewBindings.findChildViewById(rootView, id);
      if (avFv == null) {
        break missingId;
      }

      id = R.id.av_fv_assistant;
      AvatarFrameView avFvAssistant = ViewBindings.findChildViewById(rootView, id);
      if (avFvAssistant == null) {
        break missingId;
      }

      // Nested ConstraintLayouts are found by ID like any other view; only the root is taken from
      // the argument rather than looked up.
      id = R.id.cl_assistant;
      ConstraintLayout clAssistant = ViewBindings.findChildViewById(rootView, id);
      if (clAssistant == null) {
        break missingId;
      }

      id = R.id.cl_no_data;
      ConstraintLayout clNoData = ViewBindings.findChildViewById(rootView, id);
      if (clNoData == null) {
        break missingId;
      }

      id = R.id.fl_audio;
      FrameLayout flAudio = ViewBindings.findChildViewById(rootView, id);
      if (flAudio == null) {
        break missingId;
      }

      id = R.id.fl_main;
      FrameLayout flMain = ViewBindings.findChildViewById(rootView, id);
      if (flMain == null) {
        break missingId;
      }

      id = R.id.item_head;
      AvatarView itemHead = ViewBindings.findChildViewById(rootView, id);
      if (itemHead == null) {
        break missingId;
      }

      id = R.id.item_head_assistant;
      AvatarView itemHeadAssistant = ViewBindings.findChildViewById(rootView, id);
      if (itemHeadAssistant == null) {
        break missingId;
      }

      id = R.id.iv_leave;
      ImageView ivLeave = ViewBindings.findChildViewById(rootView, id);
      if (ivLeave == null) {
        break missingId;
      }

      id = R.id.iv_room;
      AppCompatImageView ivRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivRoom == null) {
        break missingId;
      }

      id = R.id.iv_vague;
      ImageView ivVague = ViewBindings.findChildViewById(rootView, id);
      if (ivVague == null) {
        break missingId;
      }

      id = R.id.iv_vague_assistant;
      ImageView ivVagueAssistant = ViewBindings.findChildViewById(rootView, id);
      if (ivVagueAssistant == null) {
        break missingId;
      }

      id = R.id.mike;
      AppCompatImageView mike = ViewBindings.findChildViewById(rootView, id);
      if (mike == null) {
        break missingId;
      }

      id = R.id.mike_assistant;
      AppCompatImageView mikeAssistant = ViewBindings.findChildViewById(rootView, id);
      if (mikeAssistant == null) {
        break missingId;
      }

      // The lookup is generic, so the PAGImageView type is inferred from the assignment. A view
      // with this ID but another type fails with ClassCastException here instead of taking the
      // missing-ID path.
      id = R.id.pag;
      PAGImageView pag = ViewBindings.findChildViewById(rootView, id);
      if (pag == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_assistant;
      TextView tvNameAssistant = ViewBindings.findChildViewById(rootView, id);
      if (tvNameAssistant == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.video_view;
      TextureView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing child is reported ahead of
      // a wrong root type.
      return new WidgetCohostItemBinding((ConstraintLayout) rootView, avFv, avFvAssistant,
          clAssistant, clNoData, flAudio, flMain, itemHead, itemHeadAssistant, ivLeave, ivRoom,
          ivVague, ivVagueAssistant, mike, mikeAssistant, pag, tvName, tvNameAssistant, tvNumber,
          tvTips, videoView);
    }
    // id still holds whichever lookup failed, so the message names that view's resource; if only
    // tv_tips is absent, the message names the tv_tips entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
