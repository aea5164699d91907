/*
 * Location step that selects by name from the visitor's candidate vector visitor.b, in one of two
 * modes. Mode 0 is an attribute step that gathers, for each b_2 candidate, the non-null element.h
 * result into nodes.a; any other mode is a name step that hands b_2 candidates to visitor.b and
 * checks document roots directly. toString and isReverse follow the same split.
 */
package xpath;

import java.util.Enumeration;
import java.util.Vector;

public final class NameSelectStep extends base.ViewListUtils {

    public final int mode;
    public final String value;

    public NameSelectStep(String value, int mode) {
        this.mode = mode;
        // Only mode 1 passes the value through h_2.a; mode 0 and other modes keep it unchanged,
        // although evaluate treats every non-zero mode alike.
        if (mode != 1) {
            this.value = value;
        } else {
            this.value = com.hp.hpl.sparta.h_2.a(value);
        }
    }

    @Override
    public void evaluate(ConsumeItemClickListener listener) {
        switch(this.mode) {
        case 0: {
            com.hp.hpl.sparta.j_2 visitor = (com.hp.hpl.sparta.j_2) listener;
            com.hp.hpl.sparta.d_2 nodes = visitor.a;
            // nodes.b() runs before any candidate is visited, in both modes.
            nodes.b();
            Enumeration enumeration = visitor.b.elements();

            while(enumeration.hasMoreElements()) {
                com.hp.hpl.sparta.c candidate = (com.hp.hpl.sparta.c) enumeration.nextElement();
                if (candidate instanceof com.hp.hpl.sparta.b_2) {
                    com.hp.hpl.sparta.b_2 element = (com.hp.hpl.sparta.b_2) candidate;
                    String attribute = element.h(this.value);
                    if (attribute != null) {
                        nodes.a.addElement(attribute);
                    }
                }
            }

            return;
        }
        default: {
            com.hp.hpl.sparta.j_2 visitor = (com.hp.hpl.sparta.j_2) listener;
            Vector candidates = visitor.b;
            int size = candidates.size();
            com.hp.hpl.sparta.d_2 nodes = visitor.a;
            nodes.b();

            for(int index = 0; index < size; ++index) {
                Object candidate = candidates.elementAt(index);
                if (candidate instanceof com.hp.hpl.sparta.b_2) {
                    com.hp.hpl.sparta.b_2 element = (com.hp.hpl.sparta.b_2) candidate;
                    visitor.b(element, this.value);
                } else if (candidate instanceof com.hp.hpl.sparta.a_2) {
                    com.hp.hpl.sparta.a_2 document = (com.hp.hpl.sparta.a_2) candidate;
                    com.hp.hpl.sparta.b_2 root = document.f;
                    if (root != null) {
                        if (root.j == this.value) {
                            nodes.a(root, 1);
                        }

                        if (visitor.g) {
                            visitor.b(root, this.value);
                        }
                    }
                }
            }
        }
        }
    }

    @Override
    public String toString() {
        String current = this.value;
        switch(this.mode) {
        case 0:
            // E.g. value "id" renders as @id in mode 0 and as id otherwise.
            return "@" + current;
        default:
            return current;
        }
    }

    @Override
    public boolean isReverse() {
        switch(this.mode) {
        case 0:
            return true;
        default:
            return false;
        }
    }
}
