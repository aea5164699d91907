package app.userprofile;

import java.util.Set;

import common.LicenseKeyProvider;

/**
 * Constant code set shared by the app.
 */
public abstract class CodeSets {
    /**
     * Holds only the codes 100 and 420.
     */
    public static final Set defaultCodes = LicenseKeyProvider.toSet(
            new Integer[]{ 100, 420 }
    );
}
