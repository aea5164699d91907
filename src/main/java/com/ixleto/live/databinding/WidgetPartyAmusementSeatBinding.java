/*
 * Binds the widget_party_amusement_seat layout's two LinearLayout rows and fifteen
 * AudioSeatItemView seats to final fields. inflate attaches the layout to a supplied parent and
 * binds that parent. bind resolves all seventeen views by id and either builds the binding or
 * throws an exception naming the first id it could not find. Callers then reach each seat through
 * the field whose name matches its id, for example seat7 for R.id.seat7.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.ui.party.widget.seat.party_seat.item.AudioSeatItemView;

/**
 * Seats are held as separate fields, not as an array or list, so code that walks them by number
 * must name each of seat1 to seat15 itself.
 */
public final class WidgetPartyAmusementSeatBinding implements ViewBinding {
    /**
     * Holds the view handed to bind; after inflate this is the caller's parent, not a view taken
     * from the layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayout line0;

    @NonNull
    public final LinearLayout line1;

    /**
     * Fields follow the text order of their names, so seat10 to seat15 sit between seat1 and
     * seat2; declaration order is not numeric order.
     */
    @NonNull
    public final AudioSeatItemView seat1;

    @NonNull
    public final AudioSeatItemView seat10;

    @NonNull
    public final AudioSeatItemView seat11;

    @NonNull
    public final AudioSeatItemView seat12;

    @NonNull
    public final AudioSeatItemView seat13;

    @NonNull
    public final AudioSeatItemView seat14;

    @NonNull
    public final AudioSeatItemView seat15;

    @NonNull
    public final AudioSeatItemView seat2;

    @NonNull
    public final AudioSeatItemView seat3;

    @NonNull
    public final AudioSeatItemView seat4;

    @NonNull
    public final AudioSeatItemView seat5;

    @NonNull
    public final AudioSeatItemView seat6;

    @NonNull
    public final AudioSeatItemView seat7;

    @NonNull
    public final AudioSeatItemView seat8;

    @NonNull
    public final AudioSeatItemView seat9;

    /**
     * All fifteen seat parameters share one type, so a misplaced argument compiles without
     * complaint and can bind, for example, the seat10 view to the field seat2. The call in bind
     * passes them in this same text order.
     */
    private WidgetPartyAmusementSeatBinding(@NonNull View rootView, @NonNull LinearLayout line0,
                                            @NonNull LinearLayout line1, @NonNull AudioSeatItemView seat1,
                                            @NonNull AudioSeatItemView seat10,
                                            @NonNull AudioSeatItemView seat11,
                                            @NonNull AudioSeatItemView seat12,
                                            @NonNull AudioSeatItemView seat13,
                                            @NonNull AudioSeatItemView seat14,
                                            @NonNull AudioSeatItemView seat15,
                                            @NonNull AudioSeatItemView seat2,
                                            @NonNull AudioSeatItemView seat3,
                                            @NonNull AudioSeatItemView seat4,
                                            @NonNull AudioSeatItemView seat5,
                                            @NonNull AudioSeatItemView seat6,
                                            @NonNull AudioSeatItemView seat7,
                                            @NonNull AudioSeatItemView seat8,
                                            @NonNull AudioSeatItemView seat9) {
        this.rootView = rootView;
        this.line0 = line0;
        this.line1 = line1;
        this.seat1 = seat1;
        this.seat10 = seat10;
        this.seat11 = seat11;
        this.seat12 = seat12;
        this.seat13 = seat13;
        this.seat14 = seat14;
        this.seat15 = seat15;
        this.seat2 = seat2;
        this.seat3 = seat3;
        this.seat4 = seat4;
        this.seat5 = seat5;
        this.seat6 = seat6;
        this.seat7 = seat7;
        this.seat8 = seat8;
        this.seat9 = seat9;
    }

    /**
     * Returns the view bind received unchanged, which after inflate is the parent container.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Adds the layout's views to parent and reads them back from parent, so the binding's root is
     * the container the caller supplied.
     */
    @NonNull
    public static WidgetPartyAmusementSeatBinding inflate(@NonNull LayoutInflater inflater,
                                                          @NonNull ViewGroup parent) {
        // The @NonNull annotation is not enforced at run time, so this check is what stops a null
        // parent before inflation begins.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The return value is discarded: with a non-null parent the inflater attaches the new
        // views, and bind below finds them again by searching parent.
        inflater.inflate(R.layout.widget_party_amusement_seat, parent);
        return bind(parent);
    }

