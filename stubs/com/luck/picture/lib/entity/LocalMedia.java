// Stand-in for PictureSelector (com.luck.picture.lib): one picked media item.
package com.luck.picture.lib.entity;

/**
 * path is the item's Uri as a string, realPath a readable file holding its bytes, cutPath the
 * Uri string of the cropped copy (set only after a crop).
 */
public class LocalMedia {
    private String path;
    private String realPath;
    private String cutPath;
    private String mimeType;
    private long size;
    private boolean cut;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getRealPath() {
        return realPath;
    }

    public void setRealPath(String realPath) {
        this.realPath = realPath;
    }

    public String getCutPath() {
        return cutPath;
    }

    public void setCutPath(String cutPath) {
        this.cutPath = cutPath;
    }

    public boolean isCut() {
        return cut;
    }

    public void setCut(boolean cut) {
        this.cut = cut;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
