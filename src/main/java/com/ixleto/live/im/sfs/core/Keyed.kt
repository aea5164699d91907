package com.ixleto.live.im.sfs.core

/**
 * A condition on a waited-for server event (see eventListen): the event completes the waiter only
 * when it matches, e.g. a UserIdHolder whose id must equal the event room's id.
 */
interface Keyed
