// Stand-in for the app's SmartFoxServer 2X (a game's server, not rebuilt): a plain Java TCP server on
// 127.0.0.1 that speaks the stand-in client's frames (sfs2x.client.SmartFox), one JSON object per line.
//
// Port: constructor argument (0 picks a free port, see getPort()); the no-argument constructor and main
// read the system property "sfs.standin.port" (default 9933); main also takes the port as its first
// argument.
//
// Client -> server frames ("a" = action):
//   {"a":"login","user":name,"password":pw,"zone":zone}  -> {"e":"login","user":U,"zone":zone} or
//                                                           {"e":"loginError","errorCode":n,"errorMessage":s}
//   {"a":"logout"}                                       -> {"e":"logout","zone":zone}
//   {"a":"leaveRoom","room":id?}                         -> {"e":"userExitRoom","room":id,"user":U} to the room
//   {"a":"ext","cmd":c,"params":P,"room":id?}            -> see handleExtension
// Server -> client frames ("e" = event): the above, plus
//   {"e":"roomJoin","room":{"id","name","vars":P,"users":[U...]}}, {"e":"userEnterRoom","room":id,"user":U},
//   {"e":"extensionResponse","cmd":c,"params":P,"room":id?}, {"e":"roomVariablesUpdate","room":id,"vars":P},
//   {"e":"userVariablesUpdate","user":id,"vars":P}, {"e":"connectionLost","reason":r}.
// U = {"id":n,"name":s,"vars":P}; P = a typed SFSObject, {"key":["TYPE",value],...} (see
// DefaultSFSDataSerializer).
//
// The server keeps zones, users, rooms and their variables in memory. It has no game logic: extension
// commands are answered by plain rules (heartbeat echo, private relay to a "recipient" with the chat's
// messages kept until the recipient acks them and handed out on its "batchMessage" request, join/leave by
// room name for liveJoin/liveQuit, relay of anything else to the sender's rooms) and a "success"
// receipt carrying the request's msgId. The room commands of live and party rooms (liveStart, taking,
// leaving, locking and muting seats) follow the room rules of liveRoomCommand; a room's public screen
// ("livePublicScreen") and a host's return to its room ("liveRecover") those of roomUseCommand; taking a
// user out of a room ("liveKickUser"), the chat bans and ticketed rooms those of roomAdminCommand.
package sfs2x.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.smartfoxserver.v2.entities.data.ISFSArray;
import com.smartfoxserver.v2.entities.data.ISFSObject;
import com.smartfoxserver.v2.entities.data.SFSDataType;
import com.smartfoxserver.v2.entities.data.SFSDataWrapper;
import com.smartfoxserver.v2.entities.data.SFSArray;
import com.smartfoxserver.v2.entities.data.SFSObject;
import com.smartfoxserver.v2.protocol.serialization.DefaultSFSDataSerializer;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SfsStandInServer implements Closeable {
    public static final String PORT_PROPERTY = "sfs.standin.port";
    public static final int DEFAULT_PORT = 9933;

    private final int requestedPort;
    private volatile ServerSocket serverSocket;
    private final List<Session> sessions = new ArrayList<>();
    private final Map<String, Zone> zones = new HashMap<>();
    private int nextUserId = 1;
    private int nextRoomId = 1;

    public SfsStandInServer() {
        this(Integer.getInteger(PORT_PROPERTY, DEFAULT_PORT));
    }

    /** @param port the port to bind on 127.0.0.1; 0 picks a free one */
    public SfsStandInServer(int port) {
        this.requestedPort = port;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger(PORT_PROPERTY, DEFAULT_PORT);
        SfsStandInServer server = new SfsStandInServer(port).start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("SmartFox stand-in listening on 127.0.0.1:" + server.getPort());
        Thread.currentThread().join();
    }

    public synchronized SfsStandInServer start() throws IOException {
        if (serverSocket != null) return this;
        ServerSocket ss = new ServerSocket();
        ss.setReuseAddress(true);
        ss.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort));
        serverSocket = ss;
        Thread acceptor = new Thread(() -> acceptLoop(ss), "SfsStandIn-accept");
        acceptor.setDaemon(true);
        acceptor.start();
        return this;
    }

    public int getPort() {
        ServerSocket ss = serverSocket;
        return ss == null ? requestedPort : ss.getLocalPort();
    }

    public void stop() {
        ServerSocket ss;
        List<Session> open;
        synchronized (this) {
            ss = serverSocket;
            serverSocket = null;
            open = new ArrayList<>(sessions);
        }
        if (ss != null) {
            try {
                ss.close();
            } catch (IOException ignored) {
            }
        }
        for (Session session : open) session.close();
    }

    @Override
    public void close() {
        stop();
    }

    private void acceptLoop(ServerSocket ss) {
        while (!ss.isClosed()) {
            try {
                Socket socket = ss.accept();
                socket.setTcpNoDelay(true);
                Session session = new Session(socket);
                synchronized (this) {
                    sessions.add(session);
                }
                Thread reader = new Thread(() -> readLoop(session), "SfsStandIn-session");
                reader.setDaemon(true);
                reader.start();
            } catch (IOException e) {
                // closed by stop()
            }
        }
    }

    private void readLoop(Session session) {
        try (BufferedReader in = new BufferedReader(
                new InputStreamReader(session.socket.getInputStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = in.readLine()) != null) {
                if (line.isEmpty()) continue;
                JsonObject frame = JsonParser.parseString(line).getAsJsonObject();
                synchronized (this) {
                    handleFrame(session, frame);
                }
            }
        } catch (IOException | RuntimeException e) {
            // connection closed or a malformed frame: the session ends
        }
        synchronized (this) {
            leaveAllRooms(session);
            sessions.remove(session);
        }
        session.close();
    }

    // ---- test and console hooks ----

    /** Sets (or, with a null value, removes) a room variable and tells the room's users. */
    public synchronized void setRoomVariable(String zoneName, String roomName, String name, Object value) {
        Room room = zone(zoneName).roomsByName.get(roomName);
        if (room == null) throw new IllegalArgumentException("No room " + roomName + " in zone " + zoneName);
        SFSObject changed = new SFSObject();
        changed.put(name, wrap(value));
        setRoomVariables(room, changed);
    }

    /** Sets (or, with a null value, removes) a variable of every session logged in with this name. */
    public synchronized void setUserVariable(String zoneName, String userName, String name, Object value) {
        SFSObject changed = new SFSObject();
        changed.put(name, wrap(value));
        for (Session user : usersNamed(zoneName, userName)) {
            user.vars.put(name, wrap(value));
            if (value == null) user.vars.removeElement(name);
            JsonObject frame = event("userVariablesUpdate");
            frame.addProperty("user", user.userId);
            frame.add("vars", typed(changed));
            Set<Session> told = new LinkedHashSet<>();
            told.add(user);
            for (Room room : user.rooms) told.addAll(room.users);
            for (Session s : told) s.send(frame);
        }
    }

    /** Pushes an extension response to every session logged in with this name; returns how many got it. */
    public synchronized int sendExtension(String zoneName, String userName, String cmd, ISFSObject params) {
        List<Session> targets = usersNamed(zoneName, userName);
        for (Session s : targets) s.send(extension(cmd, params, null));
        return targets.size();
    }

    /**
     * Pushes an extension response to the first session logged in with this name, as a server that
     * signals one of a user's connections (here the app's chat, live and pusher connections share one
     * zone, and each handles its events at once); returns whether a session got it.
     */
    public synchronized boolean sendExtensionToOne(String zoneName, String userName, String cmd, ISFSObject params) {
        List<Session> targets = usersNamed(zoneName, userName);
        if (!targets.isEmpty()) targets.get(0).send(extension(cmd, params, null));
        return !targets.isEmpty();
    }

    /**
     * Pushes a room's message (its "businessId" the room's liveId) to the user's connection in that room, as
     * the room's server carries it to each member once; a user in no such room gets it on one connection.
     * Returns whether a session got it.
     */
    public synchronized boolean sendToRoomMember(String zoneName, String userName, String cmd, ISFSObject params) {
        if (params.containsKey("businessId") && !params.isNull("businessId")) {
            long liveId = ((Number) params.get("businessId").getObject()).longValue();
            for (Session s : usersNamed(zoneName, userName)) {
                for (Room room : s.rooms) {
                    if (room.vars.containsKey("liveId") && ((Number) room.vars.get("liveId").getObject()).longValue() == liveId) {
                        s.send(extension(cmd, params, null));
                        return true;
                    }
                }
            }
        }
        return sendExtensionToOne(zoneName, userName, cmd, params);
    }

    public synchronized List<String> getUserNames(String zoneName) {
        List<String> names = new ArrayList<>();
        for (Session s : sessions) {
            if (s.loggedIn && s.zone.name.equals(zoneName)) names.add(s.userName);
        }
        return names;
    }

    /** The single messages kept for this user until it acks them. */
    public synchronized int getUnackedCount(String zoneName, String userName) {
        List<SFSObject> kept = zone(zoneName).unacked.get(userName);
        return kept == null ? 0 : kept.size();
    }

    public synchronized List<String> getRoomUserNames(String zoneName, String roomName) {
        List<String> names = new ArrayList<>();
        Room room = zone(zoneName).roomsByName.get(roomName);
        if (room != null) for (Session s : room.users) names.add(s.userName);
        return names;
    }

    // ---- frames ----

    private void handleFrame(Session session, JsonObject frame) {
        String action = frame.get("a").getAsString();
        switch (action) {
            case "login":
                login(session, frame);
                break;
            case "logout":
                if (!session.loggedIn) break;
                leaveAllRooms(session);
                JsonObject out = event("logout");
                out.addProperty("zone", session.zone.name);
                session.loggedIn = false;
                session.zone = null;
                session.send(out);
                break;
            case "leaveRoom":
                if (!session.loggedIn) break;
                if (frame.has("room")) {
                    Room room = session.zone.roomsById.get(frame.get("room").getAsInt());
                    if (room != null) leaveRoom(session, room);
                } else {
                    leaveAllRooms(session);
                }
                break;
            case "ext":
                if (!session.loggedIn) break;
                Room target = frame.has("room") ? session.zone.roomsById.get(frame.get("room").getAsInt()) : null;
                handleExtension(session, frame.get("cmd").getAsString(),
                        DefaultSFSDataSerializer.getInstance().typedJson2object(frame.getAsJsonObject("params")),
                        frame.has("room"), target);
                break;
            default:
                break;
        }
    }

    private void login(Session session, JsonObject frame) {
        String zoneName = frame.get("zone").getAsString();
        if (session.loggedIn) {
            session.send(loginError(6, "Already logged in"));
            return;
        }
        if (zoneName.isEmpty()) {
            session.send(loginError(2, "Zone name is missing"));
            return;
        }
        String name = frame.get("user").getAsString();
        session.userId = nextUserId++;
        session.userName = name.isEmpty() ? "Guest#" + session.userId : name;
        session.zone = zone(zoneName);
        session.loggedIn = true;
        session.vars = new SFSObject();
        JsonObject out = event("login");
        out.add("user", user(session));
        out.addProperty("zone", zoneName);
        session.send(out);
    }

    private static JsonObject loginError(int code, String message) {
        JsonObject out = event("loginError");
        out.addProperty("errorCode", code);
        out.addProperty("errorMessage", message);
        return out;
    }

    /**
     * Extension commands, without game logic:
     * - "heartbeat" is echoed back;
     * - a request whose params carry "recipient" is a private chat message: it goes to the users of that
     *   name in the zone as the same command with {msgId, command, seqId, sender, recipient, type,
     *   message: the params plus seqId}, and the sender's receipt carries the seqId; a "singleMessage"
     *   is also kept for the recipient until acked;
     * - "ack" {seqId: [..]} drops the sender's kept messages of those seqIds;
     * - "batchMessage" {lastSeqId?} answers with a "batchMessage" push {msgId, messages: the kept
     *   messages after lastSeqId, hasMore: false};
     * - "liveJoin" joins (creating if needed) the room named by roomId, anchorId or operator; a new room
     *   gets the room variable "userId" (that id as a number); a detection join ("detected" true) of a room
     *   that doesn't exist creates none and is refused (LIVE_OVER);
     * - "liveQuit" leaves the sender's rooms;
     * - anything else is relayed unchanged to the other users of the target room, or of the sender's
     *   rooms when no room is named.
     * Every request with a msgId then gets the receipt "success" {msgId[, seqId]}, or "error"
     * {msgId, errorCode, message} when it can't be served.
     */
    private void handleExtension(Session session, String cmd, ISFSObject params, boolean roomNamed, Room target) {
        String msgId = params.getUtfString("msgId");
        SFSObject receipt = new SFSObject();
        if (msgId != null) receipt.putUtfString("msgId", msgId);

        if (roomAdminCommand(session, cmd, params, msgId)) return;
        if (partyGameCommand(session, cmd, params, msgId)) return;
        if (liveCommand(session, cmd, params, msgId)) return;
        if (liveRoomCommand(session, cmd, params, msgId)) return;
        if (roomUseCommand(session, cmd, params, msgId)) return;
        if (cmd.equals("heartbeat")) {
            session.send(extension("heartbeat", new SFSObject(), null));
            return;
        } else if (params.containsKey("recipient") && !params.isNull("recipient")) {
            long seqId = ++session.zone.lastSeqId;
            SFSObject message = copy(params);
            message.putLong("seqId", seqId);
            SFSObject data = new SFSObject();
            if (msgId != null) data.putUtfString("msgId", msgId);
            data.putUtfString("command", cmd);
            data.putLong("seqId", seqId);
            putUserName(data, "sender", session.userName);
            data.put("recipient", params.get("recipient"));
            if (params.containsKey("type")) data.put("type", params.get("type"));
            data.putSFSObject("message", message);
            String recipient = String.valueOf(params.get("recipient").getObject());
            for (Session s : usersNamed(session.zone.name, recipient)) s.send(extension(cmd, data, null));
            if (cmd.equals("singleMessage")) {
                session.zone.unacked.computeIfAbsent(recipient, k -> new ArrayList<>()).add(data);
            }
            receipt.putLong("seqId", seqId);
        } else if (cmd.equals("ack")) {
            List<SFSObject> kept = session.zone.unacked.get(session.userName);
            ISFSArray acked = params.getSFSArray("seqId");
            if (kept != null && acked != null) {
                Set<Long> seqIds = new LinkedHashSet<>();
                for (SFSDataWrapper id : acked) seqIds.add(((Number) id.getObject()).longValue());
                kept.removeIf(m -> seqIds.contains(m.getLong("seqId")));
            }
        } else if (cmd.equals("batchMessage")) {
            long after = params.containsKey("lastSeqId") && !params.isNull("lastSeqId")
                    ? ((Number) params.get("lastSeqId").getObject()).longValue() : 0;
            SFSArray messages = new SFSArray();
            for (SFSObject m : session.zone.unacked.getOrDefault(session.userName, new ArrayList<>())) {
                if (m.getLong("seqId") > after) messages.addSFSObject(m);
            }
            SFSObject batch = new SFSObject();
            batch.putUtfString("msgId", java.util.UUID.randomUUID().toString().replace("-", ""));
            batch.putSFSArray("messages", messages);
            batch.putBool("hasMore", false);
            session.send(extension("batchMessage", batch, null));
        } else if (cmd.equals("liveJoin")) {
            String roomName = firstPresent(params, "roomId", "anchorId", "operator");
            if (roomName == null) {
                sendError(session, msgId, 404, "No room named in liveJoin");
                return;
            }
            if (Boolean.TRUE.equals(params.getBool("detected")) && !session.zone.roomsByName.containsKey(roomName)) {
                sendError(session, msgId, LIVE_OVER, "The live is over");
                return;
            }
            joinRoom(session, roomName);
        } else if (cmd.equals("liveQuit")) {
            leaveAllRooms(session);
        } else {
            Set<Room> rooms = new LinkedHashSet<>();
            if (!roomNamed) rooms.addAll(session.rooms);
            else if (target != null && target.users.contains(session)) rooms.add(target);
            for (Room room : rooms) {
                JsonObject out = extension(cmd, params, room);
                for (Session s : room.users) if (s != session) s.send(out);
            }
        }
        if (msgId != null) session.send(extension("success", receipt, null));
    }

    private void sendError(Session session, String msgId, int code, String message) {
        sendError(session, msgId, code, message, null);
    }

    private void sendError(Session session, String msgId, int code, String message, String ext) {
        if (msgId == null) return;
        SFSObject error = new SFSObject();
        error.putUtfString("msgId", msgId);
        error.putInt("errorCode", code);
        error.putUtfString("message", message);
        if (ext != null) error.putUtfString("ext", ext);
        session.send(extension("error", error, null));
    }

    private void joinRoom(Session session, String roomName) {
        Zone zone = session.zone;
        Room room = zone.roomsByName.get(roomName);
        if (room == null) {
            room = new Room(nextRoomId++, roomName);
            try {
                room.vars.putLong("userId", Long.parseLong(roomName));
            } catch (NumberFormatException notNumeric) {
                room.vars.putUtfString("userId", roomName);
            }
            zone.roomsByName.put(roomName, room);
            zone.roomsById.put(room.id, room);
        }
        if (!room.users.contains(session)) {
            JsonObject enter = event("userEnterRoom");
            enter.addProperty("room", room.id);
            enter.add("user", user(session));
            for (Session s : room.users) s.send(enter);
            room.users.add(session);
            session.rooms.add(room);
        }
        JsonObject r = new JsonObject();
        r.addProperty("id", room.id);
        r.addProperty("name", room.name);
        r.add("vars", typed(room.vars));
        JsonArray users = new JsonArray();
        for (Session s : room.users) users.add(user(s));
        r.add("users", users);
        JsonObject join = event("roomJoin");
        join.add("room", r);
        session.send(join);
    }

    private void leaveRoom(Session session, Room room) {
        if (!room.users.contains(session)) return;
        JsonObject exit = event("userExitRoom");
        exit.addProperty("room", room.id);
        exit.add("user", user(session));
        for (Session s : room.users) s.send(exit);
        room.users.remove(session);
        session.rooms.remove(room);
    }

    private void leaveAllRooms(Session session) {
        for (Room room : new ArrayList<>(session.rooms)) leaveRoom(session, room);
    }

    // ---- helpers ----

    private Zone zone(String name) {
        return zones.computeIfAbsent(name, Zone::new);
    }

    private List<Session> usersNamed(String zoneName, String userName) {
        List<Session> found = new ArrayList<>();
        for (Session s : sessions) {
            if (s.loggedIn && s.zone.name.equals(zoneName) && s.userName.equals(userName)) found.add(s);
        }
        return found;
    }

    private static String firstPresent(ISFSObject params, String... keys) {
        for (String key : keys) {
            if (params.containsKey(key) && !params.isNull(key)) {
                String value = String.valueOf(params.get(key).getObject());
                if (!value.isEmpty()) return value;
            }
        }
        return null;
    }

    /** User names are the app's numeric user ids; they are sent as numbers when they are numeric. */
    private static void putUserName(SFSObject data, String key, String name) {
        try {
            data.putLong(key, Long.parseLong(name));
        } catch (NumberFormatException notNumeric) {
            data.putUtfString(key, name);
        }
    }

    private static SFSObject copy(ISFSObject source) {
        return DefaultSFSDataSerializer.getInstance().typedJson2object(typed(source));
    }

    private static JsonObject typed(ISFSObject obj) {
        return DefaultSFSDataSerializer.getInstance().object2typedJson(obj);
    }

    private static SFSDataWrapper wrap(Object value) {
        if (value == null) return new SFSDataWrapper(SFSDataType.NULL, null);
        if (value instanceof Boolean) return new SFSDataWrapper(SFSDataType.BOOL, value);
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return new SFSDataWrapper(SFSDataType.INT, ((Number) value).intValue());
        }
        if (value instanceof Long) return new SFSDataWrapper(SFSDataType.LONG, value);
        if (value instanceof Number) return new SFSDataWrapper(SFSDataType.DOUBLE, ((Number) value).doubleValue());
        if (value instanceof String) return new SFSDataWrapper(SFSDataType.UTF_STRING, value);
        if (value instanceof ISFSObject) return new SFSDataWrapper(SFSDataType.SFS_OBJECT, value);
        if (value instanceof ISFSArray) return new SFSDataWrapper(SFSDataType.SFS_ARRAY, value);
        throw new IllegalArgumentException("Unsupported variable value: " + value.getClass().getName());
    }

    private static JsonObject event(String name) {
        JsonObject frame = new JsonObject();
        frame.addProperty("e", name);
        return frame;
    }

    private static JsonObject extension(String cmd, ISFSObject params, Room room) {
        JsonObject frame = event("extensionResponse");
        frame.addProperty("cmd", cmd);
        frame.add("params", typed(params));
        if (room != null) frame.addProperty("room", room.id);
        return frame;
    }

    private static JsonObject user(Session session) {
        JsonObject u = new JsonObject();
        u.addProperty("id", session.userId);
        u.addProperty("name", session.userName);
        u.add("vars", typed(session.vars));
        return u;
    }

    private static final class Zone {
        final String name;
        final Map<String, Room> roomsByName = new HashMap<>();
        final Map<Integer, Room> roomsById = new HashMap<>();
        /** The single messages each user (by name) has not acked yet, in the order sent. */
        final Map<String, List<SFSObject>> unacked = new HashMap<>();
        long lastSeqId;

        Zone(String name) {
            this.name = name;
        }
    }

    private static final class Room {
        final int id;
        final String name;
        final SFSObject vars = new SFSObject();
        final Set<Session> users = new LinkedHashSet<>();

        Room(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    private static final class Session {
        final Socket socket;
        final OutputStream out;
        boolean loggedIn;
        int userId;
        String userName;
        Zone zone;
        SFSObject vars = new SFSObject();
        final Set<Room> rooms = new LinkedHashSet<>();

        Session(Socket socket) throws IOException {
            this.socket = socket;
            this.out = socket.getOutputStream();
        }

        void send(JsonObject frame) {
            byte[] bytes = (frame.toString() + "\n").getBytes(StandardCharsets.UTF_8);
            synchronized (this) {
                try {
                    out.write(bytes);
                    out.flush();
                } catch (IOException e) {
                    close();
                }
            }
        }

        void close() {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    // ---- live and party rooms: the room a host starts, its seats ----

    /** Party seat changes that only the room's host may make. */
    private static final Set<String> HOST_SEAT_COMMANDS = Set.of("liveSiteLock", "liveSiteKick", "liveSiteMicBan");
    /** The app's code for a seat that can't be taken (locked or taken). */
    static final int SEAT_REFUSED = 980004001;
    private long nextLiveId = 1;
    /** The app's user profile of a user name (user id), as the user service keeps it; none by default. */
    private volatile java.util.function.Function<String, Map<String, Object>> profiles = name -> Map.of();

    /**
     * The started rooms (those with a liveId), for the user service's room lists: each room's variables
     * (SFS values as plain Java values) plus "userCount", the users in it.
     */
    public synchronized List<Map<String, Object>> liveRooms() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Zone zone : zones.values()) {
            for (Room room : zone.roomsByName.values()) {
                if (!room.vars.containsKey("liveId")) continue;
                Map<String, Object> vars = new HashMap<>();
                for (String key : room.vars.getKeys()) vars.put(key, room.vars.get(key).getObject());
                vars.put("userCount", room.users.size());
                list.add(vars);
            }
        }
        return list;
    }

    /** Where the room logic reads users' profiles (userNumber, nickname, createTime...) from. */
    public void setProfiles(java.util.function.Function<String, Map<String, Object>> profiles) {
        this.profiles = profiles;
    }

    /**
     * The room commands of live and party rooms, as the server's room logic answers them:
     * - "liveStart" {type, theme, name, site}: the sender's own room (named by its user id) is made or
     *   reset with the room variables of LiveRoomInfo (userId, roomId = the user id, liveId, type, theme,
     *   roomTheme, roomName, startTime, the host's profile: userNumber (also the roomNumber), nickname,
     *   createTime, richs and charms 0) and the host on seat 0 (siteUser0, its UserBasicVo JSON, plus
     *   siteMicStatus0 1); the sender joins it;
     * - "liveSiteUp" {site?, anchorId}: the sender takes the seat (the first free unlocked one from 1 when
     *   none is named) of the room of anchorId: siteUser{n} and siteMicStatus{n} 1; a locked or taken seat
     *   is refused;
     * - "liveSiteDown" {anchorId}: the sender leaves its seat (its siteUser{n} becomes empty);
     * - "liveSiteLock" {site, lock}, "liveSiteKick" {userId}, "liveSiteMicBan" {userId, banMic}: the host
     *   locks or unlocks a seat, takes a user off its seat, or bans (siteMicStatus 2) and frees its mic
     *   (1); the mic ban's receipt carries userId and banMic.
     * Room variable changes reach the room's users as roomVariablesUpdate. Returns false for other commands.
     */
    private boolean liveRoomCommand(Session session, String cmd, ISFSObject params, String msgId) {
        Room room;
        switch (cmd) {
            case "liveStart": {
                room = session.zone.roomsByName.get(session.userName);
                if (room == null) {
                    room = new Room(nextRoomId++, session.userName);
                    session.zone.roomsByName.put(room.name, room);
                    session.zone.roomsById.put(room.id, room);
                }
                for (String key : room.vars.getKeys()) room.vars.removeElement(key);
                SFSObject vars = new SFSObject();
                putUserName(vars, "userId", session.userName);
                vars.putUtfString("roomId", session.userName);
                vars.putLong("liveId", nextLiveId++);
                vars.putUtfString("streamId", "live_" + session.userName + "_" + (nextLiveId - 1));
                vars.putInt("type", params.containsKey("type") ? ((Number) params.get("type").getObject()).intValue() : 0);
                int theme = params.containsKey("theme") && !params.isNull("theme")
                        ? ((Number) params.get("theme").getObject()).intValue() : 0;
                vars.putInt("theme", theme);
                vars.putInt("roomTheme", theme);
                vars.putUtfString("roomName", params.containsKey("name") ? params.getUtfString("name") : "");
                vars.putLong("startTime", System.currentTimeMillis());
                // the host's profile; its counters start at 0 with the live
                Map<String, Object> host = profiles.apply(session.userName);
                vars.putLong("userNumber", ((Number) host.getOrDefault("userNumber", 0L)).longValue());
                // the backend numbers a room as its owner's user number
                vars.putLong("roomNumber", vars.getLong("userNumber"));
                vars.putLong("createTime", ((Number) host.getOrDefault("createTime", 0L)).longValue());
                if (host.get("nickname") != null) vars.putUtfString("nickname", String.valueOf(host.get("nickname")));
                vars.putLong("richs", 0);
                vars.putLong("charms", 0);
                vars.putUtfString("siteUser0", seatUser(session));
                vars.putInt("siteMicStatus0", 1);
                putPartyGame(vars, params, session.userName);
                setRoomVariables(room, vars);
                joinRoom(session, room.name);
                break;
            }
            case "liveSiteUp": {
                room = anchorRoom(session, params);
                if (room == null) {
                    sendError(session, msgId, 404, "No such room");
                    return true;
                }
                Integer site = params.containsKey("site") && !params.isNull("site")
                        ? ((Number) params.get("site").getObject()).intValue() : null;
                if (site == null) {
                    for (int n = 1; n <= 20 && site == null; n++) {
                        if (seatFree(room, n)) site = n;
                    }
                }
                if (site == null || !seatFree(room, site)) {
                    sendError(session, msgId, SEAT_REFUSED, site != null && isTrue(room.vars, "siteLock" + site)
                            ? "The seat is locked" : "The seat is taken");
                    return true;
                }
                SFSObject vars = new SFSObject();
                Integer old = seatOf(room, session.userName);
                if (old != null) vars.putUtfString("siteUser" + old, "");
                vars.putUtfString("siteUser" + site, seatUser(session));
                vars.putInt("siteMicStatus" + site, 1);
                setRoomVariables(room, vars);
                break;
            }
            case "liveSiteDown":
            case "liveSiteKick": {
                room = anchorRoom(session, params);
                if (room == null || cmd.equals("liveSiteKick") && !isHost(session, room)) {
                    sendError(session, msgId, 403, "Not the host of this room");
                    return true;
                }
                String who = cmd.equals("liveSiteKick") ? String.valueOf(params.get("userId").getObject()) : session.userName;
                Integer seat = seatOf(room, who);
                if (seat != null) {
                    // an empty user: the app's seat view clears a seat on an empty siteUser (a variable set
                    // to null is dropped from the client's room and never reaches the screen)
                    SFSObject vars = new SFSObject();
                    vars.putUtfString("siteUser" + seat, "");
                    setRoomVariables(room, vars);
                }
                break;
            }
            case "liveSiteLock":
            case "liveSiteMicBan": {
                room = anchorRoom(session, params);
                if (room == null || !isHost(session, room)) {
                    sendError(session, msgId, 403, "Not the host of this room");
                    return true;
                }
                SFSObject vars = new SFSObject();
                if (cmd.equals("liveSiteLock")) {
                    vars.putBool("siteLock" + ((Number) params.get("site").getObject()).intValue(), params.getBool("lock"));
                } else {
                    Integer seat = seatOf(room, String.valueOf(params.get("userId").getObject()));
                    if (seat == null) {
                        sendError(session, msgId, 404, "The user is not on a seat");
                        return true;
                    }
                    vars.putInt("siteMicStatus" + seat, params.getBool("banMic") ? 2 : 1);
                }
                setRoomVariables(room, vars);
                if (cmd.equals("liveSiteMicBan") && msgId != null) {
                    // the receipt confirms the ban as the room now holds it (the user card reads it back)
                    SFSObject receipt = new SFSObject();
                    receipt.putUtfString("msgId", msgId);
                    receipt.putLong("userId", Long.parseLong(String.valueOf(params.get("userId").getObject())));
                    receipt.putBool("banMic", params.getBool("banMic"));
                    session.send(extension("success", receipt, null));
                    return true;
                }
                break;
            }
            default:
                return false;
        }
        if (msgId != null) {
            SFSObject receipt = new SFSObject();
            receipt.putUtfString("msgId", msgId);
            session.send(extension("success", receipt, null));
        }
        return true;
    }

    /** The room of the params' anchorId (or roomId), else the sender's first room. */
    private Room anchorRoom(Session session, ISFSObject params) {
        String name = firstPresent(params, "anchorId", "roomId");
        if (name != null) return session.zone.roomsByName.get(name);
        return session.rooms.isEmpty() ? null : session.rooms.iterator().next();
    }

    private static boolean isHost(Session session, Room room) {
        return room.name.equals(session.userName);
    }

    private static boolean isTrue(SFSObject vars, String key) {
        return vars.containsKey(key) && !vars.isNull(key) && Boolean.TRUE.equals(vars.get(key).getObject());
    }

    private static boolean seatFree(Room room, int seat) {
        String key = "siteUser" + seat;
        return !isTrue(room.vars, "siteLock" + seat) && (!room.vars.containsKey(key) || room.vars.isNull(key)
                || room.vars.getUtfString(key).isEmpty());
    }

    /** The seat a user (by name) sits on, or null. */
    private static Integer seatOf(Room room, String userName) {
        for (int n = 0; n <= 20; n++) {
            String key = "siteUser" + n;
            if (room.vars.containsKey(key) && !room.vars.isNull(key) && !room.vars.getUtfString(key).isEmpty()) {
                JsonObject user = JsonParser.parseString(room.vars.getUtfString(key)).getAsJsonObject();
                if (user.get("userId").getAsString().equals(userName)) return n;
            }
        }
        return null;
    }

    /** A seat's user as the app reads it (UserBasicVo JSON): its id and profile. */
    private String seatUser(Session session) {
        JsonObject user = new JsonObject();
        try {
            user.addProperty("userId", Long.parseLong(session.userName));
        } catch (NumberFormatException notNumeric) {
            user.addProperty("userId", session.userName);
        }
        profiles.apply(session.userName).forEach((key, value) -> {
            if (value instanceof Number) user.addProperty(key, (Number) value);
            else if (value != null) user.addProperty(key, String.valueOf(value));
        });
        return user.toString();
    }

    /** Sets (null values remove) room variables and tells the room's users in one roomVariablesUpdate. */
    private void setRoomVariables(Room room, SFSObject changed) {
        for (String key : changed.getKeys()) {
            if (changed.isNull(key)) room.vars.removeElement(key);
            else room.vars.put(key, changed.get(key));
        }
        // a seat's user publishes its voice on the seat's stream (siteStreamId{n}, a Zego stream id of the
        // live and the user; empty for an empty seat, which the app reads as none)
        for (String key : new ArrayList<>(changed.getKeys())) {
            Object user = changed.isNull(key) ? null : changed.get(key).getObject();
            if (key.matches("siteUser\\d+") && user instanceof String) {
                String stream = ((String) user).isEmpty() ? "" : "site_" + (room.vars.containsKey("liveId") ? room.vars.get("liveId").getObject() : room.name) + "_"
                        + JsonParser.parseString((String) user).getAsJsonObject().get("userId").getAsString();
                changed.putUtfString("siteStreamId" + key.substring(8), stream);
                room.vars.putUtfString("siteStreamId" + key.substring(8), stream);
            }
        }
        JsonObject frame = event("roomVariablesUpdate");
        frame.addProperty("room", room.id);
        frame.add("vars", typed(changed));
        for (Session s : room.users) s.send(frame);
    }

    // ---- live rooms: who joined, the host's stop with its figures ----

    /** Per room name, the users (by name) who joined it since its live started. */
    private final Map<String, Set<String>> liveJoiners = new HashMap<>();

    /**
     * The live commands the room logic answers beside liveRoomCommand:
     * - "liveStart" and "liveJoin" note the room's joiners (a start forgets the earlier ones) and go on
     *   to the other rules (false);
     * - "liveStop" {liveId}: the host ends its own room: the receipt "success" carries the figures of
     *   LiveStopReceiptResp (duration = ms since the room's startTime, joinCount and joinUser = users other
     *   than the host who joined since the start, coins, gainCoins and callGainCoins 0: gifts are not
     *   counted here), the room's other users get "liveClose" (SendLiveCloseMessage: a new msgId, liveId,
     *   anchorId and the same figures), then the room's variables are cleared and everyone leaves it.
     */
    private boolean liveCommand(Session session, String cmd, ISFSObject params, String msgId) {
        if (cmd.equals("liveStart")) {
            synchronized (liveJoiners) {
                liveJoiners.put(session.userName, new LinkedHashSet<>());
            }
            return false;
        }
        if (cmd.equals("liveJoin")) {
            String roomName = firstPresent(params, "roomId", "anchorId", "operator");
            if (roomName != null && !roomName.equals(session.userName)) {
                synchronized (liveJoiners) {
                    liveJoiners.computeIfAbsent(roomName, name -> new LinkedHashSet<>()).add(session.userName);
                }
            }
            return false;
        }
        if (!cmd.equals("liveStop")) return false;
        Room room = session.zone.roomsByName.get(session.userName);
        if (room == null) {
            sendError(session, msgId, 404, "No live to stop");
            return true;
        }
        SFSObject receipt = stop(room, params.containsKey("liveId") && !params.isNull("liveId") ? params.get("liveId") : null, session);
        if (msgId != null) {
            receipt.putUtfString("msgId", msgId);
            session.send(extension("success", receipt, null));
        }
        return true;
    }

    /** Ends the live of the room named roomName (its host's id) as the host's liveStop does, as the user service's end of a live left on does. */
    public synchronized void endLive(String zoneName, String roomName) {
        Room room = zone(zoneName).roomsByName.get(roomName);
        if (room == null || !room.vars.containsKey("liveId")) return;
        stop(room, room.vars.get("liveId"), null);
    }

    /** Stops a room's live: its other users (all but host, which may be null) get liveClose; returns the figures. */
    private SFSObject stop(Room room, SFSDataWrapper liveId, Session host) {
        Long startTime = room.vars.containsKey("startTime") && !room.vars.isNull("startTime")
                ? room.vars.getLong("startTime") : null;
        int joined;
        synchronized (liveJoiners) {
            Set<String> joiners = liveJoiners.remove(room.name);
            joined = joiners == null ? 0 : joiners.size();
        }
        SFSObject receipt = new SFSObject();
        receipt.putLong("duration", startTime == null ? 0 : System.currentTimeMillis() - startTime);
        receipt.putInt("joinCount", joined);
        receipt.putInt("joinUser", joined);
        receipt.putLong("coins", 0);
        receipt.putLong("gainCoins", 0);
        receipt.putLong("callGainCoins", 0);
        SFSObject stopped = copy(receipt);
        stopped.putUtfString("msgId", java.util.UUID.randomUUID().toString().replace("-", ""));
        if (liveId != null) stopped.put("liveId", liveId);
        putUserName(stopped, "anchorId", room.name);
        JsonObject out = extension("liveClose", stopped, room);
        for (Session s : room.users) if (s != host) s.send(out);
        for (String key : room.vars.getKeys()) room.vars.removeElement(key);
        for (Session s : new ArrayList<>(room.users)) leaveRoom(s, room);
        return receipt;
    }

    // ---- live and party rooms in use: the public screen, the host's return ----

    /** Per room name, the public-screen messages the room's users got, oldest first. */
    private final Map<String, List<Map<String, Object>>> publicMessages = new HashMap<>();

    /** The public-screen messages of the room named roomName (its host's user id): liveMessage fields as plain values. */
    public List<Map<String, Object>> publicMessages(String roomName) {
        synchronized (publicMessages) {
            return new ArrayList<>(publicMessages.getOrDefault(roomName, List.of()));
        }
    }

    /**
     * - "livePublicScreen" {anchorId, liveId, content, atUsers, type}: the room of anchorId (the sender
     *   must be in it) gets a "liveMessage" (SendLiveMessage: businessType 2, a public message, businessId
     *   = liveId, type 1, content, ext = {user: the sender's UserBasicVo, atUsers, type: 1 for a
     *   barrage}), the sender too, and the room keeps it;
     * - "liveRecover" {roomId}: the host comes back to its own room while it is still on (has a liveId):
     *   the host joins it again (roomJoin with its variables); with no such room it is refused.
     * Returns false for other commands.
     */
    private boolean roomUseCommand(Session session, String cmd, ISFSObject params, String msgId) {
        if (cmd.equals("liveRecover")) {
            Room own = session.zone.roomsByName.get(session.userName);
            if (own == null || !own.vars.containsKey("liveId")) {
                sendError(session, msgId, 404, "No live to recover");
                return true;
            }
            joinRoom(session, own.name);
            if (msgId != null) {
                SFSObject receipt = new SFSObject();
                receipt.putUtfString("msgId", msgId);
                session.send(extension("success", receipt, null));
            }
            return true;
        }
        if (!cmd.equals("livePublicScreen")) return false;
        Room room = anchorRoom(session, params);
        if (room == null || !room.users.contains(session)) {
            sendError(session, msgId, 404, "Not in this room");
            return true;
        }
        SFSObject ext = new SFSObject();
        ext.putSFSObject("user", SFSObject.newFromJsonData(seatUser(session)));
        ext.putUtfString("atUsers", params.containsKey("atUsers") ? params.getUtfString("atUsers") : "[]");
        ext.putInt("type", params.containsKey("type") && !params.isNull("type")
                ? ((Number) params.get("type").getObject()).intValue() : 0);
        SFSObject message = new SFSObject();
        message.putUtfString("msgId", java.util.UUID.randomUUID().toString().replace("-", ""));
        message.putInt("businessType", 2);
        message.putLong("businessId", params.containsKey("liveId") ? ((Number) params.get("liveId").getObject()).longValue() : 0);
        message.putInt("type", 1);
        message.putUtfString("content", params.containsKey("content") ? params.getUtfString("content") : "");
        message.putSFSObject("ext", ext);
        message.putLong("timestamp", System.currentTimeMillis());
        JsonObject out = extension("liveMessage", message, room);
        for (Session s : room.users) s.send(out);
        Map<String, Object> kept = new HashMap<>();
        for (String key : message.getKeys()) kept.put(key, message.get(key).getObject());
        kept.put("sender", session.userName);
        synchronized (publicMessages) {
            publicMessages.computeIfAbsent(room.name, name -> new ArrayList<>()).add(kept);
        }
        if (msgId != null) {
            SFSObject receipt = new SFSObject();
            receipt.putUtfString("msgId", msgId);
            session.send(extension("success", receipt, null));
        }
        return true;
    }

    // ---- party game rooms: the game a game party is started with, its game seats ----

    /** Game status of a game room as the app reads it: 0 waiting for players, 2 a game is on. */
    static final int GAME_WAITING = 0;
    static final int GAME_PLAYING = 2;
    /** The app's code for taking a game seat when one is already held, and for a full table or a game on. */
    static final int GAME_SEATED = 980003200;
    static final int GAME_SEAT_REFUSED = 980003202;
    /** How many players a game needs before the host may start it, and how long the full table waits. */
    static final int GAME_MIN_PLAYERS = 2;
    static final long GAME_START_WAIT_MS = 10_000;
    /** An empty game seat's value, as the game page reads it (the text "null"). */
    static final String EMPTY_GAME_SEAT = "null";
    /**
     * A party game's play settings by game type, as the game service keeps them: providerType (2 the
     * mini-game engine), miniGameId, seats, logo, background; empty for an unknown game (the default).
     */
    private volatile java.util.function.IntFunction<Map<String, Object>> partyGames = type -> Map.of();

    /** Where the room logic reads the party games from. */
    public void setPartyGames(java.util.function.IntFunction<Map<String, Object>> partyGames) {
        this.partyGames = partyGames;
    }

    /**
     * A liveStart with a known gameType (a game party): the game's room variables of LiveRoomInfo:
     * gameType, gameProviderType, gameMiniId, gameRoomId (the room id), gameSite (the seat count),
     * gameStatus waiting, gameAsset and gamePrice as the host chose them (gameAsset 9: free, price 0),
     * gameLogo and gameBackground. The game seats (gameSite0...) start empty.
     */
    private void putPartyGame(SFSObject vars, ISFSObject params, String roomId) {
        if (!params.containsKey("gameType") || params.isNull("gameType")) return;
        int type = ((Number) params.get("gameType").getObject()).intValue();
        Map<String, Object> game = partyGames.apply(type);
        if (game.isEmpty()) return;
        vars.putInt("gameType", type);
        vars.putInt("gameProviderType", ((Number) game.get("providerType")).intValue());
        vars.putUtfString("gameMiniId", String.valueOf(game.get("miniGameId")));
        vars.putUtfString("gameRoomId", roomId);
        vars.putInt("gameSite", ((Number) game.get("seats")).intValue());
        vars.putInt("gameStatus", GAME_WAITING);
        int asset = params.containsKey("gameAsset") && !params.isNull("gameAsset")
                ? ((Number) params.get("gameAsset").getObject()).intValue() : 9;
        vars.putInt("gameAsset", asset);
        vars.putLong("gamePrice", asset == 9 || !params.containsKey("gamePrice") || params.isNull("gamePrice")
                ? 0 : ((Number) params.get("gamePrice").getObject()).longValue());
        vars.putUtfString("gameLogo", String.valueOf(game.getOrDefault("logo", "")));
        vars.putUtfString("gameBackground", String.valueOf(game.getOrDefault("background", "")));
    }

    /**
     * The game seat commands of a game party (the room of anchorId):
     * - "liveGameSiteUp": the sender takes the first free game seat (gameSite{n}, its UserBasicVo JSON);
     *   refused when it holds one already, when all seats are taken or while a game is on. Once
     *   GAME_MIN_PLAYERS sit, the room's gameStartTime is set (GAME_START_WAIT_MS from now): the host
     *   may start the game, and a full table starts itself then;
     * - "liveGameSiteDown": the sender leaves its game seat (gameSite{n} becomes EMPTY_GAME_SEAT, its
     *   gameLoad{n} false); with fewer than GAME_MIN_PLAYERS left, gameStartTime is removed.
     * Returns false for other commands.
     */
    private boolean partyGameCommand(Session session, String cmd, ISFSObject params, String msgId) {
        if (!cmd.equals("liveGameSiteUp") && !cmd.equals("liveGameSiteDown")) return false;
        Room room = anchorRoom(session, params);
        if (room == null || !room.vars.containsKey("gameSite")) {
            sendError(session, msgId, 404, "No such game room");
            return true;
        }
        int seats = room.vars.getInt("gameSite");
        Integer mine = null;
        Integer free = null;
        int players = 0;
        for (int n = 0; n < seats; n++) {
            String key = "gameSite" + n;
            if (!room.vars.containsKey(key) || room.vars.isNull(key) || EMPTY_GAME_SEAT.equals(room.vars.getUtfString(key))) {
                if (free == null) free = n;
                continue;
            }
            players++;
            String holder = JsonParser.parseString(room.vars.getUtfString(key)).getAsJsonObject().get("userId").getAsString();
            if (holder.equals(session.userName)) mine = n;
        }
        SFSObject vars = new SFSObject();
        if (cmd.equals("liveGameSiteUp")) {
            if (mine != null) {
                sendError(session, msgId, GAME_SEATED, "You are on a game seat already");
                return true;
            }
            if (free == null || room.vars.containsKey("gameStatus") && room.vars.getInt("gameStatus") == GAME_PLAYING) {
                sendError(session, msgId, GAME_SEAT_REFUSED, free == null ? "The game seats are full" : "A game is on");
                return true;
            }
            vars.putUtfString("gameSite" + free, seatUser(session));
            players++;
        } else if (mine != null) {
            vars.putUtfString("gameSite" + mine, EMPTY_GAME_SEAT);
            vars.putBool("gameLoad" + mine, false);
            players--;
        }
        boolean startable = room.vars.containsKey("gameStartTime");
        if (players >= GAME_MIN_PLAYERS && !startable) {
            vars.putLong("gameStartTime", System.currentTimeMillis() + GAME_START_WAIT_MS);
        } else if (players < GAME_MIN_PLAYERS && startable) {
            vars.put("gameStartTime", wrap(null));
        }
        setRoomVariables(room, vars);
        if (msgId != null) {
            SFSObject receipt = new SFSObject();
            receipt.putUtfString("msgId", msgId);
            session.send(extension("success", receipt, null));
        }
        return true;
    }

    // ---- party room management: taking a user out of the room, chat bans ----

    /** The app's code for a live that is over (a detection join of a room that doesn't exist). */
    public static final int LIVE_OVER = 982000022;
    /** The app's code for joining a room one was kicked out of (RoomControlProxy shows its own message). */
    public static final int KICKED_OUT = 982000054;
    /** The app's code for joining a ticketed live without its ticket (the app offers to pay it). */
    public static final int TICKET_UNPAID = 982003011;
    /** The code for a public message from a user whose chat is banned in the room. */
    public static final int CHAT_BANNED = 403;
    /** Asks the user service whether a user may join a room (its password, its entry condition). */
    public interface JoinCheck {
        /** null lets the user in; else the error code, its message and the error's ext (JSON, or null). */
        Object[] refusal(String roomName, String userName, String password);
    }

    private volatile JoinCheck joinCheck = (roomName, userName, password) -> null;

    /** Where liveJoin asks whether the user may join (by default anyone may). */
    public void setJoinCheck(JoinCheck joinCheck) {
        this.joinCheck = joinCheck;
    }

    /** Per room name, the users (by name) kicked out of it, each with when the kick began and until when (epoch ms). */
    private final Map<String, Map<String, long[]>> kickedOut = new HashMap<>();

    /** The users (by name) kicked out of the room whose kick still lasts, each with its start and end (epoch ms). */
    public synchronized Map<String, long[]> kickedOut(String roomName) {
        Map<String, long[]> lasting = new java.util.LinkedHashMap<>();
        kickedOut.getOrDefault(roomName, Map.of()).forEach((user, kick) -> {
            if (kick[1] >= System.currentTimeMillis()) lasting.put(user, kick);
        });
        return lasting;
    }

    /** Ends a user's kick out of the room: it may join the room again. */
    public synchronized void letIn(String roomName, String userName) {
        kickedOut.getOrDefault(roomName, new HashMap<>()).remove(userName);
    }

    /**
     * - "liveKickUser" {userId, anchorId, kickDurationMinutes}: the room's host or one of its
     *   administrators (the room variable "administrator", a JSON list of user ids) takes the user out
     *   of the room of anchorId: its seat is emptied, it leaves the room (userExitRoom to the room and to
     *   it) and may not join the room again for kickDurationMinutes;
     * - "liveJoin" of a room the sender was kicked out of, while the kick lasts: refused (KICKED_OUT); of a
     *   ticketed room (joinCondition 2) by a user other than the host whom its "ticketedUsers" (a JSON list of
     *   user ids, set by the user service) doesn't name: refused (TICKET_UNPAID);
     *   one the user service's join check refuses (a password, an entry condition): refused with its code;
     * - "livePublicScreen" from a user the room's "banMessageUser" (a JSON list of user ids, set by the
     *   user service) names: refused (CHAT_BANNED).
     * Returns false for other commands (and for the joins and messages it lets through).
     */
    private boolean roomAdminCommand(Session session, String cmd, ISFSObject params, String msgId) {
        if (cmd.equals("liveJoin")) {
            String roomName = firstPresent(params, "roomId", "anchorId", "operator");
            Room joined = roomName == null ? null : session.zone.roomsByName.get(roomName);
            if (joined != null && !isHost(session, joined) && joined.vars.containsKey("joinCondition")
                    && !joined.vars.isNull("joinCondition") && ((Number) joined.vars.get("joinCondition").getObject()).intValue() == 2
                    && !listed(joined, "ticketedUsers", session.userName)) {
                sendError(session, msgId, TICKET_UNPAID, "This live takes a ticket");
                return true;
            }
            long[] kick = roomName == null ? null : kickedOut.getOrDefault(roomName, Map.of()).get(session.userName);
            if (kick != null && kick[1] >= System.currentTimeMillis()) {
                sendError(session, msgId, KICKED_OUT, "You were kicked out of this room");
                return true;
            }
            Object[] refused = roomName == null ? null : joinCheck.refusal(roomName, session.userName,
                    params.containsKey("password") && !params.isNull("password") ? params.getUtfString("password") : null);
            if (refused == null) return false;
            sendError(session, msgId, (Integer) refused[0], (String) refused[1], (String) refused[2]);
            return true;
        }
        if (cmd.equals("livePublicScreen")) {
            Room room = anchorRoom(session, params);
            if (room == null || !listed(room, "banMessageUser", session.userName)) return false;
            sendError(session, msgId, CHAT_BANNED, "Your chat is banned in this room");
            return true;
        }
        if (!cmd.equals("liveKickUser")) return false;
        Room room = anchorRoom(session, params);
        if (room == null || !isHost(session, room) && !listed(room, "administrator", session.userName)) {
            sendError(session, msgId, 403, "Not the host of this room");
            return true;
        }
        String who = String.valueOf(params.get("userId").getObject());
        if (room.name.equals(who)) {
            sendError(session, msgId, 403, "The host can't be kicked out");
            return true;
        }
        int minutes = params.containsKey("kickDurationMinutes") && !params.isNull("kickDurationMinutes")
                ? ((Number) params.get("kickDurationMinutes").getObject()).intValue() : 0;
        long now = System.currentTimeMillis();
        kickedOut.computeIfAbsent(room.name, name -> new HashMap<>()).put(who, new long[] {now, now + minutes * 60_000L});
        Integer seat = seatOf(room, who);
        if (seat != null) {
            SFSObject vars = new SFSObject();
            vars.putUtfString("siteUser" + seat, "");
            setRoomVariables(room, vars);
        }
        for (Session user : new ArrayList<>(room.users)) {
            if (user.userName.equals(who)) leaveRoom(user, room);
        }
        if (msgId != null) {
            SFSObject receipt = new SFSObject();
            receipt.putUtfString("msgId", msgId);
            session.send(extension("success", receipt, null));
        }
        return true;
    }

    /** Whether the room variable (a JSON list of user ids) names the user. */
    private static boolean listed(Room room, String variable, String userName) {
        if (!room.vars.containsKey(variable) || room.vars.isNull(variable)) return false;
        for (com.google.gson.JsonElement id : JsonParser.parseString(room.vars.getUtfString(variable)).getAsJsonArray()) {
            if (id.getAsString().equals(userName)) return true;
        }
        return false;
    }
}
