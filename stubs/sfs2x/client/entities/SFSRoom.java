// Stand-in for the SmartFoxServer 2X client room (sfs2x.client.entities.SFSRoom): id and name from the
// server, the room variables, and the user list the client learns while it is in the room.
package sfs2x.client.entities;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import sfs2x.client.entities.variables.RoomVariable;

/**
 * Holds room variables and users in insertion-ordered maps under the room's lock, so list getters
 * return copies in arrival order. A user added twice with the same id replaces the earlier one,
 * and joined changes only through setJoined.
 */
public class SFSRoom implements Room {
    private final int id;
    private final String name;
    private volatile boolean joined;
    private final Map<String, RoomVariable> variables = new LinkedHashMap<>();
    private final Map<Integer, User> users = new LinkedHashMap<>();

    public SFSRoom(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean isJoined() {
        return joined;
    }

    public void setJoined(boolean joined) {
        this.joined = joined;
    }

    @Override
    public synchronized int getUserCount() {
        return users.size();
    }

    @Override
    public synchronized List<User> getUserList() {
        return new ArrayList<>(users.values());
    }

    @Override
    public synchronized User getUserByName(String name) {
        for (User user : users.values()) {
            if (user.getName().equals(name)) return user;
        }
        return null;
    }

    @Override
    public synchronized User getUserById(int id) {
        return users.get(id);
    }

    public synchronized void addUser(User user) {
        users.put(user.getId(), user);
    }

    public synchronized void removeUser(User user) {
        users.remove(user.getId());
    }

    @Override
    public synchronized List<RoomVariable> getVariables() {
        return new ArrayList<>(variables.values());
    }

    @Override
    public synchronized RoomVariable getVariable(String name) {
        return variables.get(name);
    }

    @Override
    public synchronized boolean containsVariable(String name) {
        return variables.containsKey(name);
    }

    /** A variable with a null value removes the variable. */
    public synchronized void setVariable(RoomVariable variable) {
        if (variable.isNull()) {
            variables.remove(variable.getName());
        } else {
            variables.put(variable.getName(), variable);
        }
    }

    @Override
    public String toString() {
        return "[Room: " + name + ", Id: " + id + "]";
    }
}
