package app.live.listener;

/**
 * Seat views hand PK actions to the party fragment through this; the PK list button asks for the
 * PK list of the current room.
 */
public interface PartyPkListener {

    void onPkListRequest();
}
