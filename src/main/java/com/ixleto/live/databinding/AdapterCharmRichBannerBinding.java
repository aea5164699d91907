/*
 * Binds adapter_charm_rich_banner, a LinearLayout with two TextViews and a ShapeImageView, and
 * exposes them as non-null fields. Every inflate path inflates detached, optionally attaches to
 * the given parent and finishes in bind. bind resolves iv_level_detail, iv_level_image and
 * iv_level_title in that order. It throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeImageView;
import com.ixleto.live.R;

/**
 * ViewBinding for {@code R/layout/adapter_charm_rich_banner}
 */
public final class AdapterCharmRichBannerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView ivLevelDetail;

    @NonNull
    public final ShapeImageView ivLevelImage;

    @NonNull
    public final TextView ivLevelTitle;

    /**
     * Reached only from bind, once all three lookups succeed.
     */
    private AdapterCharmRichBannerBinding(@NonNull LinearLayout rootView,
            @NonNull TextView ivLevelDetail, @NonNull ShapeImageView ivLevelImage,
            @NonNull TextView ivLevelTitle) {
        this.rootView = rootView;
        this.ivLevelDetail = ivLevelDetail;
        this.ivLevelImage = ivLevelImage;
        this.ivLevelTitle = ivLevelTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterCharmRichBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns an unattached root that lacks parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterCharmRichBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent may be null; when present it supplies layout params. Attaching is handled
        // separately so that bind still receives this layout's root.
        View root = inflater.inflate(R.layout.adapter_charm_rich_banner, parent, false);
        if (attachToParent) {
            // A null parent here throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterCharmRichBannerBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        missingId: {
            // This order decides the report: if iv_level_image and iv_level_title are both
            // missing, only iv_level_image is named.
            id = R.id.iv_level_detail;
            TextView ivLevelDetail = ViewBindings.findChildViewById(rootView, id);
            if (ivLevelDetail == null) {
                break missingId;
            }

            id = R.id.iv_level_image;
            ShapeImageView ivLevelImage = ViewBindings.findChildViewById(rootView, id);
            if (ivLevelImage == null) {
                break missingId;
            }

            id = R.id.iv_level_title;
            TextView ivLevelTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivLevelTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed; otherwise it throws
            // ClassCastException.
            return new AdapterCharmRichBannerBinding((LinearLayout) rootView, ivLevelDetail,
                    ivLevelImage, ivLevelTitle);
        }
        // id holds the failed lookup's id, which is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
