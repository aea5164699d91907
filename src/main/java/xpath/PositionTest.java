/*
 * Predicate [n]: compares the position recorded for the visitor's current element with the fixed
 * position, passing j_2.i on equality or j_2.j otherwise to visitor.e.e; a non-element node throws
 * XPathException.
 */
package xpath;

import com.hp.hpl.sparta.xpath.XPathException;

public final class PositionTest extends GenericKeyBuilder {

    public final int position;

    public PositionTest(int position) {
        this.position = position;
    }

    @Override
    public void evaluate(PopupDismissListener listener) throws XPathException {
        com.hp.hpl.sparta.j_2 visitor = (com.hp.hpl.sparta.j_2) listener;
        Object node = visitor.d;
        if (!(node instanceof com.hp.hpl.sparta.b_2)) {
            throw new XPathException(visitor.h, "Cannot test position of document");
        } else {
            com.hp.hpl.sparta.b_2 element = (com.hp.hpl.sparta.b_2) node;
            // Positions are looked up in visitor.a.b by the element's identity hash boxed as an
            // Integer, so the key ignores any equals or hashCode override of b_2.
            Integer key = new Integer(System.identityHashCode(element));
            int actual = ((Integer) visitor.a.b.get(key)).intValue();
            Boolean result;
            if (actual == this.position) {
                result = com.hp.hpl.sparta.j_2.i;
            } else {
                result = com.hp.hpl.sparta.j_2.j;
            }

            visitor.e.e(result);
        }
    }

    @Override
    public String toString() {
        // E.g. position 3 renders as [3].
        StringBuilder builder = new StringBuilder("[");
        builder.append(this.position);
        builder.append("]");
        return builder.toString();
    }
}
