/*
 * Binds the views of the widget_music_window layout to typed fields so callers can reach them
 * without repeated lookups. inflate adds the layout to a given parent and hands that parent to
 * bind. bind resolves sixteen child views by id in a fixed order. It either returns a binding
 * holding all of them or throws an exception naming the first id it could not find. Every field is
 * final and set once in the private constructor, so a binding exists only when all sixteen views
 * were found.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.ixleto.live.R;
import com.ixleto.live.ui.party.music.MusicCircleView;
import com.ixleto.live.widget.MusicProgressView;
import com.ixleto.live.widget.marqueeview.SimpleMarqueeView;

/**
 * Holds the root plus one reference per required view for a single bound copy of the layout; none
 * of the references change after construction.
 */
public final class WidgetMusicWindowBinding implements ViewBinding {
    /**
     * Holds the view passed to bind; when built through inflate this is the caller's parent
     * container, not a view created from the layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final AppCompatImageView closeImg;

    @NonNull
    public final AppCompatImageView ivNextMusic;

    @NonNull
    public final ShapeFrameLayout musicAv;

    @NonNull
    public final AppCompatImageView musicControl;

    @NonNull
    public final AppCompatImageView musicCover;

    @NonNull
    public final AppCompatImageView musicImg;

    @NonNull
    public final AppCompatImageView musicMore;

    @NonNull
    public final SimpleMarqueeView musicName;

    @NonNull
    public final MusicProgressView musicProgress;

    @NonNull
    public final MusicCircleView musicProgressCir;

    @NonNull
    public final AppCompatImageView musicType;

    @NonNull
    public final AppCompatImageView musicVolume;

    @NonNull
    public final AppCompatTextView progressTv;

    @NonNull
    public final ConstraintLayout retractCl;

    @NonNull
    public final AppCompatImageView retractImg;

    @NonNull
    public final SimpleMarqueeView singerTv;

    /**
     * Arguments are matched by position, and nine of them are AppCompatImageView, so swapping two
     * of those in a call still compiles and quietly wires the wrong view to a field.
     */
    private WidgetMusicWindowBinding(@NonNull View rootView, @NonNull AppCompatImageView closeImg,
                                     @NonNull AppCompatImageView ivNextMusic, @NonNull ShapeFrameLayout musicAv,
                                     @NonNull AppCompatImageView musicControl, @NonNull AppCompatImageView musicCover,
                                     @NonNull AppCompatImageView musicImg, @NonNull AppCompatImageView musicMore,
                                     @NonNull SimpleMarqueeView musicName, @NonNull MusicProgressView musicProgress,
                                     @NonNull MusicCircleView musicProgressCir, @NonNull AppCompatImageView musicType,
                                     @NonNull AppCompatImageView musicVolume, @NonNull AppCompatTextView progressTv,
                                     @NonNull ConstraintLayout retractCl, @NonNull AppCompatImageView retractImg,
                                     @NonNull SimpleMarqueeView singerTv) {
        this.rootView = rootView;
        this.closeImg = closeImg;
        this.ivNextMusic = ivNextMusic;
        this.musicAv = musicAv;
        this.musicControl = musicControl;
        this.musicCover = musicCover;
        this.musicImg = musicImg;
        this.musicMore = musicMore;
        this.musicName = musicName;
        this.musicProgress = musicProgress;
        this.musicProgressCir = musicProgressCir;
        this.musicType = musicType;
        this.musicVolume = musicVolume;
        this.progressTv = progressTv;
        this.retractCl = retractCl;
        this.retractImg = retractImg;
        this.singerTv = singerTv;
    }

    /**
     * Satisfies ViewBinding by returning exactly the view bind was given, so after inflate it
     * returns the caller's parent.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Calls the two-argument LayoutInflater.inflate, which attaches the new views to parent
     * because parent is non-null, then binds against parent itself. If parent already held a child
     * with one of these ids, that earlier child is searched first and matched instead.
     */
    @NonNull
    public static WidgetMusicWindowBinding inflate(@NonNull LayoutInflater inflater,
                                                   @NonNull ViewGroup parent) {
        // @NonNull is only an annotation and is not checked at run time, so a null parent is
        // rejected here, before any inflation, with an exception whose message is "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.widget_music_window, parent);
        return bind(parent);
    }

