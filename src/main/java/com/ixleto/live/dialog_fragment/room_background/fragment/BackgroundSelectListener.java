package com.ixleto.live.dialog_fragment.room_background.fragment;

/**
 * Clears the in-use background of one page of the room background screen after another page put
 * one into use or took one off: type 0 the backpack page, 2 the DIY page; clearApi as in
 * RoomBackgroundFragment.clearUsedItem.
 */
public interface BackgroundSelectListener {
    void selectBackground(int type, boolean clearApi);
}
