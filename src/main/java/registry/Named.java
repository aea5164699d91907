/*
 * Contract for types that report a String through name().
 */
package registry;

public interface Named {
   String name();
}
