/*
 * Pairs a barrage message with the time it was added, as a value object compared on both fields.
 */
package com.ixleto.live.widget;

import com.ixleto.live.im.sfs.bean.live.SendLiveMessage;

import java.util.Objects;

public final class BarragePlayBean {

    public final SendLiveMessage data;
    public final long addTime;

    public BarragePlayBean(SendLiveMessage data, long addTime) {
        this.data = data;
        this.addTime = addTime;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BarragePlayBean)) {
            return false;
        } else {
            BarragePlayBean cur = (BarragePlayBean) other;
            // The message is compared null-safely, and the time must match exactly for two beans
            // to be equal.
            if (!Objects.equals(this.data, cur.data)) {
                return false;
            } else if (this.addTime != cur.addTime) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // The time part uses the same fold as Long.hashCode. For addTime 2^32 + 5, the high word 1
        // is xored into the low word, giving 4.
        return this.data.hashCode() * 31 + (int) (this.addTime ^ (this.addTime >>> 32));
    }

    @Override
    public String toString() {
        return "BarragePlayBean(data=" + data + ", addTime=" + addTime + ')';
    }
}
