/*
 * Gives an implementing type one method returning its String label.
 */
package app.text;

public interface Labeled {
   String label();
}
