package app.userprofile;

/**
 * Constant keys and codes for party PK, shared app-wide.
 */
public abstract class PartyPkConfig {
    // Keys for Party PK specific properties, all strings
    public static final String[] partyPkKeys = {
            "partyPk",
            "partyPkRedPkValue",
            "partyPkBluePkValue",
            "partyPkRedTopUsers",
            "partyPkBlueTopUsers",
            "partyPkProgressStatus",
            "partyPkCrownUserIds"
    };

    // Base codes
    public static final Integer[] partyPkBaseCodes = new Integer[]{
            3001,
            3002,
            3003,
            3004,
            3005,
            3006
    };

    // All codes: the base codes followed by the additional ones
    public static final Integer[] partyPkAllCodes = new Integer[]{
            3001, 3002, 3003, 3004, 3005, 3006, 3007, 3008, 3009, 3010, 3011, 3012
    };

    // Party PK modes
    public static final Integer[] partyPkModes = new Integer[]{1, 2};

    // Function to check if a mode corresponds to Party PK mode
    public static boolean isPartyPkMode(Integer mode) {
        // Checking for null first keeps the Integer from being unboxed when it is null, which
        // would throw.
        return mode != null && (mode == 1 || mode == 3 || mode == 2);
    }
}
