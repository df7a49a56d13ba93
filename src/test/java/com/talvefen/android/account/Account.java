package com.talvefen.android.account;

import android.app.Activity;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.talvefen.android.Stage;
import com.talvefen.android.bean.UserBean;

/** Helpers for the account tests: typing and the server's view of a user. */
final class Account {
    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** The user as the server holds it. */
    static JsonObject server(String uId) throws Exception {
        return Stage.post("/api/user/detail", "uId", uId, "fId", uId).getAsJsonObject("data").getAsJsonObject("user");
    }

    /** A registered user with a nickname, signed out. */
    static UserBean named(String phone, String password) throws Exception {
        UserBean user = Stage.register(phone, password);
        Stage.post("/api/user/update", "uId", user.objectId, "nickname", "跑者" + phone.substring(7));
        return user;
    }

    private Account() {
    }
}
