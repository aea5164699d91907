/*
 * Binds the views of the fragment_music_main layout to typed fields so callers can reach them
 * without repeated lookups. Either inflate overload inflates the layout and hands the root to
 * bind. bind looks up each required child by ID in a fixed order and builds the instance through
 * the private constructor. A missing child stops the chain with an exception that names its ID.
 * All fields are final and set once, so an instance reflects the view tree it was bound to.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.ixleto.live.R;
import com.ixleto.live.widget.MusicProgressView;

public final class FragmentMusicMainBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; viewPage refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView addBtn;

  @NonNull
  public final ConstraintLayout bottomRl;

  @NonNull
  public final AppCompatImageView clearImg;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatImageView closeTips;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final AppCompatImageView ivNextMusic;

  @NonNull
  public final AppCompatTextView musicName;

  @NonNull
  public final AppCompatImageView musicPlayerCover;

  @NonNull
  public final MusicProgressView musicProgress;

  @NonNull
  public final AppCompatImageView musicType;

  @NonNull
  public final AppCompatImageView musicVolume;

  @NonNull
  public final AppCompatTextView playTime;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ShapeConstraintLayout searchCl;

  @NonNull
  public final LinearLayout tipsLl;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final AppCompatTextView totalTime;

  /**
   * Not looked up as a child: bind casts the root itself into this field, so it and getRoot return
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout viewPage;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor only stores references and does no checks of its own.
   */
  private FragmentMusicMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView addBtn, @NonNull ConstraintLayout bottomRl,
      @NonNull AppCompatImageView clearImg, @NonNull AppCompatImageView close,
      @NonNull AppCompatImageView closeTips, @NonNull AppCompatEditText editText,
      @NonNull AppCompatImageView ivNextMusic, @NonNull AppCompatTextView musicName,
      @NonNull AppCompatImageView musicPlayerCover, @NonNull MusicProgressView musicProgress,
      @NonNull AppCompatImageView musicType, @NonNull AppCompatImageView musicVolume,
      @NonNull AppCompatTextView playTime, @NonNull RecyclerView recycler,
      @NonNull ShapeConstraintLayout searchCl, @NonNull LinearLayout tipsLl,
      @NonNull RelativeLayout titleRl, @NonNull AppCompatTextView titleTv,
      @NonNull AppCompatTextView totalTime, @NonNull ConstraintLayout viewPage) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.bottomRl = bottomRl;
    this.clearImg = clearImg;
    this.close = close;
    this.closeTips = closeTips;
    this.editText = editText;
    this.ivNextMusic = ivNextMusic;
    this.musicName = musicName;
    this.musicPlayerCover = musicPlayerCover;
    this.musicProgress = musicProgress;
    this.musicType = musicType;
    this.musicVolume = musicVolume;
    this.playTime = playTime;
    this.recycler = recycler;
    this.searchCl = searchCl;
    this.tipsLl = tipsLl;
    this.titleRl = titleRl;
    this.titleTv = titleTv;
    this.totalTime = totalTime;
    this.viewPage = viewPage;
  }

  /**
   * Returns the top-level view that inflate produced or that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller adds getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentMusicMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMusicMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so LayoutInflater can build layout params
    // suited to it, while attaching is done separately below; when attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_music_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a ConstraintLayout, since both the root field and
   * viewPage are casts of it.
   */
  @NonNull
  public static FragmentMusicMainBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, when a lookup fails and the block is left, it
    // still holds the ID that was not found.
    int id;
    // Each child is searched for under rootView in the listed order, and the first null breaks out
    // of the labeled block, skipping construction. For example, if add_btn is found but bottom_rl
    // is not, id is R.id.bottom_rl at the break and the exception names that view, even if later
    // ones are also missing.
    missingId: {
      id = R.id.add_btn;
      AppCompatImageView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.bottom_rl;
      ConstraintLayout bottomRl = ViewBindings.findChildViewById(rootView, id);
      if (bottomRl == null) {
        break missingId;
      }

      id = R.id.clear_img;
      AppCompatImageView clearImg = ViewBindings.findChildViewById(rootView, id);
      if (clearImg == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.close_tips;
      AppCompatImageView closeTips = ViewBindings.findChildViewById(rootView, id);
      if (closeTips == null) {
        break missingId;
      }

      id = R.id.edit_text;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.iv_next_music;
      AppCompatImageView ivNextMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivNextMusic == null) {
        break missingId;
      }

      id = R.id.music_name;
      AppCompatTextView musicName = ViewBindings.findChildViewById(rootView, id);
      if (musicName == null) {
        break missingId;
      }

      id = R.id.music_player_cover;
      AppCompatImageView musicPlayerCover = ViewBindings.findChildViewById(rootView, id);
      if (musicPlayerCover == null) {
        break missingId;
      }

      id = R.id.music_progress;
      MusicProgressView musicProgress = ViewBindings.findChildViewById(rootView, id);
      if (musicProgress == null) {
        break missingId;
      }

      id = R.id.music_type;
      AppCompatImageView musicType = ViewBindings.findChildViewById(rootView, id);
      if (musicType == null) {
        break missingId;
      }

      id = R.id.music_volume;
      AppCompatImageView musicVolume = ViewBindings.findChildViewById(rootView, id);
      if (musicVolume == null) {
        break missingId;
      }

      id = R.id.play_time;
      AppCompatTextView playTime = ViewBindings.findChildViewById(rootView, id);
      if (playTime == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.search_cl;
      ShapeConstraintLayout searchCl = ViewBindings.findChildViewById(rootView, id);
      if (searchCl == null) {
        break missingId;
      }

      id = R.id.tips_ll;
      LinearLayout tipsLl = ViewBindings.findChildViewById(rootView, id);
      if (tipsLl == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.total_time;
      AppCompatTextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      // viewPage is taken from rootView rather than searched for, so no null check is needed for
      // it.
      ConstraintLayout viewPage = (ConstraintLayout) rootView;

      return new FragmentMusicMainBinding((ConstraintLayout) rootView, addBtn, bottomRl, clearImg,
          close, closeTips, editText, ivNextMusic, musicName, musicPlayerCover, musicProgress,
          musicType, musicVolume, playTime, recycler, searchCl, tipsLl, titleRl, titleTv, totalTime,
          viewPage);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message; the
    // label name is reused here as an ordinary local variable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
