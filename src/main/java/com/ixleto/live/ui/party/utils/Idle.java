package com.ixleto.live.ui.party.utils;

/**
 * Stateless state, shared as one instance.
 */
public final class Idle extends kotlin.reflect.full.a_2 {
    public static final Idle INSTANCE = new Idle();
}
