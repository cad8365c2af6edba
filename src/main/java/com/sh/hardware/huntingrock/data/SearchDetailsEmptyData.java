/*
 * Subclass whose only behavior is passing 1 to its base constructor.
 */
package com.sh.hardware.huntingrock.data;

public class SearchDetailsEmptyData extends BaseSearchDetailsData{
    public SearchDetailsEmptyData() {
        super(1);
    }
}
