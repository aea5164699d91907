// Stand-in for the SmartFoxServer 2X client room interface (sfs2x.client.entities.Room).
package sfs2x.client.entities;

import java.util.List;

import sfs2x.client.entities.variables.RoomVariable;

/**
 * Declares only some of the members of the SmartFoxServer 2X Room interface, which also has group,
 * capacity and game members.
 */
public interface Room {
    int getId();

    String getName();

    boolean isJoined();

    int getUserCount();

    List<User> getUserList();

    User getUserByName(String name);

    User getUserById(int id);

    List<RoomVariable> getVariables();

    RoomVariable getVariable(String name);

    boolean containsVariable(String name);
}
