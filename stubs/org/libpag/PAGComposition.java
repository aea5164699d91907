// Stand-in for libpag's org.libpag.PAGComposition: the content a PAG view plays. Size and duration are
// what the stand-in knows (files are not decoded, so a loaded file reports 0 for them).
package org.libpag;

public class PAGComposition {
    protected int width;
    protected int height;
    /** Duration in microseconds. */
    protected long duration;

    PAGComposition(int width, int height, long duration) {
        this.width = width;
        this.height = height;
        this.duration = duration;
    }

    public int width() {
        return width;
    }

    public int height() {
        return height;
    }

    public long duration() {
        return duration;
    }
}
