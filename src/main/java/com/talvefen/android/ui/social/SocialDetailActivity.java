/*
 * Builds a detail screen: initView sets the toolbar title, the left toolbar button closes the
 * screen, and the right toolbar button reaches the same click handler but does nothing.
 */
package com.talvefen.android.ui.social;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvefen.android.R;
import com.talvefen.android.base.BaseActivity;

public class SocialDetailActivity extends BaseActivity {

  @BindView(R.id.toolbarTitle)
  TextView toolbarTitle;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_social_detail;
  }

  @Override
  protected void initView() {
    toolbarTitle.setText("详情");
  }

  @Override
  protected void initData(Bundle savedInstanceState) {

  }

  /**
   * Both toolbar buttons share this handler, and the view id picks the case.
   */
  @OnClick({R.id.toolbarLeft, R.id.toolbarRight})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.toolbarLeft:
        finish();
        break;
      // The right button is bound and debounced like the left one, but this case has no action.
      case R.id.toolbarRight:
        break;
    }
  }
}
