/*
 * Predicate [@name] on the visitor's current node: a b_2 node passes j_2.i to visitor.e.e when
 * element.h yields a non-empty string, otherwise j_2.j; any other node kind throws XPathException.
 */
package xpath;

import com.hp.hpl.sparta.xpath.XPathException;

public final class AttributeExistsTest extends NodeTest {

    public AttributeExistsTest(String name) {
        super(name, 0);
    }

    @Override
    public void evaluate(PopupDismissListener listener) throws XPathException {
        com.hp.hpl.sparta.j_2 visitor = (com.hp.hpl.sparta.j_2) listener;
        Object node = visitor.d;
        if (!(node instanceof com.hp.hpl.sparta.b_2)) {
            throw new XPathException(visitor.h, "Cannot test attribute of document");
        } else {
            com.hp.hpl.sparta.b_2 element = (com.hp.hpl.sparta.b_2) node;
            String name = this.attributeName;
            String value = element.h(name);
            Boolean result;
            // An empty string counts the same as a null result.
            if (value != null && value.length() > 0) {
                result = com.hp.hpl.sparta.j_2.i;
            } else {
                result = com.hp.hpl.sparta.j_2.j;
            }

            visitor.e.e(result);
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        // With kind 0 from the constructor, a name of "id" renders as [@id].
        builder.append(super.toString());
        builder.append("]");
        return builder.toString();
    }
}
