/*
 * Binds a game title row: a ConstraintLayout root with two ConstraintLayout children, two images
 * and two match texts, named for party and video. Both inflate methods hand the inflated root to
 * bind, which searches the six children by id in declaration order and calls the private
 * constructor only once all are found. A failed search stops at that child and throws with its
 * resource name, so a returned binding never has a null field.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class AdapterAllGameTitleItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout consParty;

    @NonNull
    public final ConstraintLayout consVideo;

    @NonNull
    public final ImageView ivHomeGameParty;

    @NonNull
    public final ImageView ivHomeGameVideo;

    @NonNull
    public final TextView tvPartyMatch;

    @NonNull
    public final TextView tvVideoMatch;

    /**
     * Private; only bind creates instances, after confirming every argument is a found view.
     */
    private AdapterAllGameTitleItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout consParty, @NonNull ConstraintLayout consVideo,
            @NonNull ImageView ivHomeGameParty, @NonNull ImageView ivHomeGameVideo,
            @NonNull TextView tvPartyMatch, @NonNull TextView tvVideoMatch) {
        this.rootView = rootView;
        this.consParty = consParty;
        this.consVideo = consVideo;
        this.ivHomeGameParty = ivHomeGameParty;
        this.ivHomeGameVideo = ivHomeGameVideo;
        this.tvPartyMatch = tvPartyMatch;
        this.tvVideoMatch = tvVideoMatch;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterAllGameTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterAllGameTitleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToRoot false keeps the inflated root as the return value; the attach, when
        // asked for, is done separately below.
        View root = inflater.inflate(R.layout.adapter_all_game_title_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterAllGameTitleItemBinding bind(@NonNull View rootView) {
        // A missing child breaks out of the block with its id, which is then reported.
        int id;
        missingId: {
            // The two ConstraintLayout children are searched before the other views, so a layout
            // lacking cons_party reports that id even if later children are also absent.
            id = R.id.cons_party;
            ConstraintLayout consParty = ViewBindings.findChildViewById(rootView, id);
            if (consParty == null) {
                break missingId;
            }

            id = R.id.cons_video;
            ConstraintLayout consVideo = ViewBindings.findChildViewById(rootView, id);
            if (consVideo == null) {
                break missingId;
            }

            id = R.id.iv_home_game_party;
            ImageView ivHomeGameParty = ViewBindings.findChildViewById(rootView, id);
            if (ivHomeGameParty == null) {
                break missingId;
            }

            id = R.id.iv_home_game_video;
            ImageView ivHomeGameVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivHomeGameVideo == null) {
                break missingId;
            }

            // The match texts come last; for example, with all four earlier views present and
            // tv_party_match absent, id is R.id.tv_party_match and tv_video_match is skipped.
            id = R.id.tv_party_match;
            TextView tvPartyMatch = ViewBindings.findChildViewById(rootView, id);
            if (tvPartyMatch == null) {
                break missingId;
            }

            id = R.id.tv_video_match;
            TextView tvVideoMatch = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoMatch == null) {
                break missingId;
            }

            // The cast assumes the root of the layout is a ConstraintLayout and throws
            // ClassCastException otherwise.
            return new AdapterAllGameTitleItemBinding((ConstraintLayout) rootView, consParty, consVideo,
                    ivHomeGameParty, ivHomeGameVideo, tvPartyMatch, tvVideoMatch);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
