// Stand-in for the app's REST backend (party room management side of the /live/ service): the
// actions a party room's host may take on a user, as the user card lists them
// (/live/party/user/opt-card). The cards are computed from the room as the room server - the
// SmartFox stand-in - reports it: a user on a seat may be taken off it (card 3) and have the seat's
// mic banned or freed (card 2, switched on while the seat's mic status is 2, banned).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

final class PartySeats {
    /** The card types the user card acts on (SelectMoreCardPopup). */
    static final int CARD_MIC_BAN = 2;
    static final int CARD_SEAT_KICK = 3;
    /** A seat's mic status when the host banned it. */
    static final int MIC_BANNED = 2;

    /** The rooms that are on, from the room server: each room's variables and user count. */
    private final Supplier<List<Map<String, Object>>> liveRooms;

    PartySeats(Supplier<List<Map<String, Object>>> liveRooms) {
        this.liveRooms = liveRooms;
    }

    /** Answers the party room management paths; null for paths it doesn't serve. */
    JsonElement route(BackendServer.Call call, Accounts.User user) throws BackendServer.Refused {
        switch (call.method + " " + call.path) {
            case "GET /live/party/user/opt-card":
                return optCards(call, signedIn(user));
            default:
                return null;
        }
    }

    private static Accounts.User signedIn(Accounts.User user) throws BackendServer.Refused {
        if (user == null) {
            throw new BackendServer.Refused(BackendServer.AUTH_FAILURE, "not signed in");
        }
        return user;
    }

    /** List of UserActionCardItemBean: what the live's host may do to the user; refused to others. */
    private JsonArray optCards(BackendServer.Call call, Accounts.User self) throws BackendServer.Refused {
        long liveId;
        long userId;
        try {
            liveId = Long.parseLong(call.required("liveId"));
            userId = Long.parseLong(call.required("userId"));
        } catch (NumberFormatException e) {
            throw new BackendServer.Refused(BackendServer.BAD_REQUEST, "bad id");
        }
        Map<String, Object> room = roomOfLive(liveId);
        if (room == null) {
            throw new BackendServer.Refused(BackendServer.NOT_FOUND, "no such live");
        }
        if (((Number) room.get("userId")).longValue() != self.userId) {
            throw new BackendServer.Refused(BackendServer.REFUSED, "not the host of this room");
        }
        JsonArray cards = new JsonArray();
        Integer seat = seatOf(room, userId);
        if (seat != null && seat != 0) {
            cards.add(card(CARD_SEAT_KICK, "Kick off the seat", false, null));
            Object mic = room.get("siteMicStatus" + seat);
            boolean banned = mic instanceof Number && ((Number) mic).intValue() == MIC_BANNED;
            cards.add(card(CARD_MIC_BAN, "Ban the mic", true, banned ? 1 : 0));
        }
        return cards;
    }

    private static JsonObject card(int type, String display, boolean hasSwitch, Integer switchValue) {
        JsonObject card = new JsonObject();
        card.addProperty("type", type);
        card.addProperty("icon", (String) null);
        card.addProperty("hasSwitch", hasSwitch);
        card.addProperty("optionDisplay", display);
        card.addProperty("switchValue", switchValue);
        return card;
    }

    private Map<String, Object> roomOfLive(long liveId) {
        for (Map<String, Object> room : liveRooms.get()) {
            Object id = room.get("liveId");
            if (id instanceof Number && ((Number) id).longValue() == liveId) {
                return room;
            }
        }
        return null;
    }

    /** The seat the user sits on in the room (its siteUser{n} JSON names the user), or null. */
    private static Integer seatOf(Map<String, Object> room, long userId) {
        for (int n = 0; n <= 20; n++) {
            Object user = room.get("siteUser" + n);
            if (user instanceof String && !((String) user).isEmpty()
                    && JsonParser.parseString((String) user).getAsJsonObject().get("userId").getAsLong() == userId) {
                return n;
            }
        }
        return null;
    }
}
