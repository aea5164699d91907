/*
 * Decides how a loaded image appears. Results served from the memory cache get the shared no-op
 * transition. Every other source gets a single cross-fade transition that is built on first use
 * and then reused.
 */
package account;

import com.bumptech.glide.load.DataSource;

public final class CrossFadeFactory implements TransitionFactory {

    public final int duration;

    public final boolean crossFadeEnabled;

    /**
     * Null until the first request that did not come from the memory cache; from then on the same
     * instance is returned for every such source.
     */
    public CrossFadeTransition cachedTransition;

    public CrossFadeFactory(int duration, boolean crossFadeEnabled) {
        this.duration = duration;
        this.crossFadeEnabled = crossFadeEnabled;
    }

    @Override
    public final Transition getTransition(DataSource source) {
        Transition transition;
        if (source == DataSource.MEMORY_CACHE) {
            transition = NoTransition.NO_TRANSITION;
        } else {
            if (this.cachedTransition == null) {
                this.cachedTransition = new CrossFadeTransition(this.duration, this.crossFadeEnabled);
            }

            transition = this.cachedTransition;
        }

        return transition;
    }
}
