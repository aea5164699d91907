/*
 * Performs no transition: it never touches the view and always reports false, and NO_TRANSITION is
 * the shared instance.
 */
package account;

public final class NoTransition implements Transition {

    public static final NoTransition NO_TRANSITION = new NoTransition();

    public static final KeyListener PLACEHOLDER = new KeyListener();

    @Override
    public final boolean transition(Object current, AudioPlayer adapter) {
        return false;
    }
}
