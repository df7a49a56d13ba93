/*
 * Loads the province list from the city.json asset off the main thread, then on the main thread
 * opens an AddressPicker set to the given starting selection. Set the hide flags and the callback
 * before calling execute, because onPostExecute reads them. If the result is empty, for example
 * when reading the asset throws IOException, the callback gets onAddressInitFailed and no picker
 * is shown.
 */
package com.talvefen.android.ui.user;

import android.app.Activity;
import android.os.AsyncTask;

import com.google.gson.reflect.TypeToken;
import com.talvefen.android.util.GsonUtils;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import cn.addapp.pickers.entity.Province;
import cn.addapp.pickers.picker.AddressPicker;

/**
 * 省市区地址选择: 后台读取 assets/city.json, 读完弹出地址选择器
 */
class AddressPickTask extends AsyncTask<String, Void, ArrayList<Province>> {
    final Activity activity;
    Callback callback;
    /**
     * These stay empty strings until doInBackground copies in whichever of the first three params
     * were passed.
     */
    String selectedProvince = "", selectedCity = "", selectedCounty = "";
    boolean hideProvince;
    boolean hideCounty;

    AddressPickTask(Activity activity) {
        this.activity = activity;
    }

    void setHideProvince(boolean hideProvince) {
        this.hideProvince = hideProvince;
    }

    void setHideCounty(boolean hideCounty) {
        this.hideCounty = hideCounty;
    }

    void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * params: the province, city and county selected at first, each optional.
     */
    @Override
    protected ArrayList<Province> doInBackground(String... params) {
        // Missing trailing params keep their defaults, so execute("A") sets only the province and
        // leaves city and county empty.
        if (params.length > 0) selectedProvince = params[0];
        if (params.length > 1) selectedCity = params[1];
        if (params.length > 2) selectedCounty = params[2];
        ArrayList<Province> data = new ArrayList<>();
        try {
            // The asset is read as UTF-8 and parsed by Gson into a list of Province, using a
            // TypeToken so the generic element type is kept.
            InputStreamReader reader = new InputStreamReader(activity.getAssets().open("city.json"), "UTF-8");
            ArrayList<Province> provinces = GsonUtils.fromJson(reader, new TypeToken<ArrayList<Province>>() {}.getType());
            reader.close();
            data.addAll(provinces);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return data;
    }

    @Override
    protected void onPostExecute(ArrayList<Province> result) {
        // This branch also covers a file that parsed to an empty list.
        if (result.isEmpty()) {
            callback.onAddressInitFailed();
            return;
        }
        AddressPicker picker = new AddressPicker(activity, result);
        picker.setHideProvince(hideProvince);
        picker.setHideCounty(hideCounty);
        picker.setSelectedItem(selectedProvince, selectedCity, selectedCounty);
        // The callback extends the picker's listener, so it receives the picked address directly.
        picker.setOnAddressPickListener(callback);
        picker.show();
    }

    interface Callback extends AddressPicker.OnAddressPickListener {
        void onAddressInitFailed();
    }
}
