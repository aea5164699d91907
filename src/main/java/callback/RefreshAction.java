package callback;

/**
 * A deferred refresh of a party page; PartyAnchorRefreshTask picks the page type by kind.
 */
public interface RefreshAction {
    void refreshPage();
}
