// Stands in for the AutoSize library (me.jessyan.autosize, not served): density adaptation.
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/** Rewrites the density of a Resources so the screen width spans the design width in dp. */
public final class AutoSizeCompat {

    private AutoSizeCompat() {
    }

    public static void autoConvertDensityOfGlobal(Resources resources) {
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        int designWidthInDp = AutoSizeConfig.getInstance().getDesignWidthInDp();
        if (resources == null || system.widthPixels <= 0 || designWidthInDp <= 0) {
            return;
        }
        float targetDensity = system.widthPixels * 1.0f / designWidthInDp;
        float fontScale = system.density > 0 ? system.scaledDensity / system.density : 1f;
        DisplayMetrics metrics = resources.getDisplayMetrics();
        metrics.density = targetDensity;
        metrics.densityDpi = (int) (targetDensity * DisplayMetrics.DENSITY_DEFAULT);
        metrics.scaledDensity = targetDensity * fontScale;
    }
}
