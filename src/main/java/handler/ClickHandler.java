package handler;

/**
 * Listener of a letter sidebar (SideBarLayout): told the letter the user touched.
 */
public interface ClickHandler {
    void onLetterSelected(String letter);
}
