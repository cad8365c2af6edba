/*
 * Holds one city's name, id, grade and municipality marker as strings. It exposes the name to the
 * address utilities through CityInterface.
 */
package com.sh.hardware.huntingrock.data;

import com.sh.hardware.huntingrock.utils.address.CityInterface;

public class City implements CityInterface {


    /**
     * IsMunicipality and Grade are kept as text, so callers compare strings rather than booleans
     * or numbers.
     */
    private String IsMunicipality;
    private String Name;
    private String id;
    private String Grade;

    public String getIsMunicipality() {
        return IsMunicipality;
    }

    public void setIsMunicipality(String IsMunicipality) {
        this.IsMunicipality = IsMunicipality;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGrade() {
        return Grade;
    }

    public void setGrade(String Grade) {
        this.Grade = Grade;
    }

    @Override
    public String getCityName() {
        return Name;
    }
}
