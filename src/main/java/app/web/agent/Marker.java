/*
 * Empty interface, so implementers take on no methods.
 */
package app.web.agent;

public interface Marker {
}
