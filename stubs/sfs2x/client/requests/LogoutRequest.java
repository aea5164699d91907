// Stand-in for the SmartFoxServer 2X logout request (sfs2x.client.requests.LogoutRequest); the server
// answers with a LOGOUT event.
package sfs2x.client.requests;

import com.google.gson.JsonObject;

public class LogoutRequest implements IRequest {
    public LogoutRequest() {
    }

    @Override
    public JsonObject toFrame() {
        JsonObject frame = new JsonObject();
        frame.addProperty("a", "logout");
        return frame;
    }
}
