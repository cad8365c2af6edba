/*
 * Models one province from the bundled city data as a three-level tree: the province name, its
 * cities, and each city's area names as plain strings. A picker fills each level from the one
 * above it, so a null city or area list leaves the next level with nothing to show.
 */
package com.sh.hardware.huntingrock.data;

import java.util.List;

/**
 * city.json 中的一个省：省名、城市及其区县
 */
public class ProvinceCityAreaData {
    private String name;
    private List<CityBean> city;

    public String getName() {
        return name;
    }

    public List<CityBean> getCity() {
        return city;
    }

    public static class CityBean {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
