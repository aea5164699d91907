package com.ixleto.live.common;

/**
 * Empty abstract base with no members.
 */
public abstract class CommonBase {
}
