/*
 * Color constants as packed ARGB ints, for example "#55000000" parses to black at alpha 0x55;
 * scrimDark is set in the static block.
 */
package theme;

import android.graphics.Color;

public abstract class ThemeColors {
    public static final int scrimDark;
    public static final int animationDuration = 300;
    public static final int scrimLight = Color.parseColor("#55000000");

    public static final int darkBackground = Color.parseColor("#121212");

    static {
        scrimDark = Color.parseColor("#7F000000");
    }
}
