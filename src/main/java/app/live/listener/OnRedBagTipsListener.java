/*
 * Single callback passing a show name string for red-bag tips.
 */
package app.live.listener;

public interface OnRedBagTipsListener {

    void onRedBagTips(String showName);
}
