/*
 * Supplies the Transition to use for a loaded result, chosen by the DataSource that produced it.
 */
package account;

import com.bumptech.glide.load.DataSource;

public interface TransitionFactory {

    Transition getTransition(DataSource source);
}
