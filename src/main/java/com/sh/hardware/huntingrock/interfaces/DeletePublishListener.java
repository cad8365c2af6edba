/*
 * Single no-argument delete callback, so the implementer must already know which published entry
 * is meant.
 */
package com.sh.hardware.huntingrock.interfaces;

public interface DeletePublishListener {
    void delete();
}
