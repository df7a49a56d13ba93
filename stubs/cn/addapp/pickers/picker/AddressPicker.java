// Stand-in for android-pickers' AddressPicker (cn.addapp.pickers.picker): province, city and county columns.
package cn.addapp.pickers.picker;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.County;
import cn.addapp.pickers.entity.Province;

public class AddressPicker extends WheelPicker {
    public interface OnAddressPickListener {
        /** county is null when the county column is hidden or the city has none. */
        void onAddressPicked(Province province, City city, County county);
    }

    private final List<Province> provinces;
    private boolean hideProvince;
    private boolean hideCounty;
    private int provinceIndex, cityIndex, countyIndex;
    private OnAddressPickListener onAddressPickListener;

    public AddressPicker(Activity activity, ArrayList<Province> provinces) {
        super(activity);
        this.provinces = provinces;
    }

    /** Hides the province column; the cities of the chosen (first, by default) province are shown. */
    public void setHideProvince(boolean hideProvince) {
        this.hideProvince = hideProvince;
    }

    public void setHideCounty(boolean hideCounty) {
        this.hideCounty = hideCounty;
    }

    public void setSelectedItem(String province, String city, String county) {
        provinceIndex = Math.max(0, provinceNames().indexOf(province));
        cityIndex = Math.max(0, cityNames().indexOf(city));
        countyIndex = Math.max(0, countyNames().indexOf(county));
    }

    public void setOnAddressPickListener(OnAddressPickListener listener) {
        onAddressPickListener = listener;
    }

    private List<City> cities() {
        return provinces.isEmpty() ? Collections.<City>emptyList() : provinces.get(provinceIndex).getCities();
    }

    private List<County> counties() {
        List<City> cities = cities();
        return cities.isEmpty() ? Collections.<County>emptyList() : cities.get(cityIndex).getCounties();
    }

    private List<String> provinceNames() {
        List<String> names = new ArrayList<>();
        for (Province province : provinces) {
            names.add(province.getAreaName());
        }
        return names;
    }

    private List<String> cityNames() {
        List<String> names = new ArrayList<>();
        for (City city : cities()) {
            names.add(city.getAreaName());
        }
        return names;
    }

    private List<String> countyNames() {
        List<String> names = new ArrayList<>();
        for (County county : counties()) {
            names.add(county.getAreaName());
        }
        return names;
    }

    /** Sets the columns from the given one (0 province, 1 city, 2 county) rightwards. */
    private void fill(int from) {
        int column = 0;
        if (!hideProvince) {
            if (from <= 0) {
                setColumn(column, provinceNames(), provinceIndex);
            }
            column++;
        }
        if (from <= 1) {
            setColumn(column, cityNames(), cityIndex);
        }
        column++;
        if (!hideCounty) {
            setColumn(column, countyNames(), countyIndex);
        }
    }

    @Override
    void initColumns() {
        fill(0);
    }

    @Override
    void onColumnPicked(int column, int index) {
        int level = hideProvince ? column + 1 : column;
        if (level == 0) {
            provinceIndex = index;
            cityIndex = 0;
            countyIndex = 0;
            fill(1);
        } else if (level == 1) {
            cityIndex = index;
            countyIndex = 0;
            fill(2);
        } else {
            countyIndex = index;
        }
    }

    @Override
    void onSubmit() {
        if (onAddressPickListener == null || cities().isEmpty()) {
            return;
        }
        List<County> counties = counties();
        County county = hideCounty || counties.isEmpty() ? null : counties.get(countyIndex);
        onAddressPickListener.onAddressPicked(provinces.get(provinceIndex), cities().get(cityIndex), county);
    }
}
