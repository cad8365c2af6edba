/*
 * Callback passing a single new string value for a personal field.
 */
package com.sh.hardware.huntingrock.interfaces;

public interface OnChangePersonalListener {

    void change(String value);
}
