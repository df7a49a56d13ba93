/*
 * Shows a RelationFragment, built with extra_key set to -1, in the flContainer frame of the follow
 * layout under the title 我的用户.
 */
package com.talvefen.android.ui.user;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvefen.android.R;
import com.talvefen.android.base.BaseActivity;

public class UsersActivity extends BaseActivity {
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_follow;
    }

    @Override
    protected void initData(Bundle extras) {

    }

    @Override
    protected void initView() {
        toolbarTitle.setText("我的用户");
        Bundle args = new Bundle();
        args.putInt("extra_key", -1);
        RelationFragment fragment =  RelationFragment.newInstance(args);
        // Replace with the tag users swaps out any fragment already in the container.
        getSupportFragmentManager().beginTransaction().replace(R.id.flContainer, fragment, "users").commit();
    }

    /**
     * toolbarRight is bound to this handler too, but only the back icon has a case, so taps on the
     * right icon do nothing.
     */
    @OnClick({R.id.toolbarLeft,R.id.toolbarRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbarLeft:
                finish();
                break;
        }
    }
}
