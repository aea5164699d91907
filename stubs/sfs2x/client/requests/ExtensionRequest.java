// Stand-in for the SmartFoxServer 2X extension request (sfs2x.client.requests.ExtensionRequest): a command,
// an SFSObject of parameters and an optional target room. Fields are private with no getters, so the
// app's Kotlin subclasses can declare their own command/params properties.
package sfs2x.client.requests;

import com.google.gson.JsonObject;
import com.smartfoxserver.v2.entities.data.ISFSObject;
import com.smartfoxserver.v2.entities.data.SFSObject;
import com.smartfoxserver.v2.protocol.serialization.DefaultSFSDataSerializer;

import sfs2x.client.entities.Room;

public class ExtensionRequest implements IRequest {
    private final String extCmd;
    private final ISFSObject extParams;
    private final Room targetRoom;

    public ExtensionRequest(String extCmd) {
        this(extCmd, null, null);
    }

    public ExtensionRequest(String extCmd, ISFSObject params) {
        this(extCmd, params, null);
    }

    public ExtensionRequest(String extCmd, ISFSObject params, Room room) {
        if (extCmd == null || extCmd.isEmpty()) throw new IllegalArgumentException("Missing extension command");
        this.extCmd = extCmd;
        this.extParams = params == null ? new SFSObject() : params;
        this.targetRoom = room;
    }

    @Override
    public JsonObject toFrame() {
        JsonObject frame = new JsonObject();
        frame.addProperty("a", "ext");
        frame.addProperty("cmd", extCmd);
        frame.add("params", DefaultSFSDataSerializer.getInstance().object2typedJson(extParams));
        if (targetRoom != null) frame.addProperty("room", targetRoom.getId());
        return frame;
    }
}
