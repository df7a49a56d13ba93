package com.talvefen.android.ui.splash;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvefen.android.R;
import com.talvefen.android.base.BaseActivity;
import com.talvefen.android.ui.home.HomeActivity;
import com.talvefen.android.ui.user.LoginActivity;
import com.talvefen.android.util.CommonUtils;

/**
 * APP唤起Activity
 */
public class SplashActivity extends BaseActivity {

  @BindView(R.id.ivSplashBg)
  ImageView ivSplashBg;
  @BindView(R.id.ivSplashLogo)
  ImageView ivSplashLogo;
  @BindView(R.id.countdownView)
  CountdownView countDownView;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_splash;
  }

  @Override
  protected void initView() {
    immersionBar.statusBarColor(R.color.transparent).statusBarDarkFont(true).init();
    ivSplashBg.setImageResource(R.drawable.picture);
    // After 1500 ms the splash moves on by itself, with no tap needed.
    ivSplashBg.postDelayed(autoNavigate, 1500L);
  }

  final Runnable autoNavigate =
      new Runnable() {
        @Override
        public void run() {
          navigateToHome();
        }
      };

  @Override
  protected void onDestroy() {
    ivSplashBg.removeCallbacks(autoNavigate);
    super.onDestroy();
  }

  @Override
  protected void initData(Bundle savedInstanceState) {

  }

  /**
   * Only the countdown view leaves early. Taps on the background or the logo are consumed with no
   * effect.
   */
  @OnClick({R.id.ivSplashBg, R.id.ivSplashLogo, R.id.countdownView})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ivSplashBg:
        break;
      case R.id.ivSplashLogo:
        break;
      case R.id.countdownView:
        ivSplashBg.removeCallbacks(autoNavigate);
        navigateToHome();
        break;
    }
  }

  /**
   * Goes home with a user signed in, else to login. Calling finish() after starting it removes the
   * splash from the back stack, so Back does not return to it.
   */
  final void navigateToHome() {
    startActivity(new Intent(this, CommonUtils.hasUserInfo() ? HomeActivity.class : LoginActivity.class));
    this.finish();
  }
}
