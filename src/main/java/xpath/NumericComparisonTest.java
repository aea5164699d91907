package xpath;

import com.hp.hpl.sparta.xpath.XPathException;

public final class NumericComparisonTest extends AttributeNumericTest {

    /**
     * 0 means greater-than; any other value means less-than. Both are strict, so equal numbers
     * fail.
     */
    public final int comparison;

    public NumericComparisonTest(String name, int value, int comparison) {
        super(name, value);
        this.comparison = comparison;
    }

    @Override
    public void evaluate(PopupDismissListener listener) throws XPathException {
        switch(this.comparison) {
        case 0: {
            com.hp.hpl.sparta.j_2 visitor = (com.hp.hpl.sparta.j_2) listener;
            Object node = visitor.d;
            if (!(node instanceof com.hp.hpl.sparta.b_2)) {
                throw new XPathException(visitor.h, "Cannot test attribute of document");
            }

            com.hp.hpl.sparta.b_2 element = (com.hp.hpl.sparta.b_2) node;
            // The attribute must parse as a long; a missing or non-numeric value reads as NaN, so
            // the element does not match. Both sides are compared as doubles, so longs beyond 2^53
            // may round.
            double actual = attributeValue(element);
            Boolean result;
            if (actual > (double) this.numericValue) {
                result = com.hp.hpl.sparta.j_2.i;
            } else {
                result = com.hp.hpl.sparta.j_2.j;
            }

            visitor.e.e(result);
            return;
        }
        default: {
            com.hp.hpl.sparta.j_2 visitor = (com.hp.hpl.sparta.j_2) listener;
            Object node = visitor.d;
            if (!(node instanceof com.hp.hpl.sparta.b_2)) {
                throw new XPathException(visitor.h, "Cannot test attribute of document");
            }

            com.hp.hpl.sparta.b_2 element = (com.hp.hpl.sparta.b_2) node;
            double actual = attributeValue(element);
            Boolean result;
            if (actual < (double) this.numericValue) {
                result = com.hp.hpl.sparta.j_2.i;
            } else {
                result = com.hp.hpl.sparta.j_2.j;
            }

            visitor.e.e(result);
        }
        }
    }

    /** The attribute as a number; a missing or non-numeric value is NaN, which matches neither way. */
    private double attributeValue(com.hp.hpl.sparta.b_2 element) {
        try {
            return (double) Long.parseLong(element.h(this.attributeName));
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    @Override
    public String toString() {
        switch(this.comparison) {
        case 0:
            return toPredicate(">");
        default:
            return toPredicate("<");
        }
    }
}
