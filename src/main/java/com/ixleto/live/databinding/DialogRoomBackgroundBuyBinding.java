/*
 * Binds a dialog layout with a LinearLayout root to typed fields for seven child views: images, a
 * ConstraintLayout container and text views. inflate produces the view tree and forwards its root
 * to bind, which checks the seven IDs one after another. It constructs the binding only when all
 * of them resolve; the first miss ends the chain with an exception naming that ID.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class DialogRoomBackgroundBuyBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView discountImg;
    @NonNull
    public final ConstraintLayout dressDiscountCouponCl;
    @NonNull
    public final AppCompatTextView dressDiscountCouponTv;
    @NonNull
    public final ImageView ivToolCard;
    /**
     * Kept private and exposed only through getRoot, which returns it as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvUse;

    /**
     * Private so every instance comes from bind, which guarantees each argument is a found,
     * non-null view.
     */
    private DialogRoomBackgroundBuyBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView discountImg, @NonNull ConstraintLayout dressDiscountCouponCl, @NonNull AppCompatTextView dressDiscountCouponTv, @NonNull ImageView ivToolCard, @NonNull TextView tvCancel, @NonNull TextView tvName, @NonNull TextView tvUse) {
        this.rootView = rootView;
        this.discountImg = discountImg;
        this.dressDiscountCouponCl = dressDiscountCouponCl;
        this.dressDiscountCouponTv = dressDiscountCouponTv;
        this.ivToolCard = ivToolCard;
        this.tvCancel = tvCancel;
        this.tvName = tvName;
        this.tvUse = tvUse;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogRoomBackgroundBuyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogRoomBackgroundBuyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attaching forced off, then adds the root itself; a true flag with a null
        // viewGroup throws at addView.
        View root = layoutInflater.inflate(R.layout.dialog_room_background_buy, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRoomBackgroundBuyBinding bind(@NonNull View view) {
        // Lookup order matters only for which ID gets reported: the first absent view in this
        // sequence is the one named.
        int id = R.id.discount_img;
        AppCompatImageView discountImg = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (discountImg != null) {
            id = R.id.dress_discount_coupon_cl;
            ConstraintLayout dressDiscountCouponCl = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (dressDiscountCouponCl != null) {
                id = R.id.dress_discount_coupon_tv;
                // Each cast fixes the widget type the layout must use; for example,
                // dress_discount_coupon_tv must be an AppCompatTextView or bind throws
                // ClassCastException.
                AppCompatTextView dressDiscountCouponTv = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (dressDiscountCouponTv != null) {
                    id = R.id.iv_tool_card;
                    ImageView ivToolCard = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (ivToolCard != null) {
                        id = R.id.tv_cancel;
                        TextView tvCancel = (TextView) ViewBindings.findChildViewById(view, id);
                        if (tvCancel != null) {
                            id = R.id.tv_name;
                            TextView tvName = (TextView) ViewBindings.findChildViewById(view, id);
                            if (tvName != null) {
                                id = R.id.tv_use;
                                TextView tvUse = (TextView) ViewBindings.findChildViewById(view, id);
                                if (tvUse != null) {
                                    return new DialogRoomBackgroundBuyBinding((LinearLayout) view, discountImg, dressDiscountCouponCl, dressDiscountCouponTv, ivToolCard, tvCancel, tvName, tvUse);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: the first four views found and tv_cancel absent leaves id at R.id.tv_cancel;
        // tv_name and tv_use are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
