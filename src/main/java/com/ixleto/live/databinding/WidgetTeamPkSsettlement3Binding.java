/*
 * Binds a layout with two ConstraintLayout groups, two AppCompatImageView state images and six
 * SettlementUserInfoView entries, named three each for blue and red. As in the other two-argument
 * inflate, the layout's content goes into the caller's parent and the parent itself is bound, so
 * getRoot returns that parent. bind checks all ten IDs in a fixed order and throws on the first
 * absent one, so an instance only exists when every field is set.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.pk.SettlementUserInfoView;

public final class WidgetTeamPkSsettlement3Binding implements ViewBinding {
    /**
     * Plain View returned by getRoot. After inflate it is the caller's parent, not a view created
     * from the layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ConstraintLayout clBlue;

    @NonNull
    public final ConstraintLayout clRed;

    @NonNull
    public final AppCompatImageView ivBlueState;

    @NonNull
    public final AppCompatImageView ivRedState;

    /**
     * The six user views share one type and differ only by ID, so the side and index in each field
     * name come solely from the layout's IDs. A swapped ID binds without error.
     */
    @NonNull
    public final SettlementUserInfoView suBlueUser1;

    @NonNull
    public final SettlementUserInfoView suBlueUser2;

    @NonNull
    public final SettlementUserInfoView suBlueUser3;

    @NonNull
    public final SettlementUserInfoView suRedUser1;

    @NonNull
    public final SettlementUserInfoView suRedUser2;

    @NonNull
    public final SettlementUserInfoView suRedUser3;

    /**
     * Argument order matches the lookup order in bind. With six same-typed parameters in a row, a
     * reordering compiles but assigns users to the wrong fields.
     */
    private WidgetTeamPkSsettlement3Binding(@NonNull View rootView,
            @NonNull ConstraintLayout clBlue, @NonNull ConstraintLayout clRed,
            @NonNull AppCompatImageView ivBlueState, @NonNull AppCompatImageView ivRedState,
            @NonNull SettlementUserInfoView suBlueUser1,
            @NonNull SettlementUserInfoView suBlueUser2,
            @NonNull SettlementUserInfoView suBlueUser3, @NonNull SettlementUserInfoView suRedUser1,
            @NonNull SettlementUserInfoView suRedUser2,
            @NonNull SettlementUserInfoView suRedUser3) {
        this.rootView = rootView;
        this.clBlue = clBlue;
        this.clRed = clRed;
        this.ivBlueState = ivBlueState;
        this.ivRedState = ivRedState;
        this.suBlueUser1 = suBlueUser1;
        this.suBlueUser2 = suBlueUser2;
        this.suBlueUser3 = suBlueUser3;
        this.suRedUser1 = suRedUser1;
        this.suRedUser2 = suRedUser2;
        this.suRedUser3 = suRedUser3;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetTeamPkSsettlement3Binding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Fails fast with the parameter name, since content is inflated into parent and no
        // detached root exists.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the content to parent. The returned view is ignored,
        // and parent is what gets bound.
        inflater.inflate(R.layout.widget_team_pk_ssettlement_3, parent);
        return bind(parent);
    }

    @NonNull
    public static WidgetTeamPkSsettlement3Binding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by resource name.
        int id;
        missingId: {
            // The group containers are checked first, then the state images, then each side's
            // users in index order. For example, if cl_red and su_blue_user_2 are both absent, the
            // error names cl_red.
            id = R.id.cl_blue;
            ConstraintLayout clBlue = ViewBindings.findChildViewById(rootView, id);
            if (clBlue == null) {
                break missingId;
            }

            id = R.id.cl_red;
            ConstraintLayout clRed = ViewBindings.findChildViewById(rootView, id);
            if (clRed == null) {
                break missingId;
            }

            id = R.id.iv_blue_state;
            AppCompatImageView ivBlueState = ViewBindings.findChildViewById(rootView, id);
            if (ivBlueState == null) {
                break missingId;
            }

            id = R.id.iv_red_state;
            AppCompatImageView ivRedState = ViewBindings.findChildViewById(rootView, id);
            if (ivRedState == null) {
                break missingId;
            }

            id = R.id.su_blue_user_1;
            SettlementUserInfoView suBlueUser1 = ViewBindings.findChildViewById(rootView, id);
            if (suBlueUser1 == null) {
                break missingId;
            }

            id = R.id.su_blue_user_2;
            SettlementUserInfoView suBlueUser2 = ViewBindings.findChildViewById(rootView, id);
            if (suBlueUser2 == null) {
                break missingId;
            }

            id = R.id.su_blue_user_3;
            SettlementUserInfoView suBlueUser3 = ViewBindings.findChildViewById(rootView, id);
            if (suBlueUser3 == null) {
                break missingId;
            }

            id = R.id.su_red_user_1;
            SettlementUserInfoView suRedUser1 = ViewBindings.findChildViewById(rootView, id);
            if (suRedUser1 == null) {
                break missingId;
            }

            id = R.id.su_red_user_2;
            SettlementUserInfoView suRedUser2 = ViewBindings.findChildViewById(rootView, id);
            if (suRedUser2 == null) {
                break missingId;
            }

            id = R.id.su_red_user_3;
            SettlementUserInfoView suRedUser3 = ViewBindings.findChildViewById(rootView, id);
            if (suRedUser3 == null) {
                break missingId;
            }

            return new WidgetTeamPkSsettlement3Binding(rootView, clBlue, clRed, ivBlueState,
                    ivRedState, suBlueUser1, suBlueUser2, suBlueUser3, suRedUser1, suRedUser2,
                    suRedUser3);
        }
        // id still holds the ID of the failed lookup, and getResourceName expands it to its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
