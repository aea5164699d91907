package com.ixleto.live.common;

/**
 * Style resource ids for dialogs and edit text.
 */
public final class R$style {
    public static int CustomDialog = 2132017457;
    public static int EditTextStyle = 2132017468;
    public static int NotBackDialog = 2132017490;

    private R$style() {
    }
}
