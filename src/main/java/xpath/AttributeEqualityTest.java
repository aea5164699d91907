/*
 * Attribute predicate comparing one attribute of the visitor's current node with the expected
 * string in attributeName2: mode 0 tests equality, any other mode inequality. evaluate passes its
 * outcome to visitor.e.e, and toString renders the same predicate in XPath form.
 */
package xpath;

import com.hp.hpl.sparta.xpath.XPathException;

public final class AttributeEqualityTest extends AttributeTest {

    public final int equalityMode;

    public AttributeEqualityTest(String name, String value, int mode) {
        super(name, value);
        this.equalityMode = mode;
    }

    @Override
    public void evaluate(PopupDismissListener listener) throws XPathException {
        switch(this.equalityMode) {
        case 0: {
            com.hp.hpl.sparta.j_2 visitor = (com.hp.hpl.sparta.j_2) listener;
            Object node = visitor.d;
            if (!(node instanceof com.hp.hpl.sparta.b_2)) {
                // Only a b_2 node can be tested; any other current node aborts with visitor.h as
                // the exception's first argument.
                throw new XPathException(visitor.h, "Cannot test attribute of document");
            }

            com.hp.hpl.sparta.b_2 element = (com.hp.hpl.sparta.b_2) node;
            String expected = this.attributeName2;
            String name = this.attributeName;
            String actual = element.h(name);
            Boolean result;
            // expected is the receiver, so a null from element.h counts as a mismatch rather than
            // failing.
            if (expected.equals(actual)) {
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
            String expected = this.attributeName2;
            String name = this.attributeName;
            String actual = element.h(name);
            Boolean result;
            if (expected.equals(actual)) {
                // Same comparison as mode 0 with the outcomes swapped: a match yields j_2.j, a
                // mismatch j_2.i.
                result = com.hp.hpl.sparta.j_2.j;
            } else {
                result = com.hp.hpl.sparta.j_2.i;
            }

            visitor.e.e(result);
        }
        }
    }

    @Override
    public String toString() {
        switch(this.equalityMode) {
        case 0:
            // E.g. attribute "id" with expected "main" renders as [@id='main'] here and
            // [@id!='main'] in any other mode.
            return toPredicate("=");
        default:
            return toPredicate("!=");
        }
    }
}
