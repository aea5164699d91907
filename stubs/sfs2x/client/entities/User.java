// Stand-in for the SmartFoxServer 2X client user interface (sfs2x.client.entities.User).
package sfs2x.client.entities;

import java.util.List;

import sfs2x.client.entities.variables.UserVariable;

public interface User {
    int getId();

    String getName();

    boolean isItMe();

    List<UserVariable> getVariables();

    UserVariable getVariable(String name);

    boolean containsVariable(String name);
}
