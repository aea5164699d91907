/*
 * Binds adapter_buy_game_beans, a LinearLayout row with an inner LinearLayout and two TextViews,
 * and returns typed references to them. Callers either inflate through one of the two inflate
 * overloads or pass an existing view to bind. Every path ends in bind, which checks three ids in
 * sequence and throws a NullPointerException naming the first one that is absent.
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

import com.ixleto.live.R;

/**
 * ViewBinding for {@code R/layout/adapter_buy_game_beans}
 */
public final class AdapterBuyGameBeansBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llGameCoinBack;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvDiamondCount;

    /**
     * Only bind calls this, after confirming that all three child views exist.
     */
    private AdapterBuyGameBeansBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llGameCoinBack, @NonNull TextView tvCount,
            @NonNull TextView tvDiamondCount) {
        this.rootView = rootView;
        this.llGameCoinBack = llGameCoinBack;
        this.tvCount = tvCount;
        this.tvDiamondCount = tvDiamondCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterBuyGameBeansBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attach, so the returned root is unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterBuyGameBeansBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent gives correct layout params, while false keeps the returned view as
        // this layout's root; attaching happens separately.
        View root = inflater.inflate(R.layout.adapter_buy_game_beans, parent, false);
        // parent must be non-null here, or addView raises a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterBuyGameBeansBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        missingId: {
            // Each lookup overwrites id before searching, so that if it returns null the error
            // path reports exactly that id.
            id = R.id.ll_game_coin_back;
            LinearLayout llGameCoinBack = ViewBindings.findChildViewById(rootView, id);
            if (llGameCoinBack == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_diamond_count;
            TextView tvDiamondCount = ViewBindings.findChildViewById(rootView, id);
            if (tvDiamondCount == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout and throws ClassCastException
            // otherwise.
            return new AdapterBuyGameBeansBinding((LinearLayout) rootView, llGameCoinBack, tvCount,
                    tvDiamondCount);
        }
        // Resolves the numeric id to its resource name for the message; a missing tv_count, for
        // example, gives a message ending in its full name with id/tv_count.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
