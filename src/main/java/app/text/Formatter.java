/*
 * Converts a value of any type to a String through one method.
 */
package app.text;

public interface Formatter {
    String format(Object value);
}
