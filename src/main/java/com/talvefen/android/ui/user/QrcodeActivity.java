/*
 * Shows the signed-in user's profile card and a QR code for adding them as a friend, with a
 * horizontal list of background styles. initView fills the profile from App's stored UserBean and
 * requests the style list, tagged with this activity. It also encodes the friend link into
 * qrCodeBitmap. QrCodeStyleAdapter.setSelectedPosition moves the highlight between style rows and
 * calls showStyle. showStyle then loads that style's background image through the image cache.
 */
package com.talvefen.android.ui.user;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.talvefen.android.App;
import com.talvefen.android.R;
import com.talvefen.android.base.BaseActivity;
import com.talvefen.android.bean.QrcodeStyle;
import com.talvefen.android.util.CommonUtils;
import com.talvefen.android.util.ImageLoader;
import com.talvefen.android.util.qrcode.QrCodeEncoder;
import com.talvefen.android.views.NiceImageView;
import com.orhanobut.logger.Logger;

import java.util.List;

public class QrcodeActivity extends BaseActivity {

    /**
     * Holds the encoded QR image that initView builds from the current user's objectId.
     */
    Bitmap qrCodeBitmap;
    Bitmap placeholderBitmap;

    /**
     * setSelectedPosition reads styles through this activity field, so it must hold the adapter
     * whose rows are being selected.
     */
    QrCodeStyleAdapter adapter;
    @BindView(R.id.toolbarLeft)
    ImageView toolbarLeft;
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.toolbarRight)
    ImageView toolbarRight;
    @BindView(R.id.rivUserAvatar)
    NiceImageView rivUserAvatar;
    @BindView(R.id.rivUserSex)
    ImageView rivUserSex;
    @BindView(R.id.tvNickname)
    TextView tvNickname;
    @BindView(R.id.tvSign)
    TextView tvSign;
    @BindView(R.id.ivQrCode)
    ImageView ivQrCode;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qrcode;
    }

    @Override
    protected void initView() {
        toolbarTitle.setText("我的二维码");

        ImageLoader.getInstance().loadAvatar(activity, rivUserAvatar, App.getInstance().getUserBean().avatar);

        tvNickname.setText(App.getInstance().getUserBean().nickname);
        tvSign.setText(CommonUtils.orDash(App.getInstance().getUserBean().description));
        // Sex 1 shows the male icon; any other value, including 0, shows the female icon.
        rivUserSex.setImageResource(App.getInstance().getUserBean().sex == 1 ? R.drawable.icon_male : R.drawable.icon_female);

        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        ((GetRequest) OkGo.get("http://203.0.113.25:8031/api/qrcodes")
                .tag(this))
                .execute(new QrcodeStylesCallback(this));

        // The QR payload ends with uId= followed by the current user's objectId, so the code
        // identifies this user to whoever scans it.
        String content = "http://scan?action=addfriend&uId=" + App.getInstance().getUserBean()
                                                                  .objectId;

        Bitmap mBitmapLogo = BitmapFactory.decodeResource(getResources(), R.drawable.logo);
        // Encoding runs on the UI thread during initView, with the app logo bitmap passed
        // alongside the content and two colour resources.
        qrCodeBitmap = QrCodeEncoder.encode(content, 320,
                                            ContextCompat.getColor(this, R.color.transparent),
                                            ContextCompat.getColor(this, R.color.white),
                                            mBitmapLogo);
    }

    @OnClick({R.id.ivQrCode, R.id.toolbarLeft})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivQrCode:
                break;
            case R.id.toolbarLeft:
                finish();
                break;
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        immersionBar.statusBarColor(R.color.transparent)
                    .statusBarDarkFont(true)
                    .init();
    }

    public class QrCodeStyleAdapter
            extends BaseQuickAdapter<QrcodeStyle, BaseViewHolder> {
        /**
         * Index of the highlighted style row; it starts at the first row.
         */
        int selectedPosition = 0;


        public QrCodeStyleAdapter(int layoutResId,
                                  @Nullable List<QrcodeStyle> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, QrcodeStyle item) {
            NiceImageView ivQrCodeStyle = helper.getView(R.id.ivQrCodeStyle);
            ImageLoader.getInstance()
                       .loadImage(mContext, ivQrCodeStyle, item . bg);
            // The selected row gets a yellow border of width 2, and every other row a grey border
            // of width 1. Both keep a corner radius of 5.
            if (selectedPosition == helper.getAdapterPosition()) {
                ivQrCodeStyle.setBorderColor(getResources().getColor(R.color.app_yellow_1));
                ivQrCodeStyle.setBorderWidth(2);
                ivQrCodeStyle.setCornerRadius(5);
            } else {
                ivQrCodeStyle.setBorderColor(getResources().getColor(R.color.app_grey_e5));
                ivQrCodeStyle.setBorderWidth(1);
                ivQrCodeStyle.setCornerRadius(5);
            }
        }

        public void setSelectedPosition(int position) {
            int lastPosition = selectedPosition;
            selectedPosition = position;
            // Both the old and the new rows are rebound so that only one border stays highlighted.
            // Selecting 3 after 0 refreshes rows 0 and 3, while reselecting the same row refreshes
            // it twice.
            notifyItemChanged(lastPosition);
            notifyItemChanged(selectedPosition);
            // The item is read from the activity's adapter field rather than from this instance.
            showStyle(adapter.getItem(position));
        }
    }

    private void showStyle(QrcodeStyle style) {
        Logger.d(style.toString());
        // The style's background URL goes through the shared image cache, and QrcodeSaveCallback
        // receives the result together with the chosen style.
        CommonUtils.loadCachedImage(activity, style.bg, new QrcodeSaveCallback(this, style));
    }

    /**
     * Converts a drawable to a bitmap. A BitmapDrawable returns its own bitmap, so the caller
     * shares that bitmap with the drawable.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        // Any other drawable is drawn at its intrinsic width and height onto a new ARGB_8888
        // bitmap, with its bounds set to fill the whole canvas.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                                            config);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

}
