// Stand-in for android-pickers' County entity (cn.addapp.pickers.entity).
package cn.addapp.pickers.entity;

public class County {
    private String areaName;

    public County(String areaName) {
        this.areaName = areaName;
    }

    public String getAreaName() {
        return areaName;
    }
}
