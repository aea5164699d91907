/*
 * Turns the view tree of R.layout.fragment_expert_room_contribution_day into one object whose
 * final fields point at its required child views. Both inflate overloads build the tree with
 * LayoutInflater and hand its root to bind. bind is the only caller of the private constructor, so
 * every instance comes from a successful lookup of all the ids in a fixed order. Three of the
 * children are wrapped in LayoutExpertRoomContributionTopBackBinding objects instead of being
 * stored as plain views. Instances share no state, and no field changes after construction.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.UserLabelsView;
import com.ixleto.live.widget.refresh.EmptyView;
import com.ixleto.live.widget.refresh.LoadingView;
import com.ixleto.live.widget.refresh.RefreshRecyclerView;

/**
 * Implements ViewBinding, whose only required member is getRoot; callers reach the children
 * directly through the public final fields.
 */
public final class FragmentExpertRoomContributionDayBinding implements ViewBinding {
    /**
     * The very object bind received, cast to ConstraintLayout; getRoot hands back this same
     * reference.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Unlike most fields, this holds a nested binding built from the view with id av_top1, not the
     * view itself; avTop2 and avTop3 do the same for av_top2 and av_top3.
     */
    @NonNull
    public final LayoutExpertRoomContributionTopBackBinding avTop1;

    @NonNull
    public final LayoutExpertRoomContributionTopBackBinding avTop2;

    @NonNull
    public final LayoutExpertRoomContributionTopBackBinding avTop3;

    @NonNull
    public final TextView beansTvTop1;

    @NonNull
    public final TextView beansTvTop2;

    @NonNull
    public final TextView beansTvTop3;

    @NonNull
    public final ConstraintLayout clTotal;

    @NonNull
    public final ConstraintLayout consTop;

    @NonNull
    public final ImageView ivIcon1;

    @NonNull
    public final ImageView ivIcon2;

    @NonNull
    public final ImageView ivIcon3;

    @NonNull
    public final AppCompatImageView ivTotal;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llTop1;

    @NonNull
    public final LinearLayout llTop2;

    @NonNull
    public final LinearLayout llTop3;

    @NonNull
    public final RefreshRecyclerView rankRecycler;

    @NonNull
    public final TextView tvTop1Name;

    @NonNull
    public final TextView tvTop2Name;

    @NonNull
    public final TextView tvTop3Name;

    @NonNull
    public final TextView tvTotal;

    @NonNull
    public final TextView tvUpdateTime;

    @NonNull
    public final TextView tvYesterday;

    @NonNull
    public final Space vLine;

    @NonNull
    public final Space vLine2;

    @NonNull
    public final UserLabelsView vUserLabel1;

    @NonNull
    public final UserLabelsView vUserLabel2;

    @NonNull
    public final UserLabelsView vUserLabel3;

    @NonNull
    public final View viewCenterPleaseHolder;

    @NonNull
    public final EmptyView widgetEmpty;

    @NonNull
    public final LoadingView widgetLoading;

