// Stand-in for AMap's DistrictItem (the AMap search SDK can't run under Robolectric): an administrative area.
package com.amap.api.services.district;

public class DistrictItem {
    private final String name;

    public DistrictItem(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
