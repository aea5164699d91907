// Stand-in for the SmartFoxServer 2X client user (sfs2x.client.entities.SFSUser): id and name given
// by the server at login, plus the user variables the server sends.
package sfs2x.client.entities;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import sfs2x.client.entities.variables.UserVariable;

/**
 * Keeps user variables in an insertion-ordered map under the user's lock, and setting a
 * null-valued variable drops that name. isItMe is false unless the three-argument constructor or
 * setMe says otherwise.
 */
public class SFSUser implements User {
    private final int id;
    private final String name;
    private volatile boolean itMe;
    private final Map<String, UserVariable> variables = new LinkedHashMap<>();

    public SFSUser(int id, String name) {
        this(id, name, false);
    }

    public SFSUser(int id, String name, boolean itMe) {
        this.id = id;
        this.name = name;
        this.itMe = itMe;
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
    public boolean isItMe() {
        return itMe;
    }

    public void setMe(boolean itMe) {
        this.itMe = itMe;
    }

    @Override
    public synchronized List<UserVariable> getVariables() {
        return new ArrayList<>(variables.values());
    }

    @Override
    public synchronized UserVariable getVariable(String name) {
        return variables.get(name);
    }

    @Override
    public synchronized boolean containsVariable(String name) {
        return variables.containsKey(name);
    }

    /** A variable with a null value removes the variable. */
    public synchronized void setVariable(UserVariable variable) {
        if (variable.isNull()) {
            variables.remove(variable.getName());
        } else {
            variables.put(variable.getName(), variable);
        }
    }

    @Override
    public String toString() {
        return "[User: " + name + ", Id: " + id + ", isMe: " + itMe + "]";
    }
}
