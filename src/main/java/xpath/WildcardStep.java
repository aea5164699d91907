/*
 * Shared "*" step over visitor.b: after nodes.b(), each b_2 candidate goes to visitor.a, while a
 * document a_2 adds its root f to nodes through nodes.a with 1 and, when visitor.g is set, also
 * passes that root to visitor.a; other candidates are skipped.
 */
package xpath;

import java.util.Enumeration;
import java.util.Vector;

public final class WildcardStep extends base.ViewListUtils {

    public static final WildcardStep INSTANCE = new WildcardStep();

    @Override
    public void evaluate(ConsumeItemClickListener listener) {
        com.hp.hpl.sparta.j_2 visitor = (com.hp.hpl.sparta.j_2) listener;
        com.hp.hpl.sparta.d_2 nodes = visitor.a;
        nodes.b();
        Vector candidates = visitor.b;
        Enumeration enumeration = candidates.elements();

        while(enumeration.hasMoreElements()) {
            Object candidate = enumeration.nextElement();
            if (candidate instanceof com.hp.hpl.sparta.b_2) {
                com.hp.hpl.sparta.b_2 element = (com.hp.hpl.sparta.b_2) candidate;
                visitor.a(element);
            } else if (candidate instanceof com.hp.hpl.sparta.a_2) {
                com.hp.hpl.sparta.a_2 document = (com.hp.hpl.sparta.a_2) candidate;
                com.hp.hpl.sparta.b_2 root = document.f;
                nodes.a(root, 1);
                if (visitor.g) {
                    visitor.a(root);
                }
            }
        }
    }

    @Override
    public String toString() {
        return "*";
    }

    /**
     * Unlike the attribute form of NameSelectStep, this step never reports reverse.
     */
    @Override
    public boolean isReverse() {
        return false;
    }
}
