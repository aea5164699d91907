/*
 * Binds the adapter_block row layout and exposes its LinearLayout root plus six children as final
 * non-null fields: an avatar frame, an avatar, a RelativeLayout, a nickname TextView, an inner
 * LinearLayout and a UserLabelsView. inflate(LayoutInflater) delegates to the three-argument
 * inflate, which inflates detached, optionally attaches and passes the root to bind. bind looks up
 * six ids one after another and stops at the first miss, turning it into a NullPointerException
 * that names that id. The constructor is called only when all six are present.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.UserLabelsView;
import com.ixleto.live.widget.avatar.AvatarFrameView;
import com.ixleto.live.widget.avatar.AvatarView;

/**
 * ViewBinding for {@code R/layout/adapter_block}
 */
public final class AdapterBlockBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AvatarFrameView avFv;

    @NonNull
    public final RelativeLayout avRl;

    @NonNull
    public final AvatarView blockItemHead;

    @NonNull
    public final TextView blockItemNickName;

    @NonNull
    public final LinearLayout blockLl;

    @NonNull
    public final UserLabelsView vUserLabel;

    /**
     * Receives views already resolved by bind and holds no other state, so the binding is a fixed
     * set of references into one inflated tree.
     */
    private AdapterBlockBinding(@NonNull LinearLayout rootView, @NonNull AvatarFrameView avFv,
            @NonNull RelativeLayout avRl, @NonNull AvatarView blockItemHead,
            @NonNull TextView blockItemNickName, @NonNull LinearLayout blockLl,
            @NonNull UserLabelsView vUserLabel) {
        this.rootView = rootView;
        this.avFv = avFv;
        this.avRl = avRl;
        this.blockItemHead = blockItemHead;
        this.blockItemNickName = blockItemNickName;
        this.blockLl = blockLl;
        this.vUserLabel = vUserLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterBlockBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root without a parent or parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterBlockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the layout's own root rather than the parent,
        // which bind needs; here the parent only supplies layout params.
        View root = inflater.inflate(R.layout.adapter_block, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here with a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterBlockBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        missingId: {
            // This order also decides which id is reported when several views are missing: with
            // both av_fv and v_user_label absent, the error names av_fv.
            id = R.id.av_fv;
            AvatarFrameView avFv = ViewBindings.findChildViewById(rootView, id);
            if (avFv == null) {
                break missingId;
            }

            id = R.id.av_rl;
            RelativeLayout avRl = ViewBindings.findChildViewById(rootView, id);
            if (avRl == null) {
                break missingId;
            }

            id = R.id.block_item_head;
            AvatarView blockItemHead = ViewBindings.findChildViewById(rootView, id);
            if (blockItemHead == null) {
                break missingId;
            }

            id = R.id.block_item_nickName;
            TextView blockItemNickName = ViewBindings.findChildViewById(rootView, id);
            if (blockItemNickName == null) {
                break missingId;
            }

            id = R.id.block_ll;
            LinearLayout blockLl = ViewBindings.findChildViewById(rootView, id);
            if (blockLl == null) {
                break missingId;
            }

            id = R.id.v_user_label;
            UserLabelsView vUserLabel = ViewBindings.findChildViewById(rootView, id);
            if (vUserLabel == null) {
                break missingId;
            }

            // rootView must be a LinearLayout; otherwise this cast throws ClassCastException, even
            // after all six children were found.
            return new AdapterBlockBinding((LinearLayout) rootView, avFv, avRl, blockItemHead,
                    blockItemNickName, blockLl, vUserLabel);
        }
        // id holds the id whose lookup returned null, because each lookup assigns id before
        // searching.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
