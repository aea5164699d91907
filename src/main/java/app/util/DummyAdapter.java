/*
 * Final subclass of KeyListener that adds no members of its own.
 */
package app.util;

public final class DummyAdapter extends KeyListener {
}
