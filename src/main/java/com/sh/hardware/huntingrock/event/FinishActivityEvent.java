/*
 * An empty class whose instances serve purely as a typed signal.
 */
package com.sh.hardware.huntingrock.event;

public class FinishActivityEvent {
}
