/*
 * Defers one value update on a FaceUnity instance: action 0 sets the beauty value, and any other
 * action sets the filter value.
 */
package com.ixleto.live.utils.zego.beauty;

public final class BeautyValueRunnable implements Runnable {
    public final int action;
    public final FaceUnity unity;
    public final int value;

    @Override
    public final void run() {
        int action = this.action;
        int value = this.value;
        FaceUnity unity = this.unity;
        switch (action) {
            case 0:
                FaceUnity.setBeautyValue(unity, value);
                return;
            default:
                FaceUnity.setFilterValue(unity, value);
                return;
        }
    }

    /**
     * Value precedes action, so (unity, 50, 0) sets the beauty value to 50 and (unity, 50, 1) sets
     * the filter value to 50.
     */
    public BeautyValueRunnable(FaceUnity unity, int value, int action) {
        this.action = action;
        this.unity = unity;
        this.value = value;
    }
}
