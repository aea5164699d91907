/*
 * Binds the five required views of popup_magic_lamp_history under a LinearLayout root: a
 * SmartRefreshLayout, a RecyclerView, a text view, an AdaptiveImageView and a plain View. inflate
 * leads to bind, which checks each id in turn and only then calls the private constructor, so the
 * fields are never null. A missing view aborts with a NullPointerException naming its id.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.base_view.AdaptiveImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class PopupMagicLampHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as plain View, so the lookup accepts any view class under R.id.bottom.
     */
    @NonNull
    public final View bottom;

    @NonNull
    public final AdaptiveImageView cancel;

    @NonNull
    public final AppCompatTextView highestTv;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final SmartRefreshLayout refreshView;

    private PopupMagicLampHistoryBinding(@NonNull LinearLayout rootView,
            @NonNull View bottom, @NonNull AdaptiveImageView cancel,
            @NonNull AppCompatTextView highestTv, @NonNull RecyclerView recycler,
            @NonNull SmartRefreshLayout refreshView) {
        this.rootView = rootView;
        this.bottom = bottom;
        this.cancel = cancel;
        this.highestTv = highestTv;
        this.recycler = recycler;
        this.refreshView = refreshView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupMagicLampHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupMagicLampHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent serves only as a source of layout params during inflation. Attaching happens
        // through addView below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.popup_magic_lamp_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupMagicLampHistoryBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so the error can name the missing view.
        int id;
        // Lookup order is bottom, cancel, highest_tv, recycler, refresh_view. If both recycler and
        // refresh_view are missing, the break happens at recycler and only that id is reported.
        missingId: {
            id = R.id.bottom;
            View bottom = ViewBindings.findChildViewById(rootView, id);
            if (bottom == null) {
                break missingId;
            }

            id = R.id.cancel;
            AdaptiveImageView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.highest_tv;
            AppCompatTextView highestTv = ViewBindings.findChildViewById(rootView, id);
            if (highestTv == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.refresh_view;
            SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
            if (refreshView == null) {
                break missingId;
            }

            // Requires a LinearLayout root; any other root type throws ClassCastException here.
            return new PopupMagicLampHistoryBinding((LinearLayout) rootView, bottom, cancel,
                    highestTv, recycler, refreshView);
        }
        // Runs only after a break, since success returns inside the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