    /**
     * Works on any view that already contains the layout's children; it inflates nothing and only
     * looks views up.
     */
    @NonNull
    public static WidgetMusicWindowBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out of this block to the error path below, with id still
        // holding the id that failed; the return inside is reached only if all sixteen lookups
        // succeed. Lookups stop at the first missing view, so only that one is reported even when
        // several are absent.
        missingId: {
            id = R.id.close_img;
            // findChildViewById searches below rootView, not rootView itself, so the root's own id
            // never matches; a root that is not a ViewGroup finds nothing and fails on close_img
            // first.
            AppCompatImageView closeImg = ViewBindings.findChildViewById(rootView, id);
            if (closeImg == null) {
                break missingId;
            }

            id = R.id.iv_next_music;
            AppCompatImageView ivNextMusic = ViewBindings.findChildViewById(rootView, id);
            if (ivNextMusic == null) {
                break missingId;
            }

            id = R.id.music_av;
            ShapeFrameLayout musicAv = ViewBindings.findChildViewById(rootView, id);
            if (musicAv == null) {
                break missingId;
            }

            id = R.id.music_control;
            AppCompatImageView musicControl = ViewBindings.findChildViewById(rootView, id);
            if (musicControl == null) {
                break missingId;
            }

            id = R.id.music_cover;
            AppCompatImageView musicCover = ViewBindings.findChildViewById(rootView, id);
            if (musicCover == null) {
                break missingId;
            }

            id = R.id.music_img;
            AppCompatImageView musicImg = ViewBindings.findChildViewById(rootView, id);
            if (musicImg == null) {
                break missingId;
            }

            id = R.id.music_more;
            AppCompatImageView musicMore = ViewBindings.findChildViewById(rootView, id);
            if (musicMore == null) {
                break missingId;
            }

            id = R.id.music_name;
            SimpleMarqueeView musicName = ViewBindings.findChildViewById(rootView, id);
            if (musicName == null) {
                break missingId;
            }

            id = R.id.music_progress;
            MusicProgressView musicProgress = ViewBindings.findChildViewById(rootView, id);
            if (musicProgress == null) {
                break missingId;
            }

            id = R.id.music_progress_cir;
            MusicCircleView musicProgressCir = ViewBindings.findChildViewById(rootView, id);
            if (musicProgressCir == null) {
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

            id = R.id.progress_tv;
            AppCompatTextView progressTv = ViewBindings.findChildViewById(rootView, id);
            if (progressTv == null) {
                break missingId;
            }

            id = R.id.retract_cl;
            ConstraintLayout retractCl = ViewBindings.findChildViewById(rootView, id);
            if (retractCl == null) {
                break missingId;
            }

            id = R.id.retract_img;
            AppCompatImageView retractImg = ViewBindings.findChildViewById(rootView, id);
            if (retractImg == null) {
                break missingId;
            }

            id = R.id.singer_tv;
            SimpleMarqueeView singerTv = ViewBindings.findChildViewById(rootView, id);
            if (singerTv == null) {
                break missingId;
            }

            // Every local here is non-null at this point, which is what lets each field be
            // declared @NonNull; the argument order must follow the constructor's parameters
            // exactly.
            return new WidgetMusicWindowBinding(rootView, closeImg, ivNextMusic, musicAv,
                    musicControl, musicCover, musicImg, musicMore, musicName, musicProgress,
                    musicProgressCir, musicType, musicVolume, progressTv, retractCl, retractImg,
                    singerTv);
        }
        // getResourceName turns the integer id into its full name in the form package:id/entry, so
        // the message names the missing view rather than showing a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // A mismatch between the layout and these lookups surfaces as an unchecked exception at
        // bind time, so callers are not forced to catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
