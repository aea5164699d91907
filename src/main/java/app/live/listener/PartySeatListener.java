package app.live.listener;

import seat.SeatBean;

/**
 * Seat views report a click on a seat here; a listener written as a lambda handles only the
 * click, the mic state report (seat of the current user, or null when it has none) is optional.
 */
public interface PartySeatListener {

    void onSeatClick(SeatBean seat);

    default void onMikeStateChanged(SeatBean seat) {
    }
}
