/*
 * Binds the views of a music row: a ConstraintLayout root holding name, singer, song, duration and
 * player texts, a cover image, a selection image and three LinearLayouts. Both inflate methods
 * route to bind, which looks up each of the ten children by id in a fixed order and only then
 * calls the private constructor, so every public field of a built binding is non-null. If any
 * lookup fails, bind throws with the resource name of that child instead of returning a partial
 * binding.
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

public final class AdapterAddMusicItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MarqueeTextView musicName;

    @NonNull
    public final LinearLayout musicNameLl;

    @NonNull
    public final AppCompatTextView musicPlayer;

    @NonNull
    public final AppCompatImageView musicPlayerCover;

    @NonNull
    public final LinearLayout musicPlayerLl;

    @NonNull
    public final AppCompatTextView musicTime;

    @NonNull
    public final LinearLayout musicTimeLl;

    @NonNull
    public final AppCompatImageView selectImg;

    @NonNull
    public final AppCompatTextView singerTv;

    @NonNull
    public final AppCompatTextView songTv;

    /**
     * Private, so instances come only from bind, after every child has been found; the arguments
     * are stored as given.
     */
    private AdapterAddMusicItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull MarqueeTextView musicName, @NonNull LinearLayout musicNameLl,
            @NonNull AppCompatTextView musicPlayer, @NonNull AppCompatImageView musicPlayerCover,
            @NonNull LinearLayout musicPlayerLl, @NonNull AppCompatTextView musicTime,
            @NonNull LinearLayout musicTimeLl, @NonNull AppCompatImageView selectImg,
            @NonNull AppCompatTextView singerTv, @NonNull AppCompatTextView songTv) {
        this.rootView = rootView;
        this.musicName = musicName;
        this.musicNameLl = musicNameLl;
        this.musicPlayer = musicPlayer;
        this.musicPlayerCover = musicPlayerCover;
        this.musicPlayerLl = musicPlayerLl;
        this.musicTime = musicTime;
        this.musicTimeLl = musicTimeLl;
        this.selectImg = selectImg;
        this.singerTv = singerTv;
        this.songTv = songTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterAddMusicItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterAddMusicItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is handed to the inflater only for layout params; attachment happens on the
        // next lines so the returned view is the row root rather than the parent, which is what
        // bind needs.
        View root = inflater.inflate(R.layout.adapter_add_music_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterAddMusicItemBinding bind(@NonNull View rootView) {
        // A missing child breaks out of the block with its id, which is then reported.
        int id;
        missingId: {
            // Lookups run in field order and stop at the first null; for example, if music_name is
            // found but music_name_ll is absent, id is left at R.id.music_name_ll and the later
            // eight children are never searched.
            id = R.id.music_name;
            MarqueeTextView musicName = ViewBindings.findChildViewById(rootView, id);
            if (musicName == null) {
                break missingId;
            }

            id = R.id.music_name_ll;
            LinearLayout musicNameLl = ViewBindings.findChildViewById(rootView, id);
            if (musicNameLl == null) {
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

            id = R.id.select_img;
            AppCompatImageView selectImg = ViewBindings.findChildViewById(rootView, id);
            if (selectImg == null) {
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

            // The root is cast without a check, so a layout whose root is not a ConstraintLayout
            // fails here with ClassCastException rather than with the missing-view message.
            return new AdapterAddMusicItemBinding((ConstraintLayout) rootView, musicName,
                    musicNameLl, musicPlayer, musicPlayerCover, musicPlayerLl, musicTime,
                    musicTimeLl, selectImg, singerTv, songTv);
        }
        // Reached only through a break, so id holds the first child that was not found and its
        // full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
