/*
 * Defers one lifecycle step on a FaceUnity instance to whatever thread runs it: action 0
 * initializes beauty, 1 releases it, and any other value resets it.
 */
package com.ixleto.live.utils.zego.beauty;

public final class BeautyActionRunnable implements Runnable {
    public final int action;
    public final FaceUnity unity;

    @Override
    public final void run() {
        int action = this.action;
        FaceUnity unity = this.unity;
        switch (action) {
            case 0:
                FaceUnity.initBeauty(unity);
                return;
            case 1:
                FaceUnity.releaseBeauty(unity);
                return;
            default:
                FaceUnity.resetBeauty(unity);
                return;
        }
    }

    /**
     * Arguments come as unity then action, so (unity, 1) releases beauty.
     */
    public BeautyActionRunnable(FaceUnity unity, int action) {
        this.action = action;
        this.unity = unity;
    }
}
