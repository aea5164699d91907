/*
 * Static helpers that build text by chaining StringBuilder appends or + concatenation, plus two
 * small arithmetic formulas, two empty methods and a check that rejects any non-null argument. The
 * methods keep no state and do not call each other. Those taking a caller's StringBuilder write
 * into it in place. The concat and newBuilder forms turn a null first string into the text null,
 * while the NonNullFirst forms hand it to the StringBuilder(String) constructor.
 */
package android.support.v4.media;

public abstract class StringConcat {
    /**
     * Appends the three strings in order to the caller's builder and returns nothing; a null
     * string is written as the text null.
     */
    public static void append(StringBuilder builder, String str, String str2, String str3) {
        builder.append(str);
        builder.append(str2);
        builder.append(str3);
    }

    /**
     * StringBuilder(String) throws NullPointerException on a null first argument, while concat
     * yields "null" text instead.
     */
    public static String concatNonNullFirst(String str, String str2) {
        return new StringBuilder(str).append(str2).toString();
    }

    public static String concatNonNullFirst(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3).toString();
    }

    public static void noOp() {
    }

    /**
     * Returns scale times the sine of angle, taken in radians, plus offset; angle π/2, scale 2 and
     * offset 1 give 2 * 1 + 1 = 3.0.
     */
    public static double scaledSine(double angle, double scale, double offset) {
        return scale * Math.sin(angle) + offset;
    }

    /**
     * Subtracts f2 from f, scales the difference by f3 and adds f4; (5, 2, 3, 1) gives (5 - 2) * 3
     * + 1 = 10.
     */
    public static float subtractMultiplyAdd(float f, float f2, float f3, float f4) {
        return ((f - f2) * f3) + f4;
    }

    /**
     * Uses + concatenation, so a null string becomes the text null; ("a", '-', "b") gives "a-b".
     */
    public static String concat(String str, char ch, String str2) {
        return str + ch + str2;
    }

    /**
     * Appends the int in decimal; ("id=", 7) gives "id=7".
     */
    public static String concatNonNullFirst(String str, int i) {
        return new StringBuilder(str).append(i).toString();
    }

    public static String concatNonNullFirst(String str, int i, String str2) {
        return new StringBuilder(str).append(i).append(str2).toString();
    }

    /**
     * Unlike the NonNullFirst forms, a null first argument is rendered as the text null rather
     * than throwing.
     */
    public static String concat(String str, String str2) {
        return str + str2;
    }

    public static String concat(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    public static String concatNonNullFirst(String str, String str2, String str3, String str4) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).toString();
    }

    public static String concatNonNullFirst(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5).toString();
    }

    /**
     * appendAndGet returns the builder's whole text, not only the part appended here, and leaves the
     * builder changed.
     */
    public static String appendAndGet(StringBuilder builder, int i, String str) {
        builder.append(i);
        builder.append(str);
        return builder.toString();
    }

    /**
     * Same as the int form but for a long; a builder already holding "n=", given 5 and ";",
     * returns "n=5;".
     */
    public static String appendAndGet(StringBuilder builder, long j, String str) {
        builder.append(j);
        builder.append(str);
        return builder.toString();
    }

    /**
     * The object is appended through String.valueOf, so a null object becomes the text null.
     */
    public static String appendAndGet(StringBuilder builder, Object obj, String str) {
        builder.append(obj);
        builder.append(str);
        return builder.toString();
    }

    public static String appendAndGet(StringBuilder builder, String str, char ch) {
        builder.append(str);
        builder.append(ch);
        return builder.toString();
    }

    public static String appendAndGet(StringBuilder builder, String str, String str2) {
        builder.append(str);
        builder.append(str2);
        return builder.toString();
    }

    public static String appendAndGet(StringBuilder builder, boolean flag, String str) {
        builder.append(flag);
        builder.append(str);
        return builder.toString();
    }

    /**
     * newBuilder and newBuilderNonNullFirst return the builder itself, so callers can keep
     * appending.
     */
    public static StringBuilder newBuilder(String str) {
        // Starts from an empty builder, so a null str is appended as the text null instead of
        // throwing.
        return new StringBuilder().append(str);
    }

    public static StringBuilder newBuilderNonNullFirst(String str, int i, String str2) {
        return new StringBuilder(str).append(i).append(str2);
    }

    public static StringBuilder newBuilderNonNullFirst(String str, long j, String str2) {
        return new StringBuilder(str).append(j).append(str2);
    }

    /**
     * ("t", 3L, ":", 4) yields a builder holding "t3:4".
     */
    public static StringBuilder newBuilderNonNullFirst(String str, long j, String str2, int i) {
        return new StringBuilder(str).append(j).append(str2).append(i);
    }

    public static StringBuilder newBuilder(String str, String str2) {
        return new StringBuilder().append(str).append(str2);
    }

    public static StringBuilder newBuilderNonNullFirst(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3);
    }

    public static StringBuilder newBuilderNonNullFirst(String str, String str2, String str3, int i, String str4) {
        return new StringBuilder(str).append(str2).append(str3).append(i).append(str4);
    }

    public static StringBuilder newBuilderNonNullFirst(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5);
    }

    public static void doNothing() {
    }

    // Fails with a ClassCastException unless the argument is null.
    public static void failCastUnlessNull(Object obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Appends a long and then two strings to the caller's builder; 12L, "ms" and "." add "12ms.".
     */
    public static void append(StringBuilder builder, long j, String str, String str2) {
        builder.append(j);
        builder.append(str);
        builder.append(str2);
    }
}
