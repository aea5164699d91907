// Stand-in for the SmartFoxServer 2X client (sfs2x.client.SmartFox). It opens a plain TCP socket to the
// server (the stand-in sfs2x.standin.SfsStandInServer speaks the same frames), writes one JSON frame per
// request, and a reader thread turns the server's frames into SFSEvents. Listeners are called on that
// reader thread, in frame order (the app's connector hands each event on to its own executor).
package sfs2x.client;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.smartfoxserver.v2.entities.data.ISFSObject;
import com.smartfoxserver.v2.entities.data.SFSObject;
import com.smartfoxserver.v2.protocol.serialization.DefaultSFSDataSerializer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import sfs2x.client.core.IEventListener;
import sfs2x.client.core.SFSEvent;
import sfs2x.client.entities.Room;
import sfs2x.client.entities.SFSRoom;
import sfs2x.client.entities.SFSUser;
import sfs2x.client.entities.User;
import sfs2x.client.entities.variables.SFSRoomVariable;
import sfs2x.client.entities.variables.SFSUserVariable;
import sfs2x.client.requests.IRequest;

public class SmartFox {
    private static final int CONNECT_TIMEOUT_MS = 10_000;
    private static final AtomicInteger READER_COUNT = new AtomicInteger();

    private final Map<String, List<IEventListener>> listeners = new ConcurrentHashMap<>();
    private final Map<Integer, SFSUser> users = new ConcurrentHashMap<>();
    private final Map<Integer, SFSRoom> rooms = new ConcurrentHashMap<>();

    private volatile Socket socket;
    private volatile OutputStream out;
    private volatile boolean connecting;
    private volatile boolean manualDisconnect;
    private volatile SFSUser mySelf;
    private volatile String currentZone;
    private volatile SFSRoom lastJoinedRoom;

    public SmartFox() {
    }

    // ---- listeners ----

    public void addEventListener(String eventType, IEventListener listener) {
        listeners.computeIfAbsent(eventType, k -> new CopyOnWriteArrayList<>()).add(listener);
    }

    public void removeEventListener(String eventType, IEventListener listener) {
        List<IEventListener> list = listeners.get(eventType);
        if (list != null) list.remove(listener);
    }

    public void removeAllEventListeners() {
        listeners.clear();
    }

    private void fire(String type, Map<String, Object> arguments) {
        List<IEventListener> list = listeners.get(type);
        if (list == null) return;
        for (IEventListener listener : list) {
            listener.dispatch(new SFSEvent(type, arguments));
        }
    }

    // ---- connection ----

    /** Connects in the background; the result comes as a CONNECTION event with "success". */
    public void connect(String host, int port) {
        if (isConnected() || connecting) return;
        connecting = true;
        manualDisconnect = false;
        Thread reader = new Thread(() -> run(host, port), "SmartFox-reader-" + READER_COUNT.incrementAndGet());
        reader.setDaemon(true);
        reader.start();
    }

    private void run(String host, int port) {
        Socket s = new Socket();
        BufferedReader in;
        try {
            s.connect(new InetSocketAddress(host, port), CONNECT_TIMEOUT_MS);
            s.setTcpNoDelay(true);
            in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
            out = s.getOutputStream();
            socket = s;
        } catch (IOException | RuntimeException e) {
            closeQuietly(s);
            connecting = false;
            Map<String, Object> args = new HashMap<>();
            args.put("success", false);
            args.put("errorMessage", String.valueOf(e.getMessage()));
            fire(SFSEvent.CONNECTION, args);
            return;
        }
        // The CONNECTION success event fires as soon as the TCP connect completes, while the
        // SmartFoxServer 2X client fires it only after its protocol handshake with the server.
        connecting = false;
        Map<String, Object> args = new HashMap<>();
        args.put("success", true);
        fire(SFSEvent.CONNECTION, args);

        String reason = "unknown";
        try {
            String line;
            while ((line = in.readLine()) != null) {
                if (line.isEmpty()) continue;
                String lost = handleFrame(JsonParser.parseString(line).getAsJsonObject());
                if (lost != null) {
                    reason = lost;
                    break;
                }
            }
        } catch (IOException | RuntimeException e) {
            // the connection is gone; reported below
        }
        if (manualDisconnect) reason = "manual";
        closeQuietly(s);
        socket = null;
        out = null;
        clearSession();
        Map<String, Object> lostArgs = new HashMap<>();
        lostArgs.put("reason", reason);
        fire(SFSEvent.CONNECTION_LOST, lostArgs);
    }

