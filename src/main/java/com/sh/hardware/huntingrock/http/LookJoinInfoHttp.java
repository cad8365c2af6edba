/*
 * Declares an empty class in the http package, with no members.
 */
package com.sh.hardware.huntingrock.http;

public class LookJoinInfoHttp {
}
