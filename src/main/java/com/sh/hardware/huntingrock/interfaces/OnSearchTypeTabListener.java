/*
 * Four no-argument callbacks, one for each search sort or filter tab.
 */
package com.sh.hardware.huntingrock.interfaces;

public interface OnSearchTypeTabListener {
    void onClickSynthesize();
    void onClickCollect();
    void onClickPrice();
    void onClickFilter();
}
