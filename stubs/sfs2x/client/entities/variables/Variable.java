// Stand-in for the SmartFoxServer 2X client variable interface (sfs2x.client.entities.variables.Variable).
package sfs2x.client.entities.variables;

public interface Variable {
    String getName();

    Object getValue();

    boolean isNull();
}
