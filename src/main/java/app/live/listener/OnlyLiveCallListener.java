/*
 * Single callback receiving updated CoHostSeatBean seat data; a lambda can implement it.
 */
package app.live.listener;

import com.ixleto.live.ui.live.bean.CoHostSeatBean;

public interface OnlyLiveCallListener {

    void onSeatUpdated(CoHostSeatBean seatInfo);
}
