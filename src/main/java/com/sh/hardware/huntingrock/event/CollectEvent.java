/*
 * Event carrying a single boolean, set in the constructor and replaceable through setCollect.
 */
package com.sh.hardware.huntingrock.event;

public class CollectEvent {

    private boolean collect;


    public CollectEvent(boolean collect) {
        this.collect = collect;
    }

    public boolean isCollect() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }
}
