/*
 * Shows the follows screen. initView sets the toolbar title, then puts a RelationFragment into the
 * flContainer frame under the tag "follows", creating it with the int 1 stored under "extra_key".
 */
package com.talvefen.android.ui.user;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvefen.android.R;
import com.talvefen.android.base.BaseActivity;

public class FollowsActivity extends BaseActivity {

    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;

    @Override
    protected void initView() {
        toolbarTitle.setText("我的关注");
        Bundle args = new Bundle();
        args.putInt("extra_key", 1);
        RelationFragment relationFragment = RelationFragment.newInstance(args);
        // replace swaps out any fragment already in flContainer instead of adding a second one.
        getSupportFragmentManager().beginTransaction().replace(R.id.flContainer, relationFragment, "follows").commit();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        // Same layout as FansActivity.
        return R.layout.activity_follow;
    }

    @OnClick({R.id.toolbarLeft, R.id.toolbarRight})
    public void onViewClicked(View view) {
        // Only toolbarLeft has a case, which finishes the activity; a click on toolbarRight is
        // ignored.
        switch (view.getId()) {
            case R.id.toolbarLeft:
                finish();
                break;
        }
    }
}
