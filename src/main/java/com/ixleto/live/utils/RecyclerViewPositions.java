/*
 * Returns the first or last visible adapter position of a RecyclerView for linear, grid and
 * staggered layouts, or null when no layout manager is set. Both methods use the same dispatch on
 * the layout manager type and throw for any other type.
 */
package com.ixleto.live.utils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import kotlin.jvm.internal.Intrinsics;

public abstract class RecyclerViewPositions {

    public static Integer getFirstVisiblePosition(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "<this>");
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Stays null only when there is no layout manager. When no item is visible, the managers
        // return RecyclerView.NO_POSITION (-1) instead.
        Integer position;
        if (layoutManager != null) {
            // Grid is tested before Linear because GridLayoutManager extends LinearLayoutManager.
            // Both branches call the same method, so either order gives the same value.
            if (layoutManager instanceof GridLayoutManager) {
                position = Integer.valueOf(((GridLayoutManager)layoutManager).findFirstVisibleItemPosition());
            } else if (layoutManager instanceof LinearLayoutManager) {
                position = Integer.valueOf(((LinearLayoutManager)layoutManager).findFirstVisibleItemPosition());
            } else {
                if (!(layoutManager instanceof StaggeredGridLayoutManager)) {
                    throw new RuntimeException("Unsupported layoutManager " + layoutManager.getClass().getSimpleName());
                }

                // Passing null makes the manager allocate one slot per span, and the value for
                // span 0 is taken: [0, 1, 2] across 3 spans gives 0.
                position = Integer.valueOf(((StaggeredGridLayoutManager)layoutManager).findFirstVisibleItemPositions((int[])null)[0]);
            }
        } else {
            position = null;
        }

        return position;
    }

    public static Integer getLastVisiblePosition(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "<this>");
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        Integer position;
        if (layoutManager != null) {
            if (layoutManager instanceof GridLayoutManager) {
                position = Integer.valueOf(((GridLayoutManager)layoutManager).findLastVisibleItemPosition());
            } else if (layoutManager instanceof LinearLayoutManager) {
                position = Integer.valueOf(((LinearLayoutManager)layoutManager).findLastVisibleItemPosition());
            } else {
                if (!(layoutManager instanceof StaggeredGridLayoutManager)) {
                    throw new RuntimeException("Unsupported layoutManager " + layoutManager.getClass().getSimpleName());
                }

                StaggeredGridLayoutManager manager = (StaggeredGridLayoutManager)layoutManager;
                // Takes the last span's entry: with 3 spans and [9, 10, 11], index 2 gives 11.
                position = Integer.valueOf(manager.findLastVisibleItemPositions((int[])null)[manager.getSpanCount() - 1]);
            }
        } else {
            position = null;
        }

        return position;
    }
}
