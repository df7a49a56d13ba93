/*
 * Shows an appeal form for a Representation passed in through the intent and sends the typed
 * feedback to the server. initData reads the model from the "extra_mdoel" extra. initView reads
 * representation.title, so it depends on initData having run first. The click handler either
 * closes the screen or, when the text box is not empty, posts the record id, the current user's
 * objectId and the feedback, with the response handled by RepresentationResultCallback.
 */
package com.talvefen.android.ui.sport;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.talvefen.android.App;
import com.talvefen.android.R;
import com.talvefen.android.base.BaseActivity;
import com.talvefen.android.bean.Representation;

/**
 * 申诉申请界面
 */
public class RepresentationActivity extends BaseActivity {

    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.edtContent)
    EditText edtContent;
    @BindView(R.id.tvRepresentationDesc)
    TextView tvRepresentationDesc;

    Representation representation;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // If the extra is missing this is null, and initView then fails when it reads title.
        representation = (Representation) getIntent().getSerializableExtra("extra_mdoel");
    }

    @Override
    protected void initView() {

        toolbarTitle.setText("审诉申请");
        // Configures the inherited immersionBar with a transparent status bar and dark status-bar
        // text; init applies the settings.
        immersionBar
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .init();

        tvRepresentationDesc.setText(representation.title);
    }

    @OnClick({R.id.toolbarLeft, R.id.tvSend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbarLeft:
                finish();
                break;
            case R.id.tvSend:
                // TextUtils.isEmpty only rejects null or "", so feedback made only of spaces still
                // passes and is sent.
                String feedback = edtContent.getText().toString();
                if (TextUtils.isEmpty(feedback)) {
                    showText("反馈内容是空的哦!");
                    return;
                }

                ((PostRequest) OkGo.post("http://203.0.113.1:8031/api/representations/update"))
                        .tag("API_REPRESENTATION_FEEDBACK")
                        .params("id", representation.id)
                        .params("uId", App.getInstance().getUserBean().objectId)
                        .params("feedback", feedback)
                        .execute(new RepresentationResultCallback(this));
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_representation;
    }
}
