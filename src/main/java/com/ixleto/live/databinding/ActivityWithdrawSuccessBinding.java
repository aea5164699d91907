/*
 * Binds the activity_withdraw_success layout to its ConstraintLayout root and four descendants: a
 * BarView, a ShapeLinearLayout, an AppCompatTextView and a ShapeTextView. bind looks them up in
 * that order and constructs the binding only when all four exist; otherwise it throws a
 * NullPointerException naming the first absent ID. The inflate overloads load the layout and
 * delegate to bind.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.ixleto.live.R;
import com.ixleto.live.widget.BarView;

public final class ActivityWithdrawSuccessBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final BarView bvTitle;
    @NonNull
    public final ShapeLinearLayout llCard;
    @NonNull
    public final AppCompatTextView tvPrice;
    @NonNull
    public final ShapeTextView tvSure;
    private ActivityWithdrawSuccessBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull BarView bvTitle, @NonNull ShapeLinearLayout llCard, @NonNull AppCompatTextView tvPrice,
                                           @NonNull ShapeTextView tvSure){
        this.rootView = rootView;
        this.bvTitle = bvTitle;
        this.llCard = llCard;
        this.tvPrice = tvPrice;
        this.tvSure = tvSure;
    }

    @NonNull
    public static ActivityWithdrawSuccessBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves this block with id holding the failed ID. For example, with bv_title and
        // ll_card present but tv_price missing, tv_sure is never searched and the message reports
        // tv_price.
        missingId: {
            id = R.id.bv_title;
            BarView bvTitle = ViewBindings.findChildViewById(rootView, id);
            if (bvTitle == null) {
                break missingId;
            }

            id = R.id.ll_card;
            ShapeLinearLayout llCard = ViewBindings.findChildViewById(rootView, id);
            if (llCard == null) {
                break missingId;
            }

            id = R.id.tv_price;
            AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            ShapeTextView tvSure = ViewBindings.findChildViewById(rootView, id);
            if (tvSure == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException after
            // all four lookups succeeded.
            return new ActivityWithdrawSuccessBinding((ConstraintLayout) rootView, bvTitle, llCard,
                    tvPrice, tvSure);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    @NonNull
    public static ActivityWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ActivityWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is kept false so that bind gets the inflated root; a non-null parent is still
        // needed when attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.activity_withdraw_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    /**
     * Returns the root stored by the constructor, typed as ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
