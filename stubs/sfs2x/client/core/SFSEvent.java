// Stand-in for the SmartFoxServer 2X client events (sfs2x.client.core.SFSEvent). The type values are the
// command names the app's processors match on ("roomJoin", "userEnterRoom", "roomVariablesUpdate"...).
package sfs2x.client.core;

import java.util.Map;

public class SFSEvent extends BaseEvent {
    /** Arguments: success (Boolean), errorMessage (String, on failure). */
    public static final String CONNECTION = "connection";
    /** Arguments: reason (String: "manual", "unknown", "kick", "ban", "idle"). */
    public static final String CONNECTION_LOST = "connectionLost";
    /** Arguments: user (SFSUser), zone (String), data (SFSObject). */
    public static final String LOGIN = "login";
    /** Arguments: errorCode (Short), errorMessage (String). */
    public static final String LOGIN_ERROR = "loginError";
    public static final String LOGOUT = "logout";
    /** Arguments: room (SFSRoom). */
    public static final String ROOM_JOIN = "roomJoin";
    /** Arguments: user (SFSUser), room (SFSRoom). */
    public static final String USER_ENTER_ROOM = "userEnterRoom";
    /** Arguments: user (SFSUser), room (SFSRoom). */
    public static final String USER_EXIT_ROOM = "userExitRoom";
    /** Arguments: room (SFSRoom), sender (SFSUser), message (String), data (SFSObject). */
    public static final String PUBLIC_MESSAGE = "publicMessage";
    /** Arguments: cmd (String), params (SFSObject), room (SFSRoom, when the server names one). */
    public static final String EXTENSION_RESPONSE = "extensionResponse";
    /** Arguments: sender (SFSUser), message (String), data (SFSObject). */
    public static final String ADMIN_MESSAGE = "adminMessage";
    /** Arguments: sender (SFSUser), message (String), data (SFSObject). */
    public static final String MODERATOR_MESSAGE = "moderatorMessage";
    /** Arguments: room (SFSRoom), changedVars (List of String). */
    public static final String ROOM_VARIABLES_UPDATE = "roomVariablesUpdate";

    public SFSEvent(String type) {
        super(type);
    }

    public SFSEvent(String type, Map<String, Object> arguments) {
        super(type, arguments);
    }
}
