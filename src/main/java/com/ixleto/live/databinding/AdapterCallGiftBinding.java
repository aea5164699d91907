/*
 * Binds adapter_call_gift, whose ConstraintLayout root holds two ImageViews, two TextViews, a
 * LinearLayout and a ShapeView. The inflate overloads inflate detached, attach on request and pass
 * the root to bind. bind resolves six children by id in order and aborts on the first missing one
 * with a NullPointerException naming it. The consItem field is never looked up: it is the root
 * itself, so consItem and getRoot() return the same object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeView;
import com.ixleto.live.R;

/**
 * ViewBinding for {@code R/layout/adapter_call_gift}
 */
public final class AdapterCallGiftBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView callGiftFreeImg;

    @NonNull
    public final ImageView callGiftImg;

    @NonNull
    public final TextView callGiftText;

    /**
     * Same object as rootView, assigned in bind without any lookup.
     */
    @NonNull
    public final ConstraintLayout consItem;

    @NonNull
    public final LinearLayout llBottomNum;

    @NonNull
    public final ShapeView shapeSelectBack;

    @NonNull
    public final TextView tvSendGift;

    /**
     * Every argument comes from bind, which has checked each lookup for null.
     */
    private AdapterCallGiftBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView callGiftFreeImg, @NonNull ImageView callGiftImg,
            @NonNull TextView callGiftText, @NonNull ConstraintLayout consItem,
            @NonNull LinearLayout llBottomNum, @NonNull ShapeView shapeSelectBack,
            @NonNull TextView tvSendGift) {
        this.rootView = rootView;
        this.callGiftFreeImg = callGiftFreeImg;
        this.callGiftImg = callGiftImg;
        this.callGiftText = callGiftText;
        this.consItem = consItem;
        this.llBottomNum = llBottomNum;
        this.shapeSelectBack = shapeSelectBack;
        this.tvSendGift = tvSendGift;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterCallGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterCallGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies only layout params; attaching comes afterwards so that the layout's
        // root is what reaches bind.
        View root = inflater.inflate(R.layout.adapter_call_gift, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterCallGiftBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        missingId: {
            // Checks run in this order, so if call_gift_free_img and tv_send_gift were both
            // missing, only call_gift_free_img would be reported.
            id = R.id.call_gift_free_img;
            ImageView callGiftFreeImg = ViewBindings.findChildViewById(rootView, id);
            if (callGiftFreeImg == null) {
                break missingId;
            }

            id = R.id.call_gift_img;
            ImageView callGiftImg = ViewBindings.findChildViewById(rootView, id);
            if (callGiftImg == null) {
                break missingId;
            }

            id = R.id.call_gift_text;
            TextView callGiftText = ViewBindings.findChildViewById(rootView, id);
            if (callGiftText == null) {
                break missingId;
            }

            // No id is assigned for consItem because it cannot be missing. A root that is not a
            // ConstraintLayout fails here with ClassCastException before the remaining lookups
            // run.
            ConstraintLayout consItem = (ConstraintLayout) rootView;

            id = R.id.ll_bottom_num;
            LinearLayout llBottomNum = ViewBindings.findChildViewById(rootView, id);
            if (llBottomNum == null) {
                break missingId;
            }

            id = R.id.shape_select_back;
            ShapeView shapeSelectBack = ViewBindings.findChildViewById(rootView, id);
            if (shapeSelectBack == null) {
                break missingId;
            }

            id = R.id.tv_send_gift;
            TextView tvSendGift = ViewBindings.findChildViewById(rootView, id);
            if (tvSendGift == null) {
                break missingId;
            }

            return new AdapterCallGiftBinding((ConstraintLayout) rootView, callGiftFreeImg,
                    callGiftImg, callGiftText, consItem, llBottomNum, shapeSelectBack, tvSendGift);
        }
        // id is always the id whose lookup just came back null, since each break directly follows
        // the assignment and the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
