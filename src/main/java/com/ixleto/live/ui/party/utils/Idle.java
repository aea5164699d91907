/*
 * The single shared idle value of RandomSelectState, compared by identity since equals is not
 * overridden.
 */
package com.ixleto.live.ui.party.utils;

public final class Idle extends RandomSelectState {
    public static final Idle INSTANCE = new Idle();
}
