/*
 * Declares a single accessor through which an implementor exposes its name.
 */
package auth;

public interface Labeled {
    String getName();
}
