// Stand-in for the SmartFoxServer 2X client user variable (sfs2x.client.entities.variables.SFSUserVariable):
// a name and a plain value (null means the variable is removed).
package sfs2x.client.entities.variables;

public class SFSUserVariable implements UserVariable {
    private final String name;
    private final Object value;

    public SFSUserVariable(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public boolean isNull() {
        return value == null;
    }

    @Override
    public String toString() {
        return "[UserVar: " + name + ", value: " + value + "]";
    }
}
