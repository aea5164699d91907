package constants;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * PK settlement constants.
 */
public final class PkConstants {
    private PkConstants() {
    }

    /**
     * Settlement types whose result popup plays the PAG background: every type the popup has a
     * result layout for, the single PK (0) and the team PK layouts (3001 to 3012).
     */
    public static final Set<Integer> PAG_BG_TYPES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            0, 3001, 3002, 3003, 3004, 3005, 3006, 3007, 3008, 3009, 3010, 3011, 3012)));
}
