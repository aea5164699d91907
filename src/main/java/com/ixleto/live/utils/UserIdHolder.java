/*
 * Wraps one user id as a Keyed value; the id is fixed at construction.
 */
package com.ixleto.live.utils;

import com.ixleto.live.im.sfs.core.Keyed;

public final class UserIdHolder implements Keyed {
    public final long userId;

    public UserIdHolder(long userId) {
        this.userId = userId;
    }
}
