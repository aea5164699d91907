package com.ixleto.live;

import android.view.animation.Animation;
import android.view.animation.AnimationSet;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

/**
 * The host's frame timing for view animations (robolectric.properties names this shadow). Robolectric steps a view's
 * animation at each frame, each frame due at once as it moves the clock on, and ends an animation that repeats for
 * ever after one round. A set whose parts repeat for ever (the red packet's OPEN button) repeats for ever too, but
 * its own count said it didn't, so its frames never let the main looper go idle: here it counts as repeating for ever.
 */
@Implements(Animation.class)
public class ShadowRepeatingAnimation {

    @RealObject
    private Animation animation;

    @Implementation
    protected int getRepeatCount() {
        if (animation instanceof AnimationSet set) {
            for (Animation part : set.getAnimations()) {
                if (part.getRepeatCount() == Animation.INFINITE) {
                    return Animation.INFINITE;
                }
            }
        }
        return ReflectionHelpers.getField(animation, "mRepeatCount");
    }
}
