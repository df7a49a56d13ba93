/*
 * Receives the address picker's result: logs the chosen names and, when a county was picked, posts
 * province, city and county with the user's objectId to the update API, letting
 * UserEditUpdateCallback save and rebind the returned user. An init failure is only logged.
 */
package com.talvefen.android.ui.user;

import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.County;
import cn.addapp.pickers.entity.Province;

import com.lzy.okgo.OkGo;
import com.talvefen.android.bean.UserBean;
import com.talvefen.base.bean.SportModel;

import com.orhanobut.logger.Logger;

/**
 * 城市选择回调
 */
class CityPickCallback implements AddressPickTask.Callback {
    final UserEditActivity activity;

    CityPickCallback(UserEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAddressInitFailed() {
        Logger.d((Object) "数据初始化失败");
    }

    @Override
    public void onAddressPicked(Province province, City city, County county) {
        // With no county only the province and city names are logged and no request is sent, so
        // the server's stored address stays as it was.
        if (county == null) {
            Logger.d((Object) (province.getAreaName() + city.getAreaName()));
        } else {
            Logger.d((Object) (province.getAreaName() + city.getAreaName() + county.getAreaName()));
            OkGo.<SportModel<UserBean>>post("http://203.0.113.10:8031/api/user/update")
                    .tag("API_USER_UPDATE")
                    .params("uId", activity.user.objectId)
                    .params("province", province.getAreaName())
                    .params("city", city.getAreaName())
                    .params("county", county.getAreaName())
                    .execute(new UserEditUpdateCallback(this));
        }
    }
}
