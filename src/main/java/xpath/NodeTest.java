/*
 * Holds an attribute name and a kind flag; kind 0 renders as @name, any other kind uses the
 * inherited toString. The default toPredicate compares text(), e.g. operator "=" and name "abc"
 * give [text()='abc'].
 */
package xpath;

/**
 * Base for predicates on a named attribute.
 */
public abstract class NodeTest extends GenericKeyBuilder {

    public final String attributeName;
    public final int kind;

    public NodeTest(String attributeName, int kind) {
        this.kind = kind;
        this.attributeName = attributeName;
    }

    public String toPredicate(String operator) {
        StringBuilder builder = new StringBuilder();
        builder.append("[text()");
        builder.append(operator);
        builder.append("'");
        builder.append(this.attributeName);
        builder.append("']");
        return builder.toString();
    }

    @Override
    public String toString() {
        switch(this.kind) {
        case 0:
            return "@" + this.attributeName;
        default:
            return super.toString();
        }
    }
}
