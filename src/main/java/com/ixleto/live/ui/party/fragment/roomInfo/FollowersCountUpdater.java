/*
 * Writes a follower total into the follow-member fragment's followers count text when run. The
 * text is the localized followers label, a colon and the number; for example, a count of 12 shows
 * the label followed by ":12".
 */
package com.ixleto.live.ui.party.fragment.roomInfo;

import android.support.v4.media.StringConcat;

import com.blankj.utilcode.util.StringUtils;
import com.ixleto.live.R;

public final class FollowersCountUpdater implements Runnable {
    public final long count;
    public final Object fragment;

    public FollowersCountUpdater(RoomInfoFollowMemberFragment roomInfoFollowMemberFragment, long j) {
        this.fragment = roomInfoFollowMemberFragment;
        this.count = j;
    }

    @Override
    public final void run() {
        ((RoomInfoFollowMemberFragment) this.fragment).getBinding().followersCount
                .setText(StringConcat.newBuilder(StringUtils.getString(R.string.followers_people), ":").append(this.count).toString());
    }
}
