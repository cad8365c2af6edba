/*
 * Bottom-bar tab callbacks, each given the tab position: selected, reselected, or last selected.
 */
package com.sh.hardware.huntingrock.interfaces;

public interface OnNavigationBottomBarItemClickListener {
    void onTabSelected(int position);
    void onTabReselected(int position);
    void onTabLastSelected(int position);
}
