/*
 * Holds typed references to two images, ivEnd and ivPk, and the time text of a team PK timer
 * layout. inflate adds the layout into a supplied parent and binds that parent. bind looks up the
 * three views by id, then either builds the binding or throws an exception naming the first id it
 * could not find.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class WidgetTeamPkTimeBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final AppCompatImageView ivEnd;
    @NonNull
    public final AppCompatImageView ivPk;
    @NonNull
    public final AppCompatTextView tvTime;

    private WidgetTeamPkTimeBinding(@NonNull View rootView, @NonNull AppCompatImageView ivEnd,
            @NonNull AppCompatImageView ivPk, @NonNull AppCompatTextView tvTime) {
        this.rootView = rootView;
        this.ivEnd = ivEnd;
        this.ivPk = ivPk;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetTeamPkTimeBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Inflates straight into parent, so parent, not a new view, becomes the binding's root.
        inflater.inflate(R.layout.widget_team_pk_time, parent);
        return bind(parent);
    }

    @NonNull
    public static WidgetTeamPkTimeBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks past the return to the throw below, with id left on the failed
        // lookup. For example, if only tv_time is absent, the message ends with id/tv_time.
        missingId: {
            id = R.id.iv_end;
            AppCompatImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
            if (ivEnd == null) {
                break missingId;
            }

            id = R.id.iv_pk;
            AppCompatImageView ivPk = ViewBindings.findChildViewById(rootView, id);
            if (ivPk == null) {
                break missingId;
            }

            id = R.id.tv_time;
            // If a view with id tv_time exists but is not an AppCompatTextView, the cast fails
            // with ClassCastException rather than the missing-id error.
            AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            return new WidgetTeamPkTimeBinding(rootView, ivEnd, ivPk, tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
