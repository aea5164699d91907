/*
 * Holds typed references to the views of a team PK settlement layout. The layout has a blue side
 * and a red side, each with a ConstraintLayout container, a state image and nine
 * SettlementUserInfoView slots. inflate adds the layout into a parent the caller supplies and
 * passes that parent to bind. bind looks up all twenty-two views by id in a fixed order, then
 * either builds the binding or throws an exception naming the first id it could not find. Every
 * field is final, so a binding never changes after bind returns it.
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

public final class WidgetTeamPkSsettlement9Binding implements ViewBinding {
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
    @NonNull
    public final SettlementUserInfoView suBlueUser1;
    @NonNull
    public final SettlementUserInfoView suBlueUser2;
    @NonNull
    public final SettlementUserInfoView suBlueUser3;
    @NonNull
    public final SettlementUserInfoView suBlueUser4;
    @NonNull
    public final SettlementUserInfoView suBlueUser5;
    @NonNull
    public final SettlementUserInfoView suBlueUser6;
    @NonNull
    public final SettlementUserInfoView suBlueUser7;
    @NonNull
    public final SettlementUserInfoView suBlueUser8;
    @NonNull
    public final SettlementUserInfoView suBlueUser9;
    @NonNull
    public final SettlementUserInfoView suRedUser1;
    @NonNull
    public final SettlementUserInfoView suRedUser2;
    @NonNull
    public final SettlementUserInfoView suRedUser3;
    @NonNull
    public final SettlementUserInfoView suRedUser4;
    @NonNull
    public final SettlementUserInfoView suRedUser5;
    @NonNull
    public final SettlementUserInfoView suRedUser6;
    @NonNull
    public final SettlementUserInfoView suRedUser7;
    @NonNull
    public final SettlementUserInfoView suRedUser8;
    @NonNull
    public final SettlementUserInfoView suRedUser9;

    /**
     * Private, so instances come only from bind, which passes this constructor only non-null
     * views. The constructor just stores the references and does no lookups.
     */
    private WidgetTeamPkSsettlement9Binding(@NonNull View rootView, @NonNull ConstraintLayout clBlue,
            @NonNull ConstraintLayout clRed, @NonNull AppCompatImageView ivBlueState,
            @NonNull AppCompatImageView ivRedState, @NonNull SettlementUserInfoView suBlueUser1,
            @NonNull SettlementUserInfoView suBlueUser2, @NonNull SettlementUserInfoView suBlueUser3,
            @NonNull SettlementUserInfoView suBlueUser4, @NonNull SettlementUserInfoView suBlueUser5,
            @NonNull SettlementUserInfoView suBlueUser6, @NonNull SettlementUserInfoView suBlueUser7,
            @NonNull SettlementUserInfoView suBlueUser8, @NonNull SettlementUserInfoView suBlueUser9,
            @NonNull SettlementUserInfoView suRedUser1, @NonNull SettlementUserInfoView suRedUser2,
            @NonNull SettlementUserInfoView suRedUser3, @NonNull SettlementUserInfoView suRedUser4,
            @NonNull SettlementUserInfoView suRedUser5, @NonNull SettlementUserInfoView suRedUser6,
            @NonNull SettlementUserInfoView suRedUser7, @NonNull SettlementUserInfoView suRedUser8,
            @NonNull SettlementUserInfoView suRedUser9) {
        this.rootView = rootView;
        this.clBlue = clBlue;
        this.clRed = clRed;
        this.ivBlueState = ivBlueState;
        this.ivRedState = ivRedState;
        this.suBlueUser1 = suBlueUser1;
        this.suBlueUser2 = suBlueUser2;
        this.suBlueUser3 = suBlueUser3;
        this.suBlueUser4 = suBlueUser4;
        this.suBlueUser5 = suBlueUser5;
        this.suBlueUser6 = suBlueUser6;
        this.suBlueUser7 = suBlueUser7;
        this.suBlueUser8 = suBlueUser8;
        this.suBlueUser9 = suBlueUser9;
        this.suRedUser1 = suRedUser1;
        this.suRedUser2 = suRedUser2;
        this.suRedUser3 = suRedUser3;
        this.suRedUser4 = suRedUser4;
        this.suRedUser5 = suRedUser5;
        this.suRedUser6 = suRedUser6;
        this.suRedUser7 = suRedUser7;
        this.suRedUser8 = suRedUser8;
        this.suRedUser9 = suRedUser9;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetTeamPkSsettlement9Binding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Enforces the @NonNull contract at run time, because the layout cannot be attached
        // without a parent. The exception message is only the parameter name.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the new views to parent. Its return value is ignored
        // because bind searches parent directly.
        inflater.inflate(R.layout.widget_team_pk_ssettlement_9, parent);
        // parent becomes the binding's root, so getRoot later returns the caller's own ViewGroup.
        return bind(parent);
    }

    @NonNull
    public static WidgetTeamPkSsettlement9Binding bind(@NonNull View rootView) {
        // Tracks the id being looked up at each step, so that after a break it still names the
        // view that was missing.
        int id;
        // A lookup that returns null breaks out of this labeled block, which skips the return and
        // falls through to the exception below. The return runs only when all twenty-two lookups
        // succeed.
        missingId: {
            id = R.id.cl_blue;
            // findChildViewById searches the descendants of rootView, never rootView itself. Its
            // result is cast to the type of the local variable, so a view with this id but a
            // different class fails with ClassCastException, not with the missing-id message.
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

            // Blue slots are looked up in ascending order. The order only decides which id gets
            // reported when several views are absent.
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

            id = R.id.su_blue_user_4;
            SettlementUserInfoView suBlueUser4 = ViewBindings.findChildViewById(rootView, id);
            if (suBlueUser4 == null) {
                break missingId;
            }

            id = R.id.su_blue_user_5;
            SettlementUserInfoView suBlueUser5 = ViewBindings.findChildViewById(rootView, id);
            if (suBlueUser5 == null) {
                break missingId;
            }

            id = R.id.su_blue_user_6;
            SettlementUserInfoView suBlueUser6 = ViewBindings.findChildViewById(rootView, id);
            if (suBlueUser6 == null) {
                break missingId;
            }

            id = R.id.su_blue_user_7;
            SettlementUserInfoView suBlueUser7 = ViewBindings.findChildViewById(rootView, id);
            if (suBlueUser7 == null) {
                break missingId;
            }

            id = R.id.su_blue_user_8;
            SettlementUserInfoView suBlueUser8 = ViewBindings.findChildViewById(rootView, id);
            if (suBlueUser8 == null) {
                break missingId;
            }

            id = R.id.su_blue_user_9;
            SettlementUserInfoView suBlueUser9 = ViewBindings.findChildViewById(rootView, id);
            if (suBlueUser9 == null) {
                break missingId;
            }

            // Red slots are looked up after all the blue ones. So if both su_blue_user_2 and
            // su_red_user_1 are absent, the error names su_blue_user_2.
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

            id = R.id.su_red_user_4;
            SettlementUserInfoView suRedUser4 = ViewBindings.findChildViewById(rootView, id);
            if (suRedUser4 == null) {
                break missingId;
            }

            id = R.id.su_red_user_5;
            SettlementUserInfoView suRedUser5 = ViewBindings.findChildViewById(rootView, id);
            if (suRedUser5 == null) {
                break missingId;
            }

            id = R.id.su_red_user_6;
            SettlementUserInfoView suRedUser6 = ViewBindings.findChildViewById(rootView, id);
            if (suRedUser6 == null) {
                break missingId;
            }

            id = R.id.su_red_user_7;
            SettlementUserInfoView suRedUser7 = ViewBindings.findChildViewById(rootView, id);
            if (suRedUser7 == null) {
                break missingId;
            }

            id = R.id.su_red_user_8;
            SettlementUserInfoView suRedUser8 = ViewBindings.findChildViewById(rootView, id);
            if (suRedUser8 == null) {
                break missingId;
            }

            id = R.id.su_red_user_9;
            SettlementUserInfoView suRedUser9 = ViewBindings.findChildViewById(rootView, id);
            if (suRedUser9 == null) {
                break missingId;
            }

            // Arguments are passed by position and must follow the constructor's parameter order.
            // All eighteen slots share one type, so swapping two of them would still compile and
            // would silently show players in the wrong places.
            return new WidgetTeamPkSsettlement9Binding(rootView, clBlue, clRed, ivBlueState, ivRedState,
                    suBlueUser1, suBlueUser2, suBlueUser3, suBlueUser4, suBlueUser5, suBlueUser6, suBlueUser7,
                    suBlueUser8, suBlueUser9, suRedUser1, suRedUser2, suRedUser3, suRedUser4, suRedUser5,
                    suRedUser6, suRedUser7, suRedUser8, suRedUser9);
        }
        // id still holds the lookup that failed. For example, if su_red_user_4 is absent, id is
        // R.id.su_red_user_4, and getResourceName returns the package-qualified name ending in
        // id/su_red_user_4.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers see a NullPointerException carrying this message whenever the layout lacks any
        // required view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
