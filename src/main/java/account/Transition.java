/*
 * Applies a loaded value to a target; the shown implementations return true only after they have
 * set the image.
 */
package account;

public interface Transition {

    boolean transition(Object current, AudioPlayer adapter);
}
