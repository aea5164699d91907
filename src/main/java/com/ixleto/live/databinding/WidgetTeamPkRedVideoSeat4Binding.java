/*
 * Binds a layout of four TeamPkVideoSeatItemView children under a ConstraintLayout root to final
 * typed fields. Both inflate overloads end in bind, which finds each seat by ID and builds the
 * instance through the private constructor, so an instance only exists when all four seats were
 * found.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.ui.party.widget.videoseat.TeamPkVideoSeatItemView;

public final class WidgetTeamPkRedVideoSeat4Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TeamPkVideoSeatItemView seat1;

    @NonNull
    public final TeamPkVideoSeatItemView seat2;

    @NonNull
    public final TeamPkVideoSeatItemView seat3;

    @NonNull
    public final TeamPkVideoSeatItemView seat4;

    private WidgetTeamPkRedVideoSeat4Binding(@NonNull ConstraintLayout rootView,
            @NonNull TeamPkVideoSeatItemView seat1, @NonNull TeamPkVideoSeatItemView seat2,
            @NonNull TeamPkVideoSeatItemView seat3, @NonNull TeamPkVideoSeatItemView seat4) {
        this.rootView = rootView;
        this.seat1 = seat1;
        this.seat2 = seat2;
        this.seat3 = seat3;
        this.seat4 = seat4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetTeamPkRedVideoSeat4Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attachToParent false, so the returned root is detached and
        // the caller must add it to a view hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetTeamPkRedVideoSeat4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater take the root's layout
        // parameters from parent without attaching it. Attachment, when requested, is done
        // explicitly by the addView below.
        View root = inflater.inflate(R.layout.widget_team_pk_red_video_seat_4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetTeamPkRedVideoSeat4Binding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by resource name.
        int id;
        missingId: {
            id = R.id.seat1;
            TeamPkVideoSeatItemView seat1 = ViewBindings.findChildViewById(rootView, id);
            if (seat1 == null) {
                break missingId;
            }

            id = R.id.seat2;
            TeamPkVideoSeatItemView seat2 = ViewBindings.findChildViewById(rootView, id);
            if (seat2 == null) {
                break missingId;
            }

            id = R.id.seat3;
            TeamPkVideoSeatItemView seat3 = ViewBindings.findChildViewById(rootView, id);
            if (seat3 == null) {
                break missingId;
            }

            id = R.id.seat4;
            TeamPkVideoSeatItemView seat4 = ViewBindings.findChildViewById(rootView, id);
            if (seat4 == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout. Any other root type fails here
            // with ClassCastException, even when all four seats are found.
            return new WidgetTeamPkRedVideoSeat4Binding((ConstraintLayout) rootView, seat1, seat2,
                    seat3, seat4);
        }
        // After a break, id still holds the ID of the lookup that failed. For example, it is
        // R.id.seat3 when seat1 and seat2 were found, so the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
