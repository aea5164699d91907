/*
 * Holds up to four views that make up one task entry. Equality, hashing and text output are all
 * built from the four fields in declaration order.
 */
package com.ixleto.live.widget.task;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class TaskViewsBean {
    /**
     * The fields are public, mutable and null until assigned. Changing one after the bean is
     * stored in a hash-based collection changes its hash.
     */
    public ProgressBar mProgressBar = null;
    public ImageView mImageView = null;
    public TextView mTextView = null;
    public TaskNodeView mTaskNodeView = null;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaskViewsBean)) {
            return false;
        }
        TaskViewsBean taskViewsBean = (TaskViewsBean) obj;
        // Fields are compared with null-safe equality. Android views don't override equals, so two
        // beans match only when they hold the same view instances or nulls.
        if (!Intrinsics.areEqual(this.mProgressBar, taskViewsBean.mProgressBar)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mImageView, taskViewsBean.mImageView)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mTextView, taskViewsBean.mTextView)) {
            return false;
        }
        return Intrinsics.areEqual(this.mTaskNodeView, taskViewsBean.mTaskNodeView);
    }

    @Override
    public final int hashCode() {
        // Combines the field hashes with a multiplier of 31 and counts null as 0. With only a
        // progress bar of hash 1, the result is 1×31×31×31 = 29791; a bean with every field null
        // hashes to 0.
        int i;
        ProgressBar progressBar = this.mProgressBar;
        int i2 = 0;
        if (progressBar == null) {
            i = 0;
        } else {
            i = progressBar.hashCode();
        }
        i *= 31;
        ImageView imageView = this.mImageView;
        int imageHash;
        if (imageView == null) {
            imageHash = 0;
        } else {
            imageHash = imageView.hashCode();
        }
        i = (i + imageHash) * 31;
        TextView textView = this.mTextView;
        int textHash;
        if (textView == null) {
            textHash = 0;
        } else {
            textHash = textView.hashCode();
        }
        i = (i + textHash) * 31;
        TaskNodeView taskNodeView = this.mTaskNodeView;
        if (taskNodeView != null) {
            i2 = taskNodeView.hashCode();
        }
        return i + i2;
    }

    @Override
    public final String toString() {
        ProgressBar progressBar = this.mProgressBar;
        ImageView imageView = this.mImageView;
        TextView textView = this.mTextView;
        TaskNodeView taskNodeView = this.mTaskNodeView;
        // Prints each view's own toString, or "null" for an unset field.
        StringBuilder sb = new StringBuilder("TaskViewsBean(mProgressBar=");
        sb.append(progressBar);
        sb.append(", mImageView=");
        sb.append(imageView);
        sb.append(", mTextView=");
        sb.append(textView);
        sb.append(", mTaskNodeView=");
        sb.append(taskNodeView);
        sb.append(")");
        return sb.toString();
    }
}
