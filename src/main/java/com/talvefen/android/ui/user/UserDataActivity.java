/*
 * Shows a screen with a fixed toolbar title, and its left toolbar button closes the screen. The
 * layout comes from getLayoutId, and initData does nothing.
 */
package com.talvefen.android.ui.user;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvefen.android.R;
import com.talvefen.android.base.BaseActivity;

public class UserDataActivity extends BaseActivity {
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;

    @Override
    protected void initView() {
        toolbarTitle.setText("我的数据");
    }

    @OnClick({R.id.toolbarLeft, R.id.toolbarRight})
    public void onViewClicked(View view) {
        // Both toolbar buttons are bound here, but only toolbarLeft has a case.
        switch (view.getId()) {
            case R.id.toolbarLeft:
                finish();
                break;
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_data;
    }
}
