/*
 * Keeps the value argument, passed through h_2.a, as the comparison operand and fixes the
 * predicate text as bracketed @name, operator and quoted operand; subclasses pick the operator and
 * matching rule.
 */
package xpath;

/**
 * Abstract base for predicates that test an attribute of the current element.
 */
public abstract class AttributeTest extends NodeTest {

    public final String attributeName2;

    public AttributeTest(String name, String value) {
        super(name, 0);
        this.attributeName2 = com.hp.hpl.sparta.h_2.a(value);
    }

    @Override
    public final String toPredicate(String operator) {
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        builder.append(super.toString());
        builder.append(operator);
        builder.append("'");
        builder.append(this.attributeName2);
        builder.append("']");
        return builder.toString();
    }
}
