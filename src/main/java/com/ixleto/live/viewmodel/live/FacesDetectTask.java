/*
 * Runnable that asks the live video view model for a screenshot, passing 6 as the first argument
 * and a FacesDetectHandler that carries the timestamp captured at construction.
 */
package com.ixleto.live.viewmodel.live;

public final class FacesDetectTask implements Runnable {

    public final LiveVideoViewModel viewModel;
    public final long timestamp;

    public FacesDetectTask(LiveVideoViewModel viewModel, long timestamp) {
        this.viewModel = viewModel;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        viewModel.takeScreenshot(6, new FacesDetectHandler(viewModel, timestamp));
    }
}
