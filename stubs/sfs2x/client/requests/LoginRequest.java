// Stand-in for the SmartFoxServer 2X login request (sfs2x.client.requests.LoginRequest): user name,
// password and zone; the server answers with a LOGIN or LOGIN_ERROR event.
package sfs2x.client.requests;

import com.google.gson.JsonObject;

public class LoginRequest implements IRequest {
    private final String userName;
    private final String password;
    private final String zoneName;

    public LoginRequest(String userName) {
        this(userName, null, null);
    }

    public LoginRequest(String userName, String password) {
        this(userName, password, null);
    }

    public LoginRequest(String userName, String password, String zoneName) {
        this.userName = userName;
        this.password = password;
        this.zoneName = zoneName;
    }

    @Override
    public JsonObject toFrame() {
        JsonObject frame = new JsonObject();
        frame.addProperty("a", "login");
        frame.addProperty("user", userName == null ? "" : userName);
        frame.addProperty("password", password == null ? "" : password);
        frame.addProperty("zone", zoneName == null ? "" : zoneName);
        return frame;
    }
}
