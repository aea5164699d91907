/*
 * Binds the adapter_music_main_item layout, a ConstraintLayout root, to eleven typed child views
 * covering name, player, cover, time, singer and song areas. Inflation goes through inflate, and
 * every path ends in bind. bind looks up each child by ID in a fixed order and builds the instance
 * only when all eleven are found. Callers must hold the binding and read its fields; nothing here
 * sets text or images.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.MarqueeTextView;

public final class AdapterMusicMainItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MarqueeTextView musicName;

  @NonNull
  public final LinearLayout musicNameLl;

  @NonNull
  public final AppCompatImageView musicPlay;

  @NonNull
  public final AppCompatTextView musicPlayer;

  @NonNull
  public final AppCompatImageView musicPlayerCover;

  @NonNull
  public final LinearLayout musicPlayerLl;

  @NonNull
  public final AppCompatImageView musicRm;

  @NonNull
  public final AppCompatTextView musicTime;

  @NonNull
  public final LinearLayout musicTimeLl;

  @NonNull
  public final AppCompatTextView singerTv;

  @NonNull
  public final AppCompatTextView songTv;

  /**
   * Private; the only caller is bind, after every lookup has returned a non-null view.
   */
  private AdapterMusicMainItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MarqueeTextView musicName, @NonNull LinearLayout musicNameLl,
      @NonNull AppCompatImageView musicPlay, @NonNull AppCompatTextView musicPlayer,
      @NonNull AppCompatImageView musicPlayerCover, @NonNull LinearLayout musicPlayerLl,
      @NonNull AppCompatImageView musicRm, @NonNull AppCompatTextView musicTime,
      @NonNull LinearLayout musicTimeLl, @NonNull AppCompatTextView singerTv,
      @NonNull AppCompatTextView songTv) {
    this.rootView = rootView;
    this.musicName = musicName;
    this.musicNameLl = musicNameLl;
    this.musicPlay = musicPlay;
    this.musicPlayer = musicPlayer;
    this.musicPlayerCover = musicPlayerCover;
    this.musicPlayerLl = musicPlayerLl;
    this.musicRm = musicRm;
    this.musicTime = musicTime;
    this.musicTimeLl = musicTimeLl;
    this.singerTv = singerTv;
    this.songTv = songTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMusicMainItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a detached row; the root's XML layout attributes are ignored because no
    // parent is supplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMusicMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false but a real parent gives the root proper layout params. The
    // explicit addView then attaches it only on request, which keeps a RecyclerView-style parent
    // from receiving the view twice.
    View root = inflater.inflate(R.layout.adapter_music_main_item, parent, false);
    // A true flag with a null parent reaches addView on null and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMusicMainItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for any failed lookup. id always holds the ID being
    // searched, so the exception below names the right view.
    missingId: {
      id = R.id.music_name;
      // findChildViewById is generic, so the assignment inserts a cast. A view with this ID that
      // is not a MarqueeTextView fails here with ClassCastException rather than returning null.
      MarqueeTextView musicName = ViewBindings.findChildViewById(rootView, id);
      if (musicName == null) {
        break missingId;
      }

      id = R.id.music_name_ll;
      LinearLayout musicNameLl = ViewBindings.findChildViewById(rootView, id);
      if (musicNameLl == null) {
        break missingId;
      }

      id = R.id.music_play;
      AppCompatImageView musicPlay = ViewBindings.findChildViewById(rootView, id);
      if (musicPlay == null) {
        break missingId;
      }

      id = R.id.music_player;
      AppCompatTextView musicPlayer = ViewBindings.findChildViewById(rootView, id);
      if (musicPlayer == null) {
        break missingId;
      }

      id = R.id.music_player_cover;
      AppCompatImageView musicPlayerCover = ViewBindings.findChildViewById(rootView, id);
      if (musicPlayerCover == null) {
        break missingId;
      }

      id = R.id.music_player_ll;
      LinearLayout musicPlayerLl = ViewBindings.findChildViewById(rootView, id);
      if (musicPlayerLl == null) {
        break missingId;
      }

      // Lookups run top to bottom and stop at the first null. If both music_rm and song_tv are
      // absent, id holds music_rm's ID at the break, so only music_rm is reported.
      id = R.id.music_rm;
      AppCompatImageView musicRm = ViewBindings.findChildViewById(rootView, id);
      if (musicRm == null) {
        break missingId;
      }

      id = R.id.music_time;
      AppCompatTextView musicTime = ViewBindings.findChildViewById(rootView, id);
      if (musicTime == null) {
        break missingId;
      }

      id = R.id.music_time_ll;
      LinearLayout musicTimeLl = ViewBindings.findChildViewById(rootView, id);
      if (musicTimeLl == null) {
        break missingId;
      }

      id = R.id.singer_tv;
      AppCompatTextView singerTv = ViewBindings.findChildViewById(rootView, id);
      if (singerTv == null) {
        break missingId;
      }

      id = R.id.song_tv;
      AppCompatTextView songTv = ViewBindings.findChildViewById(rootView, id);
      if (songTv == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast requires the inflated root to be a
      // ConstraintLayout.
      return new AdapterMusicMainItemBinding((ConstraintLayout) rootView, musicName, musicNameLl,
          musicPlay, musicPlayer, musicPlayerCover, musicPlayerLl, musicRm, musicTime, musicTimeLl,
          singerTv, songTv);
    }
    // Builds the message from the resource name, such as package:id/song_tv, and throws a
    // NullPointerException that carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
