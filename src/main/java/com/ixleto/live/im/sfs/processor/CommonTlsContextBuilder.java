/*
 * Exposes one eagerly created singleton implementing the empty KeyListener interface.
 */
package com.ixleto.live.im.sfs.processor;

public final class CommonTlsContextBuilder implements KeyListener {
    public static final CommonTlsContextBuilder instance;

    static {
        instance = new CommonTlsContextBuilder();
    }
}
