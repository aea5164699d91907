/*
 * Marker interface with no members, implemented by ResettableLazy.
 */
package com.ixleto.live.common.util;

public interface Resettable {}
