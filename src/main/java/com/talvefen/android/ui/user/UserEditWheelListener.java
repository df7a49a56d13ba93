package com.talvefen.android.ui.user;

import c.a.a.d.m;

class UserEditWheelListener implements m.OnWheelListener {
    final UserEditActivity activity;
    final m wheel;

    UserEditWheelListener(UserEditActivity activity, m wheel) {
        this.activity = activity;
        this.wheel = wheel;
    }

    @Override
    public void a(int index, String item) {
        String date = wheel.A() + "-" + wheel.z() + "-" + item;
        wheel.c(date);
    }

    @Override
    public void b(int index, String item) {
        String date = wheel.A() + "-" + item + "-" + wheel.w();
        wheel.c(date);
    }

    @Override
    public void c(int index, String item) {
        String date = item + "-" + wheel.z() + "-" + wheel.w();
        wheel.c(date);
    }
}
