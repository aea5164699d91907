// Stands in for the AutoSize library (me.jessyan.autosize, not served): the adaptation settings.
package me.jessyan.autosize;

/** Settings for density adaptation: the design width the screen width is mapped to. */
public final class AutoSizeConfig {

    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    /** Width of the design in dp; a screen of any width shows this many dp across. */
    private final int mDesignWidthInDp = 360;

    private onAdaptListener mOnAdaptListener;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public int getDesignWidthInDp() {
        return mDesignWidthInDp;
    }

    public onAdaptListener getOnAdaptListener() {
        return mOnAdaptListener;
    }

    public AutoSizeConfig setOnAdaptListener(onAdaptListener listener) {
        mOnAdaptListener = listener;
        return this;
    }
}
