// Stand-in for the SmartFoxServer 2X leave-room request (sfs2x.client.requests.LeaveRoomRequest); with no
// room the user leaves every joined room. The server sends USER_EXIT_ROOM to the room, the leaver included.
package sfs2x.client.requests;

import com.google.gson.JsonObject;

import sfs2x.client.entities.Room;

public class LeaveRoomRequest implements IRequest {
    private final Room room;

    public LeaveRoomRequest() {
        this(null);
    }

    public LeaveRoomRequest(Room room) {
        this.room = room;
    }

    @Override
    public JsonObject toFrame() {
        JsonObject frame = new JsonObject();
        frame.addProperty("a", "leaveRoom");
        if (room != null) frame.addProperty("room", room.getId());
        return frame;
    }
}