    /**
     * Private, so bind is the only way to get an instance; it stores references without checking
     * them, because bind has already rejected every null lookup before calling it.
     */
    private FragmentExpertRoomContributionDayBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutExpertRoomContributionTopBackBinding avTop1,
            @NonNull LayoutExpertRoomContributionTopBackBinding avTop2,
            @NonNull LayoutExpertRoomContributionTopBackBinding avTop3,
            @NonNull TextView beansTvTop1, @NonNull TextView beansTvTop2,
            @NonNull TextView beansTvTop3, @NonNull ConstraintLayout clTotal,
            @NonNull ConstraintLayout consTop, @NonNull ImageView ivIcon1,
            @NonNull ImageView ivIcon2, @NonNull ImageView ivIcon3,
            @NonNull AppCompatImageView ivTotal, @NonNull LinearLayout llBottom,
            @NonNull LinearLayout llTop1, @NonNull LinearLayout llTop2,
            @NonNull LinearLayout llTop3, @NonNull RefreshRecyclerView rankRecycler,
            @NonNull TextView tvTop1Name, @NonNull TextView tvTop2Name,
            @NonNull TextView tvTop3Name, @NonNull TextView tvTotal,
            @NonNull TextView tvUpdateTime, @NonNull TextView tvYesterday, @NonNull Space vLine,
            @NonNull Space vLine2, @NonNull UserLabelsView vUserLabel1,
            @NonNull UserLabelsView vUserLabel2, @NonNull UserLabelsView vUserLabel3,
            @NonNull View viewCenterPleaseHolder, @NonNull EmptyView widgetEmpty,
            @NonNull LoadingView widgetLoading) {
        this.rootView = rootView;
        this.avTop1 = avTop1;
        this.avTop2 = avTop2;
        this.avTop3 = avTop3;
        this.beansTvTop1 = beansTvTop1;
        this.beansTvTop2 = beansTvTop2;
        this.beansTvTop3 = beansTvTop3;
        this.clTotal = clTotal;
        this.consTop = consTop;
        this.ivIcon1 = ivIcon1;
        this.ivIcon2 = ivIcon2;
        this.ivIcon3 = ivIcon3;
        this.ivTotal = ivTotal;
        this.llBottom = llBottom;
        this.llTop1 = llTop1;
        this.llTop2 = llTop2;
        this.llTop3 = llTop3;
        this.rankRecycler = rankRecycler;
        this.tvTop1Name = tvTop1Name;
        this.tvTop2Name = tvTop2Name;
        this.tvTop3Name = tvTop3Name;
        this.tvTotal = tvTotal;
        this.tvUpdateTime = tvUpdateTime;
        this.tvYesterday = tvYesterday;
        this.vLine = vLine;
        this.vLine2 = vLine2;
        this.vUserLabel1 = vUserLabel1;
        this.vUserLabel2 = vUserLabel2;
        this.vUserLabel3 = vUserLabel3;
        this.viewCenterPleaseHolder = viewCenterPleaseHolder;
        this.widgetEmpty = widgetEmpty;
        this.widgetLoading = widgetLoading;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates to the three-argument overload with no parent and no attaching.
     */
    @NonNull
    public static FragmentExpertRoomContributionDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentExpertRoomContributionDayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout parameters from parent without
        // attaching. Attaching is done separately by addView, because inflating with true would
        // return parent, and bind must receive the layout's own root.
        View root = inflater.inflate(R.layout.fragment_expert_room_contribution_day, parent, false);
        // Needs a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        // addView has already run at this point, so if a lookup in bind fails, the exception is
        // thrown while root is still attached to parent.
        return bind(root);
    }

    @NonNull
    public static FragmentExpertRoomContributionDayBinding bind(@NonNull View rootView) {
        // Holds the id of whichever lookup is in progress; after a break it still names the view
        // that was not found, and that is the only thing read past the block.
        int id;
        // Labeled block: each lookup sets id first and breaks out on null. Reaching the return
        // inside means every view exists, and any break falls through to the throw. Lookups run in
        // field order and stop at the first absent id, so with both tv_total and widget_loading
        // missing, only tv_total is reported.
        missingId: {
            id = R.id.av_top1;
            View avTop1;
            // findChildViewById searches the views beneath rootView for the id and yields null
            // when none matches; that null is what triggers the break.
            avTop1 = ViewBindings.findChildViewById(rootView, id);
            if (avTop1 == null) {
                break missingId;
            }
            // The found view goes straight to the nested binding's bind, and that result, not the
            // raw view, is what the constructor receives.
            LayoutExpertRoomContributionTopBackBinding binding_avTop1 = LayoutExpertRoomContributionTopBackBinding.bind(avTop1);

            id = R.id.av_top2;
            View avTop2;
            avTop2 = ViewBindings.findChildViewById(rootView, id);
            if (avTop2 == null) {
                break missingId;
            }
            LayoutExpertRoomContributionTopBackBinding binding_avTop2 = LayoutExpertRoomContributionTopBackBinding.bind(avTop2);

            id = R.id.av_top3;
            View avTop3;
            avTop3 = ViewBindings.findChildViewById(rootView, id);
            if (avTop3 == null) {
                break missingId;
            }
            LayoutExpertRoomContributionTopBackBinding binding_avTop3 = LayoutExpertRoomContributionTopBackBinding.bind(avTop3);

            id = R.id.beans_tv_top1;
            TextView beansTvTop1;
            // findChildViewById is generic, so its result is cast to the declared widget type on
            // assignment. A view of an unexpected class under this id fails here with
            // ClassCastException instead of taking the break path. The same holds for every typed
            // lookup below.
            beansTvTop1 = ViewBindings.findChildViewById(rootView, id);
            if (beansTvTop1 == null) {
                break missingId;
            }

            id = R.id.beans_tv_top2;
            TextView beansTvTop2;
            beansTvTop2 = ViewBindings.findChildViewById(rootView, id);
            if (beansTvTop2 == null) {
                break missingId;
            }

            id = R.id.beans_tv_top3;
            TextView beansTvTop3;
            beansTvTop3 = ViewBindings.findChildViewById(rootView, id);
            if (beansTvTop3 == null) {
                break missingId;
            }

            id = R.id.cl_total;
            ConstraintLayout clTotal;
            clTotal = ViewBindings.findChildViewById(rootView, id);
            if (clTotal == null) {
                break missingId;
            }

            id = R.id.cons_top;
            ConstraintLayout consTop;
            consTop = ViewBindings.findChildViewById(rootView, id);
            if (consTop == null) {
                break missingId;
            }

            id = R.id.iv_icon1;
            ImageView ivIcon1;
            ivIcon1 = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon1 == null) {
                break missingId;
            }

            id = R.id.iv_icon2;
            ImageView ivIcon2;
            ivIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon2 == null) {
                break missingId;
            }

            id = R.id.iv_icon3;
            ImageView ivIcon3;
            ivIcon3 = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon3 == null) {
                break missingId;
            }

            id = R.id.iv_total;
            AppCompatImageView ivTotal;
            ivTotal = ViewBindings.findChildViewById(rootView, id);
            if (ivTotal == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom;
            llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_top1;
            LinearLayout llTop1;
            llTop1 = ViewBindings.findChildViewById(rootView, id);
            if (llTop1 == null) {
                break missingId;
            }

            id = R.id.ll_top2;
            LinearLayout llTop2;
            llTop2 = ViewBindings.findChildViewById(rootView, id);
            if (llTop2 == null) {
                break missingId;
            }

            id = R.id.ll_top3;
            LinearLayout llTop3;
            llTop3 = ViewBindings.findChildViewById(rootView, id);
            if (llTop3 == null) {
                break missingId;
            }

            id = R.id.rank_recycler;
            RefreshRecyclerView rankRecycler;
            rankRecycler = ViewBindings.findChildViewById(rootView, id);
            if (rankRecycler == null) {
                break missingId;
            }

            id = R.id.tv_top1_name;
            TextView tvTop1Name;
            tvTop1Name = ViewBindings.findChildViewById(rootView, id);
            if (tvTop1Name == null) {
                break missingId;
            }

            id = R.id.tv_top2_name;
            TextView tvTop2Name;
            tvTop2Name = ViewBindings.findChildViewById(rootView, id);
            if (tvTop2Name == null) {
                break missingId;
            }

            id = R.id.tv_top3_name;
            TextView tvTop3Name;
            tvTop3Name = ViewBindings.findChildViewById(rootView, id);
            if (tvTop3Name == null) {
                break missingId;
            }

            id = R.id.tv_total;
            TextView tvTotal;
            tvTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }

            id = R.id.tv_update_time;
            TextView tvUpdateTime;
            tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateTime == null) {
                break missingId;
            }

            id = R.id.tv_yesterday;
            TextView tvYesterday;
            tvYesterday = ViewBindings.findChildViewById(rootView, id);
            if (tvYesterday == null) {
                break missingId;
            }

            id = R.id.v_line;
            Space vLine;
            vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            id = R.id.v_line2;
            Space vLine2;
            vLine2 = ViewBindings.findChildViewById(rootView, id);
            if (vLine2 == null) {
                break missingId;
            }

            id = R.id.v_user_label1;
            UserLabelsView vUserLabel1;
            vUserLabel1 = ViewBindings.findChildViewById(rootView, id);
            if (vUserLabel1 == null) {
                break missingId;
            }

            id = R.id.v_user_label2;
            UserLabelsView vUserLabel2;
            vUserLabel2 = ViewBindings.findChildViewById(rootView, id);
            if (vUserLabel2 == null) {
                break missingId;
            }

            id = R.id.v_user_label3;
            UserLabelsView vUserLabel3;
            vUserLabel3 = ViewBindings.findChildViewById(rootView, id);
            if (vUserLabel3 == null) {
                break missingId;
            }

            id = R.id.view_center_please_holder;
            View viewCenterPleaseHolder;
            viewCenterPleaseHolder = ViewBindings.findChildViewById(rootView, id);
            if (viewCenterPleaseHolder == null) {
                break missingId;
            }

            id = R.id.widget_empty;
            EmptyView widgetEmpty;
            widgetEmpty = ViewBindings.findChildViewById(rootView, id);
            if (widgetEmpty == null) {
                break missingId;
            }

            // The last lookup; once widget_loading is found, all 31 child references the
            // constructor takes are non-null.
            id = R.id.widget_loading;
            LoadingView widgetLoading;
            widgetLoading = ViewBindings.findChildViewById(rootView, id);
            if (widgetLoading == null) {
                break missingId;
            }

            // The cast requires rootView itself to be a ConstraintLayout; any other root class
            // throws ClassCastException here, even after every child lookup has passed.
            return new FragmentExpertRoomContributionDayBinding((ConstraintLayout) rootView,
                    binding_avTop1, binding_avTop2, binding_avTop3, beansTvTop1, beansTvTop2,
                    beansTvTop3, clTotal, consTop, ivIcon1, ivIcon2, ivIcon3, ivTotal, llBottom,
                    llTop1, llTop2, llTop3, rankRecycler, tvTop1Name, tvTop2Name, tvTop3Name,
                    tvTotal, tvUpdateTime, tvYesterday, vLine, vLine2, vUserLabel1, vUserLabel2,
                    vUserLabel3, viewCenterPleaseHolder, widgetEmpty, widgetLoading);
        }
        // Reached only through a break. getResourceName turns the int id into its full
        // package:type/entry name, so a missing tv_yesterday yields a message ending in
        // id/tv_yesterday.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view fails here at bind time as an exception, so no binding with a null field
        // is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
