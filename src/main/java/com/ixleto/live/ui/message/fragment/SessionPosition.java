/*
 * Value type that pairs a nullable index in the main session list with a nullable index in the top
 * list. Equality and hashing compare both fields, treating two nulls as equal. EMPTY, with both
 * fields null, marks a session found in neither list.
 */
package com.ixleto.live.ui.message.fragment;

import kotlin.jvm.internal.Intrinsics;

public final class SessionPosition {
    /** A session at this position of the main list only. */
    public static SessionPosition message(int position) {
        return new SessionPosition(position, null);
    }
    public static final SessionPosition EMPTY = new SessionPosition(null, null);
    public final Integer position;
    public final Integer topPosition;

    public SessionPosition(Integer num, Integer num2) {
        this.position = num;
        this.topPosition = num2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionPosition)) {
            return false;
        }
        SessionPosition sessionPosition = (SessionPosition) obj;
        // Intrinsics.areEqual accepts nulls, so two nulls compare equal.
        return Intrinsics.areEqual(this.position, sessionPosition.position) && Intrinsics.areEqual(this.topPosition, sessionPosition.topPosition);
    }

    @Override
    public final int hashCode() {
        Integer num = this.position;
        int i = 0;
        // Integer's hash is its value. For example, position 3 with no top position gives
        // 3*31+0=93, while the reverse pair gives 3.
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        Integer num2 = this.topPosition;
        if (num2 != null) {
            i = num2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return "SessionPosition(position=" + this.position + ", topPosition=" + this.topPosition + ")";
    }
}
