package app.util;

/**
 * App-wide room flags read by routing, gifting and seat code. Cleared at sign-out
 * (UserSessionUtils).
 */
public final class f_2 {
    private f_2() {
    }

    /** A party anchor page is alive (set by BasePartyAnchorPageFragment). */
    public static boolean b;
    /** Room flag read together with f by the routing and lucky-gift checks. */
    public static boolean c_2;
    /** The local user sits on a party seat. */
    public static boolean d;
    /** The mic status of the local user's seat; null when off seat. */
    public static Integer e;
    /** Room flag read together with c_2 by the routing checks. */
    public static boolean f;
}
