// Stand-in for the SmartFoxServer 2X client user variable interface (sfs2x.client.entities.variables.UserVariable).
package sfs2x.client.entities.variables;

public interface UserVariable extends Variable {
}
