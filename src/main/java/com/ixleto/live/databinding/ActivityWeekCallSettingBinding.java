/*
 * Binds the activity_week_call_setting layout, whose root is a LinearLayout, to its BarView and
 * RefreshRecyclerView children. bind resolves both IDs and throws a NullPointerException naming
 * the first one missing. The inflate overloads load the layout and then delegate to bind.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.BarView;
import com.ixleto.live.widget.refresh.RefreshRecyclerView;

public final class ActivityWeekCallSettingBinding implements ViewBinding {
    //LinearLayout根布局
    @NonNull
    private final LinearLayout rootView;

    //标题
    @NonNull
    public final BarView bvTitle;

    @NonNull
    public final RefreshRecyclerView recyclerView;

    private ActivityWeekCallSettingBinding(@NonNull LinearLayout rootView, @NonNull BarView bvTitle,
                                           @NonNull RefreshRecyclerView recyclerView){
        this.rootView = rootView;
        this.bvTitle = bvTitle;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityWeekCallSettingBinding bind(@NonNull View rootView) {
        int id;
        // bv_title is checked before recyclerView, so when both are absent the error names
        // bv_title and recyclerView is never searched.
        missingId: {
            id = R.id.bv_title;
            BarView bvTitle = ViewBindings.findChildViewById(rootView, id);
            if (bvTitle == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RefreshRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Casting the root to LinearLayout fails with ClassCastException if the view passed to
            // bind has another root type.
            return new ActivityWeekCallSettingBinding((LinearLayout) rootView, bvTitle, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    @NonNull
    public static ActivityWeekCallSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ActivityWeekCallSettingBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams here; attaching happens through addView, so bind
        // always receives the inflated root and never the parent.
        View root = inflater.inflate(R.layout.activity_week_call_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
