/*
 * Profile click callback carrying the clicked user's id as a long.
 */
package app.live.listener;

public interface OnUserProfileClickListener {

    void onUserProfileClick(long userId);
}
