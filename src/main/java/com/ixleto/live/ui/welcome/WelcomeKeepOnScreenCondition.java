/*
 * Answers the splash screen's keep-on-screen query with a value fixed at construction, so changing
 * the answer takes a new instance.
 */
package com.ixleto.live.ui.welcome;

import androidx.core.splashscreen.SplashScreen;

public final class WelcomeKeepOnScreenCondition implements SplashScreen.KeepOnScreenCondition {
    public final boolean keepOnScreen;

    public WelcomeKeepOnScreenCondition(boolean keepOnScreen) {
        this.keepOnScreen = keepOnScreen;
    }

    @Override
    public boolean shouldKeepOnScreen() {
        return keepOnScreen;
    }
}
