/*
 * Callback passing the chosen sex as an int; the meaning of each value is set elsewhere.
 */
package com.sh.hardware.huntingrock.interfaces;

public interface OnChooseSexClickListener {

    void onClickSex(int sex);
}
