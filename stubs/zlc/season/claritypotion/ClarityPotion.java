// Stand-in for ClarityPotion (zlc.season.claritypotion): global access to the application context.
package zlc.season.claritypotion;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

public final class ClarityPotion {
    /** The companion object, under the name Kotlin gives it. */
    public static final Companion Companion = new Companion();

    private ClarityPotion() {
    }

    public static final class Companion {
        private Companion() {
        }

        /** The running application (found by utilcode, which tracks it from the first call). */
        public Application getClarityPotion() {
            return Utils.getApp();
        }
    }
}
