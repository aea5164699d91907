/*
 * Captures the host, a scheme-defaulted port and the builder's string form from an e_2 builder.
 * That string alone drives equality, hashing and toString, so addresses with identical text are
 * equal.
 */
package net.norvilor;

import com.android.billingclient.api.e_2;

public final class UrlAddress {
    public final String host;
    public final int port;
    public final String url;

    public UrlAddress(e_2 builder) {
        String scheme = builder.b;
        this.host = builder.c;
        int port = builder.d;
        // Only an unset port of -1 is defaulted: http gives 80, https 443, and any other scheme,
        // matched case-sensitively, keeps -1.
        if (port == -1) {
            if (scheme.equals("http")) {
                port = 80;
            } else if (scheme.equals("https")) {
                port = 443;
            } else {
                port = -1;
            }
        }
        this.port = port;
        this.url = builder.toString();
    }

    /**
     * Example: '7' gives 7, 'c' and 'C' give 12, 'g' gives -1.
     */
    public static int hexDigitValue(char c) {
        if (c >= '0' && c <= '9') {
            return c - '0';
        }
        if (c >= 'a' && c <= 'f') {
            return c - 'a' + 10;
        }
        if (c >= 'A' && c <= 'F') {
            return c - 'A' + 10;
        }
        return -1;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof UrlAddress && ((UrlAddress) obj).url.equals(url);
    }

    @Override
    public final int hashCode() {
        return url.hashCode();
    }

    @Override
    public final String toString() {
        return url;
    }
}
