/*
 * Position record for a layout slot, identified only by positionId. The geometry fields describe
 * its box, and translationX can be changed after creation.
 */
package com.ixleto.live.widget;

import java.util.Objects;

public final class PositionBean {

    public final String positionId;

    /**
     * This is the only mutable field, and changing it leaves equality and the hash untouched.
     */
    public int translationX;
    public final int top;
    public final int width;
    public final int height;

    public PositionBean(String positionId, int translationX, int top, int width, int height) {
        this.positionId = positionId;
        this.translationX = translationX;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PositionBean)) {
            return false;
        } else {
            PositionBean positionBean = (PositionBean) other;
            // Equality ignores translationX, top, width and height, so two beans with the same id
            // but different boxes count as equal.
            if (!Objects.equals(this.positionId, positionBean.positionId)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Hashing the id alone keeps hashCode consistent with equals and stable when translationX
        // is updated.
        return this.positionId.hashCode();
    }

    @Override
    public String toString() {
        return "PositionBean(id=" + this.positionId + ", translationX=" + this.translationX + ", top=" + this.top + ", width=" + this.width + ", height=" + this.height + ')';
    }
}
