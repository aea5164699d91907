/*
 * Plain mutable holder of on/off flags and Kotlin callbacks for the dice, finger, flash, PAG, roll
 * and shake effects, plus a count. It has no logic, so every field starts false, null or 0.
 */
package com.ixleto.live.ui.party.widget;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AnimationConfig {
    public boolean diceEnabled;
    public Function0 onDiceEnd;
    public Function1 onValue;
    public boolean fingerEnabled;
    public Function0 onFingerEnd;
    public boolean flashEnabled;
    public Function0 onFlashEnd;
    public boolean pagEnabled;
    public Function0 onPagEnd;
    public boolean rollEnabled;
    public Function0 onStart;
    public boolean shakeEnabled;
    public Function0 onShakeEnd;
    public int count;
    public Function1 onCount;
}
