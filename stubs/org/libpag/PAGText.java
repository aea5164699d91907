// Stand-in for libpag's org.libpag.PAGText: the text data of an editable text layer (fields the app sets).
package org.libpag;

public class PAGText {
    public String text = "";
    public int fillColor;
    public float fontSize;
    public int justification;

    PAGText copy() {
        PAGText c = new PAGText();
        c.text = text;
        c.fillColor = fillColor;
        c.fontSize = fontSize;
        c.justification = justification;
        return c;
    }
}
