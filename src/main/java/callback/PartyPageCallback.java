package callback;

/**
 * Marks the party page fragments.
 */
public interface PartyPageCallback {
}
