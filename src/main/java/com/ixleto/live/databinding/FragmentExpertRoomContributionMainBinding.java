/*
 * Turns the view tree of R.layout.fragment_expert_room_contribution_main into an object holding
 * its four required children: ll_title, tv_day, tv_week and the ViewPager2 vp2. Both inflate
 * overloads pass the inflated root to bind, which looks the ids up in that order and alone calls
 * the private constructor, so the fields are never null and never reassigned.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixleto.live.R;

public final class FragmentExpertRoomContributionMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvWeek;

    @NonNull
    public final ViewPager2 vp2;

    private FragmentExpertRoomContributionMainBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout llTitle, @NonNull TextView tvDay, @NonNull TextView tvWeek,
            @NonNull ViewPager2 vp2) {
        this.rootView = rootView;
        this.llTitle = llTitle;
        this.tvDay = tvDay;
        this.tvWeek = tvWeek;
        this.vp2 = vp2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentExpertRoomContributionMainBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentExpertRoomContributionMainBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters here; attaching is left to addView below so that
        // bind receives the layout's root rather than parent.
        View root = inflater.inflate(R.layout.fragment_expert_room_contribution_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentExpertRoomContributionMainBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search, and a null result breaks to the throw with that id still
        // in place. Only the first missing view of the four is named; for example, if tv_week and
        // vp2 are both absent, the message names tv_week.
        missingId: {
            id = R.id.ll_title;
            LinearLayout llTitle;
            llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.tv_day;
            TextView tvDay;
            tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tv_week;
            TextView tvWeek;
            tvWeek = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek == null) {
                break missingId;
            }

            id = R.id.vp2;
            ViewPager2 vp2;
            vp2 = ViewBindings.findChildViewById(rootView, id);
            if (vp2 == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout, even when all four
            // children were found.
            return new FragmentExpertRoomContributionMainBinding((ConstraintLayout) rootView,
                    llTitle, tvDay, tvWeek, vp2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
