// Stand-in for the SmartFoxServer 2X client room variable interface (sfs2x.client.entities.variables.RoomVariable).
package sfs2x.client.entities.variables;

public interface RoomVariable extends Variable {
}
