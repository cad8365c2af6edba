/*
 * Declares three no-argument requests: run location, load all index data, and load scrolling data.
 */
package com.sh.hardware.huntingrock.interfaces;

public interface IndexDataRequestListener {

    void location();

    void getIndexAllData();

    void getScrollData();
}