    public boolean isConnected() {
        Socket s = socket;
        return s != null && s.isConnected() && !s.isClosed();
    }

    public boolean isConnecting() {
        return connecting;
    }

    public void disconnect() {
        manualDisconnect = true;
        Socket s = socket;
        if (s != null) closeQuietly(s);
    }

    /** Writes the request's frame; a request sent while not connected is dropped, as the server can't get it. */
    public void send(IRequest request) {
        OutputStream o = out;
        if (o == null || !isConnected()) return;
        // Each request travels as one newline-terminated JSON line rather than the binary protocol
        // the SmartFoxServer 2X client speaks, so only a server that reads these lines can answer
        // it.
        byte[] bytes = (request.toFrame().toString() + "\n").getBytes(StandardCharsets.UTF_8);
        synchronized (this) {
            try {
                o.write(bytes);
                o.flush();
            } catch (IOException e) {
                closeQuietly(socket);
            }
        }
    }

    private static void closeQuietly(Socket s) {
        if (s == null) return;
        try {
            s.close();
        } catch (IOException ignored) {
        }
    }

    private void clearSession() {
        mySelf = null;
        currentZone = null;
        lastJoinedRoom = null;
        users.clear();
        rooms.clear();
    }

    // ---- state ----

    public User getMySelf() {
        return mySelf;
    }

    public String getCurrentZone() {
        return currentZone;
    }

    public Room getLastJoinedRoom() {
        SFSRoom room = lastJoinedRoom;
        return room != null && room.isJoined() ? room : null;
    }

    public List<Room> getJoinedRooms() {
        List<Room> joined = new ArrayList<>();
        for (SFSRoom room : rooms.values()) {
            if (room.isJoined()) joined.add(room);
        }
        return joined;
    }

    public Room getRoomById(int id) {
        return rooms.get(id);
    }

    public Room getRoomByName(String name) {
        for (SFSRoom room : rooms.values()) {
            if (room.getName().equals(name)) return room;
        }
        return null;
    }

    // ---- incoming frames ----

