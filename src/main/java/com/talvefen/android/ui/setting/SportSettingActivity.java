/*
 * Shows the sport settings screen. getLayoutId supplies the layout, initView sets the toolbar
 * title, and onViewClicked handles the toolbar buttons bound through @OnClick. initData leaves the
 * passed state untouched.
 */
package com.talvefen.android.ui.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvefen.android.R;
import com.talvefen.android.base.BaseActivity;

public class SportSettingActivity extends BaseActivity {

    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sport_setting;
    }

    @Override
    protected void initView() {
        // toolbarTitle must already be bound here, since initView dereferences it directly.
        toolbarTitle.setText("运动设置");
    }

    @Override
    protected void initData(Bundle saveInstanceState) {

    }

    @OnClick({R.id.toolbarLeft, R.id.toolbarRight})
    public void onViewClicked(View view) {
        // Both toolbar ids reach this method, but only the left one acts: it closes the screen.
        if (view.getId() == R.id.toolbarLeft) {
            finish();
        }
    }
}
