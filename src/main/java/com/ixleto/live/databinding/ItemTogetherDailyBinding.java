/*
 * Binds the item_together_daily layout's views, under a LinearLayout root, to typed AppCompat
 * fields. inflate creates the tree and delegates to bind. bind looks up four children by ID in
 * order, then either builds the instance through the private constructor or throws, naming the
 * first ID it could not find.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class ItemTogetherDailyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView daysTv;

    @NonNull
    public final AppCompatTextView diamondsTv;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final AppCompatTextView titleTv;

    /**
     * Private, so instances come only from bind, which has already checked each argument for null.
     */
    private ItemTogetherDailyBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView daysTv, @NonNull AppCompatTextView diamondsTv,
            @NonNull AppCompatImageView image, @NonNull AppCompatTextView titleTv) {
        this.rootView = rootView;
        this.daysTv = daysTv;
        this.diamondsTv = diamondsTv;
        this.image = image;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTogetherDailyBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attachment, which leaves the root detached
        // for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTogetherDailyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets it generate the root's layout params, while the false flag
        // leaves attaching to the if below.
        View root = inflater.inflate(R.layout.item_together_daily, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTogetherDailyBinding bind(@NonNull View rootView) {
        int id;
        // A lookup that returns null breaks straight to the throw and skips the lookups after it.
        missingId: {
            id = R.id.days_tv;
            AppCompatTextView daysTv = ViewBindings.findChildViewById(rootView, id);
            if (daysTv == null) {
                break missingId;
            }

            id = R.id.diamonds_tv;
            AppCompatTextView diamondsTv = ViewBindings.findChildViewById(rootView, id);
            if (diamondsTv == null) {
                break missingId;
            }

            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.title_tv;
            AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            return new ItemTogetherDailyBinding((LinearLayout) rootView, daysTv, diamondsTv, image,
                    titleTv);
        }
        // Example: if days_tv and image are both absent, only days_tv is reported, since its
        // lookup runs first and stops the rest.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