    /** Handles one server frame; returns a reason when the server ends the connection. */
    private String handleFrame(JsonObject frame) {
        String e = frame.get("e").getAsString();
        Map<String, Object> args = new HashMap<>();
        switch (e) {
            case "login": {
                SFSUser me = user(frame.getAsJsonObject("user"));
                me.setMe(true);
                mySelf = me;
                currentZone = frame.get("zone").getAsString();
                args.put("user", me);
                args.put("zone", currentZone);
                // The login data is always an empty SFSObject in this stub, unlike the
                // SmartFoxServer 2X client, which passes on the custom data the server sent with
                // the login.
                args.put("data", new SFSObject());
                fire(SFSEvent.LOGIN, args);
                break;
            }
            case "loginError":
                args.put("errorCode", frame.get("errorCode").getAsShort());
                args.put("errorMessage", frame.get("errorMessage").getAsString());
                fire(SFSEvent.LOGIN_ERROR, args);
                break;
            case "logout":
                clearSession();
                args.put("zoneName", frame.has("zone") ? frame.get("zone").getAsString() : "");
                fire(SFSEvent.LOGOUT, args);
                break;
            case "roomJoin": {
                JsonObject r = frame.getAsJsonObject("room");
                int id = r.get("id").getAsInt();
                SFSRoom room = new SFSRoom(id, r.get("name").getAsString());
                setRoomVariables(room, r.getAsJsonObject("vars"));
                for (JsonElement u : r.getAsJsonArray("users")) {
                    room.addUser(user(u.getAsJsonObject()));
                }
                room.setJoined(true);
                rooms.put(id, room);
                lastJoinedRoom = room;
                args.put("room", room);
                fire(SFSEvent.ROOM_JOIN, args);
                break;
            }
            case "userEnterRoom": {
                SFSRoom room = rooms.get(frame.get("room").getAsInt());
                if (room == null) break;
                SFSUser user = user(frame.getAsJsonObject("user"));
                room.addUser(user);
                args.put("user", user);
                args.put("room", room);
                fire(SFSEvent.USER_ENTER_ROOM, args);
                break;
            }
            case "userExitRoom": {
                SFSRoom room = rooms.get(frame.get("room").getAsInt());
                if (room == null) break;
                SFSUser user = user(frame.getAsJsonObject("user"));
                room.removeUser(user);
                if (user.isItMe()) {
                    room.setJoined(false);
                    rooms.remove(room.getId());
                    if (lastJoinedRoom == room) lastJoinedRoom = null;
                }
                args.put("user", user);
                args.put("room", room);
                fire(SFSEvent.USER_EXIT_ROOM, args);
                break;
            }
            case "roomVariablesUpdate": {
                SFSRoom room = rooms.get(frame.get("room").getAsInt());
                if (room == null) break;
                List<String> changed = setRoomVariables(room, frame.getAsJsonObject("vars"));
                args.put("room", room);
                args.put("changedVars", changed);
                fire(SFSEvent.ROOM_VARIABLES_UPDATE, args);
                break;
            }
            case "userVariablesUpdate": {
                // The app has no listener for this event; the user's variables are kept up to date.
                SFSUser user = users.get(frame.get("user").getAsInt());
                // No event follows the update here, unlike the SmartFoxServer 2X client, which
                // fires USER_VARIABLES_UPDATE.
                if (user != null) setUserVariables(user, frame.getAsJsonObject("vars"));
                break;
            }
            case "extensionResponse": {
                args.put("cmd", frame.get("cmd").getAsString());
                args.put("params", data(frame.getAsJsonObject("params")));
                if (frame.has("room")) {
                    SFSRoom room = rooms.get(frame.get("room").getAsInt());
                    if (room != null) args.put("room", room);
                    args.put("sourceRoom", frame.get("room").getAsInt());
                }
                fire(SFSEvent.EXTENSION_RESPONSE, args);
                break;
            }
            case "publicMessage": {
                SFSRoom room = rooms.get(frame.get("room").getAsInt());
                args.put("room", room);
                args.put("sender", user(frame.getAsJsonObject("sender")));
                args.put("message", frame.get("message").getAsString());
                args.put("data", data(frame.getAsJsonObject("data")));
                fire(SFSEvent.PUBLIC_MESSAGE, args);
                break;
            }
            case "adminMessage":
            case "moderatorMessage": {
                if (frame.has("sender")) args.put("sender", user(frame.getAsJsonObject("sender")));
                args.put("message", frame.get("message").getAsString());
                args.put("data", data(frame.getAsJsonObject("data")));
                fire(e.equals("adminMessage") ? SFSEvent.ADMIN_MESSAGE : SFSEvent.MODERATOR_MESSAGE, args);
                break;
            }
            case "connectionLost":
                return frame.get("reason").getAsString();
            default:
                break;
        }
        return null;
    }

    private static ISFSObject data(JsonObject typed) {
        return typed == null ? new SFSObject() : DefaultSFSDataSerializer.getInstance().typedJson2object(typed);
    }

    /** The one SFSUser object for this id (shared by all rooms), with its variables refreshed. */
    private SFSUser user(JsonObject u) {
        int id = u.get("id").getAsInt();
        SFSUser user = users.computeIfAbsent(id, k -> {
            SFSUser created = new SFSUser(id, u.get("name").getAsString());
            SFSUser me = mySelf;
            created.setMe(me != null && me.getId() == id);
            return created;
        });
        setUserVariables(user, u.getAsJsonObject("vars"));
        return user;
    }

    private static void setUserVariables(SFSUser user, JsonObject vars) {
        if (vars == null) return;
        ISFSObject values = DefaultSFSDataSerializer.getInstance().typedJson2object(vars);
        for (String name : values.getKeys()) {
            user.setVariable(new SFSUserVariable(name, values.get(name).getObject()));
        }
    }

    private static List<String> setRoomVariables(SFSRoom room, JsonObject vars) {
        List<String> changed = new ArrayList<>();
        if (vars == null) return changed;
        ISFSObject values = DefaultSFSDataSerializer.getInstance().typedJson2object(vars);
        for (String name : values.getKeys()) {
            // an object variable's value is handed on as a plain map, the form the app's ObjectMapUtils reads objects in
            Object value = values.get(name).getObject();
            // A SmartFoxServer 2X room variable holding an object returns an ISFSObject from
            // getValue, whereas callers of this stub get the flattened Map.
            if (value instanceof ISFSObject) {
                Map<String, Object> map = new HashMap<>();
                DefaultSFSDataSerializer.getInstance().flattenObject(map, (ISFSObject) value);
                value = map;
            }
            room.setVariable(new SFSRoomVariable(name, value));
            changed.add(name);
        }
        return changed;
    }
}
