/*
 * Lets the user send feedback. The back arrow closes the screen. The send button posts the typed
 * text and the current user's objectId to the feedback endpoint, and FeedbackSubmitCallback
 * handles the reply. Empty text is rejected with a message and no request is made.
 */
package com.talvefen.android.ui.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.talvefen.android.App;
import com.talvefen.android.R;
import com.talvefen.android.base.BaseActivity;

import java.util.List;

/**
 * 意见反馈
 */
public class FeedbackActivity extends BaseActivity {
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.edtContent)
    EditText edtContent;

    @Override
    protected void initView() {
        toolbarTitle.setText("意见反馈");
        immersionBar.statusBarColor(R.color.transparent).statusBarDarkFont(true).init();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @OnClick({R.id.toolbarLeft,
            R.id.tvSend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbarLeft:
                finish();
                break;
            case R.id.tvSend:
                String content = edtContent.getText().toString();
                // TextUtils.isEmpty is true only for null or zero-length text, so input made of
                // spaces alone is still sent.
                if (TextUtils.isEmpty(content)) {
                    showText("反馈内容是空的哦!");
                    return;
                }
                // Tagged API_FEEDBACK so the request can be cancelled through OkGo by that tag.
                // Reading objectId requires a user bean to be present.
                OkGo.<com.talvefen.base.bean.SportModel>post("http://203.0.113.10:8031/api/feedback")
                        .tag("API_FEEDBACK")
                        .params("uId", App.getInstance().getUserBean().objectId)
                        .params("content", content)
                        .execute(new FeedbackSubmitCallback(FeedbackActivity.this));
                break;
        }
    }
}
