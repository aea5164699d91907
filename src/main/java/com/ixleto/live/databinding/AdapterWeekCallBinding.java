/*
 * Binds the adapter_week_call layout, a LinearLayout root with the allowBtn TextView, an
 * AvatarFrameView, a RelativeLayout, an AvatarView and the blockItemNickName TextView. The inflate
 * overloads build the view tree and pass it to bind. bind resolves the five children in a fixed
 * order and constructs the binding only when none is missing. Callers use getRoot for placement
 * and the public fields to set the avatar, nickname and button.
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
import com.ixleto.live.widget.avatar.AvatarFrameView;
import com.ixleto.live.widget.avatar.AvatarView;

public final class AdapterWeekCallBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView allowBtn;

    /**
     * The lookup result for av_fv is assigned to AvatarFrameView, and the one for block_item_head
     * to AvatarView, so the layout must use those widget types for these ids or bind throws
     * ClassCastException.
     */
    @NonNull
    public final AvatarFrameView avFv;

    @NonNull
    public final RelativeLayout avRl;

    @NonNull
    public final AvatarView blockItemHead;

    @NonNull
    public final TextView blockItemNickName;

    private AdapterWeekCallBinding(@NonNull LinearLayout rootView, @NonNull TextView allowBtn,
            @NonNull AvatarFrameView avFv, @NonNull RelativeLayout avRl, @NonNull AvatarView blockItemHead,
            @NonNull TextView blockItemNickName) {
        this.rootView = rootView;
        this.allowBtn = allowBtn;
        this.avFv = avFv;
        this.avRl = avRl;
        this.blockItemHead = blockItemHead;
        this.blockItemNickName = blockItemNickName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterWeekCallBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterWeekCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating detached and attaching afterwards keeps the return value the row root; a true
        // attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.adapter_week_call, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterWeekCallBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds the resource id reported in the exception.
        int id;
        // Lookups run in the order allow_btn, av_fv, av_rl, block_item_head, block_item_nickName.
        // For example, when only av_rl is missing, allow_btn and av_fv are found, id ends as
        // av_rl, and the last two are never searched.
        missingId: {
            id = R.id.allow_btn;
            TextView allowBtn = ViewBindings.findChildViewById(rootView, id);
            if (allowBtn == null) {
                break missingId;
            }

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

            // A root other than a LinearLayout throws ClassCastException at this cast.
            return new AdapterWeekCallBinding((LinearLayout) rootView, allowBtn, avFv, avRl, blockItemHead,
                    blockItemNickName);
        }
        // The message carries the resource name rather than the bare int, so the absent child can
        // be told apart in a crash report.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
