/*
 * Shared ".." step: evaluate calls nodes.b(), then adds visitor.f.b to nodes through nodes.a with
 * 1, or throws XPathException when that field is null.
 */
package xpath;

import base.ViewListUtils;

import com.hp.hpl.sparta.xpath.XPathException;

public final class ParentStep extends ViewListUtils {

    /**
     * The class has no fields, so one instance serves every use.
     */
    public static final ParentStep INSTANCE = new ParentStep();

    @Override
    public void evaluate(ConsumeItemClickListener listener) throws XPathException {
        com.hp.hpl.sparta.j_2 visitor = (com.hp.hpl.sparta.j_2) listener;
        com.hp.hpl.sparta.d_2 nodes = visitor.a;
        nodes.b();
        com.hp.hpl.sparta.b_2 parent = visitor.f.b;
        if (parent == null) {
            throw new XPathException(visitor.h, "Illegal attempt to apply \"..\" to node with no parent.");
        } else {
            nodes.a(parent, 1);
        }
    }

    @Override
    public String toString() {
        return "..";
    }

    @Override
    public boolean isReverse() {
        return false;
    }
}
