/*
 * Empty marker interface with no members or behavior.
 */
package com.ixleto.live.im.manager;

public interface ImEventMarker {
}
