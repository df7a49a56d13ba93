/*
 * Shows the about screen: a transparent status bar with dark text, a fixed toolbar title, and a
 * handler for taps on the bound rows. The back arrow closes the screen. Three rows each open a
 * MaterialDialog with separate confirm and cancel callback objects built with this activity. Two
 * rows open WebActivity with a page URL passed under the extra_value key.
 */
package com.talvefen.android.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.talvefen.android.R;
import com.talvefen.android.base.BaseActivity;
import com.talvefen.android.ui.web.WebActivity;

public class AboutActivity extends BaseActivity {
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.toolbarLeft)
    ImageView toolbarLeft;
    @BindView(R.id.tvNameVersion)
    TextView tvNameVersion;
    @BindView(R.id.llHZQC)
    LinearLayout llHZQC;
    @BindView(R.id.llSSJB)
    LinearLayout llSSJB;
    @BindView(R.id.llHotLine)
    LinearLayout llHotLine;
    @BindView(R.id.llYHXY)
    LinearLayout llYHXY;
    @BindView(R.id.llYSZC)
    LinearLayout llYSZC;
    @BindView(R.id.tvCompany)
    TextView tvCompany;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTitleInfo)
    TextView tvTitleInfo;

    /**
     * Only the llHZQC dialog is kept here; the llSSJB and llHotLine dialogs are shown without
     * keeping a reference.
     */
    MaterialDialog dialog;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Dark status-bar text is chosen because the bar itself is made transparent here.
        immersionBar.statusBarColor(R.color.transparent).statusBarDarkFont(true).init();
    }

    @Override
    protected void initView() {
        toolbarTitle.setText("关于我们");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_aboutus;
    }

    @OnClick({R.id.toolbarLeft,
            R.id.llHZQC,
            R.id.llSSJB,
            R.id.llHotLine,
            R.id.llYHXY,
            R.id.llYSZC})
    public void onViewClicked(View view) {
        // An id that matches no case falls through and does nothing.
        switch (view.getId()) {
            case R.id.toolbarLeft:
                finish();
                break;
            case R.id.llHZQC:
                // The confirm and cancel buttons get separate callback objects, each built with
                // this activity, so both can act on the screen once a choice is made.
                dialog = new MaterialDialog.Builder(activity)
                        .content(R.string.hzqc)
                        .positiveText("确定")
                        .negativeText("取消")
                        .onPositive(new AboutCooperationConfirmDialogCallback(this))
                        .onNegative(new AboutCooperationCancelDialogCallback(this))
                        .show();
                break;
            case R.id.llSSJB:
                // Built the same way as the llHZQC dialog but not stored in dialog.
                new MaterialDialog.Builder(activity)
                        .content(R.string.sqjb)
                        .positiveText("确定")
                        .negativeText("取消")
                        .onPositive(new AboutComplaintConfirmDialogCallback(this))
                        .onNegative(new AboutComplaintCancelDialogCallback(this))
                        .show();
                break;
            case R.id.llHotLine:
                new MaterialDialog.Builder(activity)
                        .content(R.string.kfrx)
                        .positiveText("确定")
                        .negativeText("取消")
                        .onPositive(new AboutHotLineConfirmDialogCallback(this))
                        .onNegative(new AboutHotLineCancelDialogCallback(this))
                        .show();
                break;
            case R.id.llYHXY:
                // The page address goes in the extra_value extra, and the llYSZC case below uses
                // the same key with a different URL.
                Intent Uintent = new Intent(activity, WebActivity.class);
                Uintent.putExtra("extra_value", "https://api.app.example/user_agreement.html");
                startActivity(Uintent);
                break;
            case R.id.llYSZC:
                Intent Yintent = new Intent(activity, WebActivity.class);
                Yintent.putExtra("extra_value", "https://api.app.example/yszc.html");
                startActivity(Yintent);
                break;
        }
    }
}
