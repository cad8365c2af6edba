/*
 * Two no-argument callbacks for share targets, one for wx and one for qq.
 */
package com.sh.hardware.huntingrock.interfaces;

public interface OnClickShareListener {
    void clickWx();
    void clickQQ();
}
