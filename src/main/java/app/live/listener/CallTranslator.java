package app.live.listener;

/**
 * Three methods, so no lambda form; every one needs an implementation.
 */
public interface CallTranslator {

    void onToggle(boolean toggleState, boolean success);

    void onInfo(String callStatus, String duration, String extraInfo);

    void onText(String text);

}
