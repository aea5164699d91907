/*
 * Gives typed access to a dialog layout made of a LinearLayout root, one RecyclerView and two
 * TextViews. The inflate overloads create the views and pass the root to bind. bind resolves each
 * child by ID in a fixed order and either returns a fully populated binding or throws.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class DialogRewardDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView recyclerLogin;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;

    private DialogRewardDialogBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerLogin, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.recyclerLogin = recyclerLogin;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        // rootView is the same view that was passed to bind, so callers attach or display this
        // binding's view tree through it.
        return this.rootView;
    }

    @NonNull
    public static DialogRewardDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogRewardDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is used only for layout params during inflation; attaching is done separately
        // below, and only when requested.
        View root = layoutInflater.inflate(R.layout.dialog_reward_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRewardDialogBinding bind(@NonNull View view) {
        // Each lookup overwrites id before running, so the exception can report which ID failed.
        int id = R.id.recycler_login;
        RecyclerView recyclerLogin = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerLogin != null) {
            id = R.id.tv_content;
            TextView tvContent = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvContent != null) {
                id = R.id.tv_title;
                TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, id);
                if (tvTitle != null) {
                    return new DialogRewardDialogBinding((LinearLayout) view, recyclerLogin, tvContent, tvTitle);
                }
            }
        }
        // Example: with recycler_login and tv_content present but tv_title absent, the message
        // names tv_title.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
