/*
 * Runs when the user confirms the prompt to turn a course into a check-in course. It opens
 * CheckInConfigActivity with the course under the key "extra_mdoel", which the receiving screen
 * must read with that exact spelling.
 */
package com.talvefen.android.ui.school;

import android.content.Intent;

import com.talvefen.android.bean.CurriculmBean;
import com.talvefen.android.callback.ActionCallback;

class CheckInConfigCallback implements ActionCallback {
    final CurriculmChildClickListener owner;
    final CurriculmBean bean;

    CheckInConfigCallback(CurriculmChildClickListener owner, CurriculmBean bean) {
        this.owner = owner;
        this.bean = bean;
    }

    @Override
    public void onAction() {
        Intent intent = new Intent(owner.fragment.activity, CheckInConfigActivity.class);
        intent.putExtra("extra_mdoel", bean);
        owner.fragment.startActivity(intent);
    }
}
