/*
 * Base for attribute predicates whose operand is an int; toPredicate quotes the number, e.g. name
 * "n", value 5 and operator ">" give [@n>'5'].
 */
package xpath;

public abstract class AttributeNumericTest extends NodeTest {

    public final int numericValue;

    public AttributeNumericTest(String name, int value) {
        super(name, 0);
        this.numericValue = value;
    }

    @Override
    public final String toPredicate(String operator) {
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        builder.append(super.toString());
        builder.append(operator);
        builder.append("'");
        builder.append(this.numericValue);
        builder.append("']");
        return builder.toString();
    }
}
