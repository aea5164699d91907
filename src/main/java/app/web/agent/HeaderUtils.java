/*
 * Writes HTTP-style name/value pairs into a character buffer and checks that integers read from a
 * Moshi reader fall in a range. It also holds shared Moshi adapter instances, each built with its
 * own integer argument. appendPair writes the name, then, only for a non-null value, '=' and the
 * value through appendQuotedToken. pairLength gives a character count for the same pair.
 */
package app.web.agent;

import app.loadstats.DialogUtils;

import com.squareup.moshi.JsonDataException;

import http.NameValuePair;

import org.apache.http.util.CharArrayBuffer;

public abstract class HeaderUtils {
    public static kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.a_2 reflectionCache;
    public static final com.squareup.moshi.a_2 mapAdapter = new com.squareup.moshi.a_2(5);
    public static final com.squareup.moshi.g0_2 booleanAdapter = new com.squareup.moshi.g0_2(1);
    public static final com.squareup.moshi.g0_2 doubleAdapter = new com.squareup.moshi.g0_2(2);
    public static final com.squareup.moshi.g0_2 intAdapter = new com.squareup.moshi.g0_2(3);
    public static final com.squareup.moshi.g0_2 longAdapter = new com.squareup.moshi.g0_2(4);
    public static final com.squareup.moshi.g0_2 stringAdapter = new com.squareup.moshi.g0_2(5);
    public static final com.squareup.moshi.g0_2 listAdapter = new com.squareup.moshi.g0_2(6);
    public static final com.squareup.moshi.g0_2 setAdapter = new com.squareup.moshi.g0_2(7);
    public static final com.squareup.moshi.g0_2 objectAdapter = new com.squareup.moshi.g0_2(8);
    public static final com.squareup.moshi.g0_2 nullAdapter = new com.squareup.moshi.g0_2(0);

    /**
     * Quotes are forced when quote is true; otherwise they are added only if the value holds one
     * of the separator characters listed below. For example, abc stays bare, a b becomes "a b",
     * and a"b becomes "a\"b" because the double quote is itself a separator.
     */
    public static void appendQuotedToken(final CharArrayBuffer dst, final String value, final boolean quote) {
        boolean hasChar = quote;
        if (!hasChar) {
            for (int i1 = 0; i1 < value.length() && !hasChar; i1++) {
                if (" ;,:@()<>\\\"/[]?={}\t".indexOf(value.charAt(i1)) >= 0) {
                    hasChar = true;
                }
            }
        }
        if (hasChar) {
            dst.a('"');
        }
        // Every double quote and backslash is preceded by a backslash, whether or not the value is
        // wrapped in quotes.
        for (int i2 = 0; i2 < value.length(); i2++) {
            final char ch = value.charAt(i2);
            if ("\"\\".indexOf(ch) >= 0) {
                dst.a('\\');
            }
            dst.a(ch);
        }
        if (hasChar) {
            dst.a('"');
        }
    }

    /**
     * A null pair counts as 0 and a null value adds nothing. Otherwise 3 is added for '=' and a
     * pair of quotes, so name q with value ab gives 1 + 2 + 3 = 6.
     */
    public static int pairLength(final NameValuePair nvp) {
        if (nvp == null) {
            return 0;
        }

        int len = nvp.getName().length();
        final String value = nvp.getValue();
        if (value != null) {
            len += value.length() + 3;
        }
        return len;

    }
    /**
     * A pair with a null value is written as the bare name, with no '='.
     */
    public static void appendPair(final CharArrayBuffer dst, final NameValuePair nvp, final boolean quoteValue) {
        DialogUtils.checkNotNull(nvp, "Name / value pair");
        dst.c(pairLength(nvp));
        dst.b(nvp.getName());
        final String value = nvp.getValue();
        if (value != null) {
            dst.a('=');
            appendQuotedToken(dst, value, quoteValue);
        }
    }

    /**
     * Bounds are inclusive, so with min 0 and max 23 a read of 24 throws. The JsonDataException
     * message names the expected label, the value read and the reader's path.
     */
    public static int readIntInRange(com.squareup.moshi.p_2 reader, String name, int min, int max) {
        int result = reader.G();
        if (result < min || result > max) {
            throw new JsonDataException(String.format("Expected %s but was %s at path %s", name, result, reader.getPath()));
        }
        return result;
    }

}
