/*
 * Holds typed references to the RecyclerView and two text views of a dialog layout whose root is a
 * LinearLayout. inflate creates the tree and delegates to bind, which looks up the three children
 * in turn and throws as soon as one is missing. A returned binding therefore always has every
 * field set.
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

public final class DialogRewardActiveBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView recyclerLogin;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;

    private DialogRewardActiveBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerLogin, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.recyclerLogin = recyclerLogin;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogRewardActiveBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching, so the root is left detached and gets no
        // layout params from a parent.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogRewardActiveBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.dialog_reward_active, viewGroup, false);
        // addView is called on viewGroup, so a caller passing true must also pass a parent.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRewardActiveBinding bind(@NonNull View view) {
        int id = R.id.recycler_login;
        RecyclerView recyclerLogin = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerLogin != null) {
            id = R.id.tv_content;
            TextView tvContent = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvContent != null) {
                id = R.id.tv_title;
                TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, id);
                if (tvTitle != null) {
                    // Reached only after all three lookups succeed; the cast needs the layout root
                    // to be a LinearLayout.
                    return new DialogRewardActiveBinding((LinearLayout) view, recyclerLogin, tvContent, tvTitle);
                }
            }
        }
        // If recycler_login is found but tv_content is not, id still holds R.id.tv_content, and
        // getResourceName turns it into the readable name shown in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
