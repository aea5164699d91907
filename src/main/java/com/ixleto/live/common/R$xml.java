package com.ixleto.live.common;

/**
 * Id of the xml resource named file_paths.
 */
public final class R$xml {
    public static int file_paths = 2132148227;

    private R$xml() {
    }
}
