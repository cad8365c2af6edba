/*
 * Marks an empty address entry by passing the fixed code 36865 to BaseData.
 */
package com.sh.hardware.huntingrock.data;

public class EmptyAddressData extends BaseData {

    public EmptyAddressData() {
        super(36865);
    }
}
