/*
 * Adds left, top, right and bottom content edges to ContentHolder.
 */
package popup.geometry;

public interface ContentBounds extends ContentHolder {
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
