/*
 * Binds a dialog layout with a LinearLayout root to typed fields for its four text views, so
 * callers reach them without their own lookups. Both inflate overloads build the view tree and
 * pass its root to bind. bind resolves every child by ID and returns a binding only when all are
 * present. bind can also wrap a tree inflated elsewhere.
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

public final class DialogRedBagTipsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvDetail;
    @NonNull
    public final TextView tvQx;
    @NonNull
    public final TextView tvTitle;

    private DialogRedBagTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvConfirm, @NonNull TextView tvDetail, @NonNull TextView tvQx, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvConfirm = tvConfirm;
        this.tvDetail = tvDetail;
        this.tvQx = tvQx;
        this.tvTitle = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogRedBagTipsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogRedBagTipsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflation never attaches here; the view is added by hand afterwards, while a non-null
        // viewGroup still supplies layout params. Passing attachToParent true with a null
        // viewGroup fails at addView.
        View root = layoutInflater.inflate(R.layout.dialog_red_bag_tips, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRedBagTipsBinding bind(@NonNull View view) {
        // id tracks the ID being looked up, so on failure the thrown message names the first view
        // missing in this fixed order.
        int id = R.id.tv_confirm;
        TextView tvConfirm = (TextView) ViewBindings.findChildViewById(view, id);
        if (tvConfirm != null) {
            id = R.id.tv_detail;
            TextView tvDetail = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvDetail != null) {
                id = R.id.tv_qx;
                TextView tvQx = (TextView) ViewBindings.findChildViewById(view, id);
                if (tvQx != null) {
                    id = R.id.tv_title;
                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, id);
                    if (tvTitle != null) {
                        return new DialogRedBagTipsBinding((LinearLayout) view, tvConfirm, tvDetail, tvQx, tvTitle);
                    }
                }
            }
        }
        // Example: tv_confirm found but tv_detail absent leaves id at R.id.tv_detail, so the
        // message ends with that ID's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
