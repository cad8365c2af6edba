/*
 * Serializable response shape with a string list as result plus flag and describe, all public
 * fields.
 */
package com.sh.hardware.huntingrock.data;

import java.io.Serializable;
import java.util.List;

public class FilterModle implements Serializable {
    public List<String> result;
    public String flag;
    public String describe;
}
