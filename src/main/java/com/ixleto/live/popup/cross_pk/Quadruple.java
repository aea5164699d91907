/*
 * Holds four user-row views (avatar, level text, labels and a text view) in final fields, with
 * value equality. equals compares the slots in order through Intrinsics.areEqual, which treats two
 * nulls as equal, and hashCode mixes the same slots, so equal holders hash alike.
 */
package com.ixleto.live.popup.cross_pk;

import android.widget.TextView;

import com.ixleto.live.widget.LevelChangeColorText;
import com.ixleto.live.widget.UserLabelsView;
import com.ixleto.live.widget.avatar.AvatarView;
import kotlin.jvm.internal.Intrinsics;

public final class Quadruple {
    /**
     * The fields are typed Object, so readers must cast back to AvatarView, LevelChangeColorText,
     * UserLabelsView and TextView in that order.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public Quadruple(AvatarView avatarView, LevelChangeColorText levelChangeColorText, UserLabelsView userLabelsView, TextView textView) {
        this.first = avatarView;
        this.second = levelChangeColorText;
        this.third = userLabelsView;
        this.fourth = textView;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Quadruple)) {
            return false;
        }
        Quadruple quadruple = (Quadruple) obj;
        Object first2 = this.first;
        Object first3 = quadruple.first;
        if (!Intrinsics.areEqual(first2, first3)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.second, quadruple.second)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.third, quadruple.third)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fourth, quadruple.fourth)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object first2 = this.first;
        int i = 0;
        // A null slot counts as 0, and the running value is multiplied by 31 before the next slot
        // is added. With slot hashes 1, 2, 3 and 4 this gives ((1*31+2)*31+3)*31+4 = 31810; int
        // overflow wraps silently.
        int hashCode = (first2 == null ? 0 : first2.hashCode()) * 31;
        Object second2 = this.second;
        int hashCode2 = (hashCode + (second2 == null ? 0 : second2.hashCode())) * 31;
        Object third2 = this.third;
        int hashCode3 = (hashCode2 + (third2 == null ? 0 : third2.hashCode())) * 31;
        Object fourth2 = this.fourth;
        if (fourth2 != null) {
            i = fourth2.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public final String toString() {
        // Each slot is printed through its own toString, and a null slot appears as the text null.
        return "Quadruple(first=" + this.first + ", second=" + this.second + ", third=" + this.third + ", fourth=" + this.fourth + ")";
    }
}
