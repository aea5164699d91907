/*
 * Receives tab clicks: TabClickListener calls onTabUnselected first, then either onTabReselected
 * or onTabSelected with the clicked position.
 */
package app.tabs;

public interface TabSelectionListener {

    void onTabUnselected();

    void onTabReselected();

    void onTabSelected(int position);
}
