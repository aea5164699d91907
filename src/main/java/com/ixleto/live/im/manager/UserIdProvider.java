package com.ixleto.live.im.manager;

/**
 * Supplies a user id as a boxed Long, which may be null.
 */
public interface UserIdProvider {
    Long getUserId3();
}
