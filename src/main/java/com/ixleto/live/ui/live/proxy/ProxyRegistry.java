/*
 * A static, mutable list held by an abstract class, shared across the whole process.
 */
package com.ixleto.live.ui.live.proxy;

import java.util.ArrayList;

public abstract class ProxyRegistry {
    public static final ArrayList items = new ArrayList<>();
}
