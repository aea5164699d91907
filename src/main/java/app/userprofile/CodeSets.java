/*
 * Holds one shared static set of two integer codes, 100 and 420.
 */
package app.userprofile;

import java.util.Set;

import kotlin.collections.SetsKt;

public abstract class CodeSets {
    public static final Set defaultCodes = SetsKt.setOf(
            new Integer[]{ 100, 420 }
    );
}