    /**
     * Expects a view whose descendants already include every id below; it performs no inflation.
     */
    @NonNull
    public static WidgetPartyAmusementSeatBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // A failed lookup leaves this block through break, carrying the failed id in id to the
        // error path; the return inside runs only when all seventeen views were found.
        missingId: {
            id = R.id.line0;
            // findChildViewById looks only beneath rootView, never at rootView itself, and a root
            // that is not a ViewGroup yields null here on the very first id.
            LinearLayout line0 = ViewBindings.findChildViewById(rootView, id);
            if (line0 == null) {
                break missingId;
            }

            id = R.id.line1;
            LinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.seat1;
            AudioSeatItemView seat1 = ViewBindings.findChildViewById(rootView, id);
            if (seat1 == null) {
                break missingId;
            }

            // Lookups follow text order, so seat10 is checked before seat2. If both are absent,
            // the exception names seat10 and seat2 is never reached.
            id = R.id.seat10;
            AudioSeatItemView seat10 = ViewBindings.findChildViewById(rootView, id);
            if (seat10 == null) {
                break missingId;
            }

            id = R.id.seat11;
            AudioSeatItemView seat11 = ViewBindings.findChildViewById(rootView, id);
            if (seat11 == null) {
                break missingId;
            }

            id = R.id.seat12;
            AudioSeatItemView seat12 = ViewBindings.findChildViewById(rootView, id);
            if (seat12 == null) {
                break missingId;
            }

            id = R.id.seat13;
            AudioSeatItemView seat13 = ViewBindings.findChildViewById(rootView, id);
            if (seat13 == null) {
                break missingId;
            }

            id = R.id.seat14;
            AudioSeatItemView seat14 = ViewBindings.findChildViewById(rootView, id);
            if (seat14 == null) {
                break missingId;
            }

            id = R.id.seat15;
            AudioSeatItemView seat15 = ViewBindings.findChildViewById(rootView, id);
            if (seat15 == null) {
                break missingId;
            }

            id = R.id.seat2;
            AudioSeatItemView seat2 = ViewBindings.findChildViewById(rootView, id);
            if (seat2 == null) {
                break missingId;
            }

            id = R.id.seat3;
            AudioSeatItemView seat3 = ViewBindings.findChildViewById(rootView, id);
            if (seat3 == null) {
                break missingId;
            }

            id = R.id.seat4;
            AudioSeatItemView seat4 = ViewBindings.findChildViewById(rootView, id);
            if (seat4 == null) {
                break missingId;
            }

            id = R.id.seat5;
            AudioSeatItemView seat5 = ViewBindings.findChildViewById(rootView, id);
            if (seat5 == null) {
                break missingId;
            }

            id = R.id.seat6;
            AudioSeatItemView seat6 = ViewBindings.findChildViewById(rootView, id);
            if (seat6 == null) {
                break missingId;
            }

            id = R.id.seat7;
            AudioSeatItemView seat7 = ViewBindings.findChildViewById(rootView, id);
            if (seat7 == null) {
                break missingId;
            }

            id = R.id.seat8;
            AudioSeatItemView seat8 = ViewBindings.findChildViewById(rootView, id);
            if (seat8 == null) {
                break missingId;
            }

            id = R.id.seat9;
            AudioSeatItemView seat9 = ViewBindings.findChildViewById(rootView, id);
            if (seat9 == null) {
                break missingId;
            }

            // Reaching this line means no local is null, which keeps every @NonNull field
            // truthful; the arguments must match the constructor order position by position.
            return new WidgetPartyAmusementSeatBinding(rootView, line0, line1, seat1, seat10, seat11,
                    seat12, seat13, seat14, seat15, seat2, seat3, seat4, seat5, seat6, seat7, seat8,
                    seat9);
        }
        // Converts the failing integer id to its package:id/entry name so the message identifies
        // which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as an unchecked exception, so a layout that drops or renames one of these ids
        // crashes at bind time rather than later on first use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
