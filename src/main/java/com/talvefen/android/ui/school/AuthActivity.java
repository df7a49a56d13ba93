/*
 * Collects identity-verification details for a student or staff role and submits them in two
 * steps. Clicks and picker results fill the shared authBean, the photos list and the selected
 * school. submitAuth validates these and requests a file token for the first photo, handled by
 * AuthFileUploadCallback. The add-authentication POST is sent only later, from onEvent, once a
 * Message2 with what 16388 arrives and its text becomes the image field. The school must be picked
 * before the department, because the department screen needs the school's id.
 */
package com.talvefen.android.ui.school;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.talvefen.android.App;
import com.talvefen.android.R;
import com.talvefen.android.base.BaseActivity;
import com.talvefen.android.base.Message2;
import com.talvefen.android.bean.AuthBean;
import com.talvefen.android.bean.SchoolBean;
import com.talvefen.android.util.CommonUtils;
import com.talvefen.android.util.FileUtils;
import com.talvefen.android.views.photo.PhotoPickerConfig;
import com.talvefen.android.views.wheelview.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AuthActivity extends BaseActivity {
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.ivRoleStu)
    ImageView ivRoleStu;
    @BindView(R.id.ivRoleStaff)
    ImageView ivRoleStaff;
    @BindView(R.id.tvSchool)
    TextView tvSchool;
    @BindView(R.id.tvSchoolCode)
    TextView tvSchoolCode;
    @BindView(R.id.tvDepartment)
    TextView tvDepartment;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvSex)
    TextView tvSex;
    @BindView(R.id.tvEnterYear)
    TextView tvEnterYear;
    @BindView(R.id.ivAddImage)
    ImageView ivAddImage;
    @BindView(R.id.ivImageAuth)
    ImageView ivImageAuth;
    @BindView(R.id.tvAction)
    TextView tvAction;
    @BindView(R.id.tvImageInfo)
    TextView tvImageInfo;
    @BindView(R.id.tvSchoolCodeTitle)
    TextView tvSchoolCodeTitle;
    @BindView(R.id.llEnterYear)
    LinearLayout llEnterYear;
    @BindView(R.id.llRoleStu)
    LinearLayout llRoleStu;
    @BindView(R.id.llRoleStaff)
    LinearLayout llRoleStaff;

    /**
     * Accumulates every form value sent in the final POST; it is created in initData before
     * initView reads sex from it.
     */
    AuthBean authBean;
    /**
     * Holds at most one picked photo, because the album is opened with a count of 1; empty means
     * submission is blocked.
     */
    ArrayList<Photo> photos = new ArrayList<>();
    /**
     * Set only from the school picker result (request 102); it stays null until then, and the
     * department click checks that null.
     */
    SchoolBean school;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auth;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Defaults are sex 2 and type 0, so the form opens on the student role and, since sex is
        // not 1, with the female-role icons.
        authBean = new AuthBean();
        authBean.uId = App.getInstance().getUserBean().objectId;
        authBean.sex = 2;
        authBean.type = 0;
    }

    @Override
    protected void initView() {
        toolbarTitle.setText("身份认证");
        // Only sex 1 shows the male label; 2 or any other value shows the female label.
        tvSex.setText(authBean.sex == 1 ? "男" : "女");
        if (authBean.sex != 1) {
            ivRoleStu.setImageResource(R.drawable.select_girl_student);
            ivRoleStaff.setImageResource(R.drawable.select_female_teacher);
        } else {
            ivRoleStu.setImageResource(R.drawable.select_student);
            ivRoleStaff.setImageResource(R.drawable.select_teacher);
        }
        // Matches the type 0 default by marking the student row as selected.
        llRoleStu.setSelected(true);
        llRoleStaff.setSelected(false);
    }

    @OnClick({R.id.llSchool, R.id.llDepartment, R.id.llSchoolCode, R.id.tvAction, R.id.llSex, R.id.llName, R.id.llEnterYear, R.id.tvLookDemo, R.id.llRoleStu, R.id.llRoleStaff, R.id.ivAddImage, R.id.ivImageAuth, R.id.toolbarLeft})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbarLeft:
                finish();
                break;
            case R.id.llSchool:
                // Request code 102 is routed back to onActivityResult, which stores the school and
                // its name.
                startActivityForResult(new Intent(this, SelectorSchoolActivity.class), 102);
                break;
            case R.id.llSchoolCode:
                // The dialog title follows the current role: type 0 edits the student number and
                // type 1 the staff number.
                CommonUtils.showEditTextDialog(activity, authBean.type == 0 ? "编辑学号" : "编辑工号", new AuthSchoolCodeListener(this));
                break;
            case R.id.llDepartment:
                // Stops early because the department list is keyed by school.id, which would be
                // dereferenced on a null school.
                if (school == null) {
                    showText("请先选择学校");
                    return;
                }
                Intent intent = new Intent(this, SelectorDepartmentActivity.class);
                intent.putExtra("extra_value", school.id);
                // Request code 103 returns the chosen department name to onActivityResult.
                startActivityForResult(intent, 103);
                break;
            case R.id.llName:
                CommonUtils.showEditTextDialog(activity, "编辑姓名", new AuthNameListener(this));
                break;
            case R.id.llSex:
                CommonUtils.showSexPickerDialog(activity, authBean.sex, new AuthSexListener(this));
                break;
            case R.id.llEnterYear:
                showEnterYearPicker();
                break;
            case R.id.tvLookDemo:
                showDemoImage();
                break;
            case R.id.ivAddImage:
            case R.id.ivImageAuth:
                // Opens a single-pick album with the app's file provider; the result comes back
                // under request code 101.
                EasyPhotos.createAlbum(activity, true, PhotoPickerConfig.getInstance()).setCount(1).setFileProviderAuthority(activity.getPackageName() + ".provider").start(101);
                break;
            case R.id.llRoleStu:
                // Switching to the student role shows the enter-year row and its divider, and
                // relabels the code field and image hint for student documents.
                authBean.type = 0;
                ivRoleStu.setSelected(true);
                ivRoleStaff.setSelected(false);
                llRoleStu.setSelected(true);
                llRoleStaff.setSelected(false);
                llEnterYear.setVisibility(View.VISIBLE);
                findViewById(R.id.vEnterYear).setVisibility(View.VISIBLE);
                tvSchoolCodeTitle.setText("学号");
                tvSchoolCode.setHint("请输入学号");
                tvImageInfo.setHint("请上传清晰的一卡通和学生证照片");
                break;
            case R.id.llRoleStaff:
                // The staff role hides the enter-year row. Any year already stored in authBean is
                // kept and still sent.
                authBean.type = 1;
                ivRoleStu.setSelected(false);
                ivRoleStaff.setSelected(true);
                llRoleStu.setSelected(false);
                llRoleStaff.setSelected(true);
                llEnterYear.setVisibility(View.GONE);
                findViewById(R.id.vEnterYear).setVisibility(View.GONE);
                tvSchoolCodeTitle.setText("工号");
                tvSchoolCode.setHint("请输入工号");
                tvImageInfo.setHint("请上传清晰的工作证件照片");
                break;
            case R.id.tvAction:
                submitAuth();
                break;
        }
    }

    private void showDemoImage() {
        // The sample image follows the role: the student example for type 0 and the staff example
        // otherwise.
        CommonUtils.showPhotoDialog(activity, authBean.type == 0 ? R.drawable.example_student : R.drawable.example_teather);
    }
    
    private void showEnterYearPicker() {
        // A one-slot array acts as a mutable holder that the wheel-selection listener and the
        // confirm listener share. It is seeded with a fixed default until the wheel reports a
        // selection.
        String[] years = new String[]{"2018"};
        Dialog dialog = CommonUtils.createCenteredDialog(activity, R.layout.dialog_edit_wheel);
        dialog.findViewById(R.id.tvConfirm).setOnClickListener(new EnterYearClickListener(this, years, dialog));
        WheelView wheelView = dialog.findViewById(R.id.wvPicker);
        int curYear = Calendar.getInstance().get(Calendar.YEAR);
        List<String> list = new ArrayList<>();
        // The arithmetic runs before the string concatenation, so the list holds six ascending
        // years, from five years back to the current year. For a current year Y, it runs from Y-5
        // to Y.
        for (int i = 5; i >= 0; i--) {
            list.add(curYear - i + "");
        }
        wheelView.setData(list);
        wheelView.setTextSize(24, true);
        // Selection writes into the shared years holder, which the confirm listener reads when the
        // dialog is confirmed.
        wheelView.setOnItemSelectedListener(new SchoolWheelSelectListener(this, years));
        wheelView.setOnWheelChangedListener(new AuthWheelChangeListener(this));
    }

    private void submitAuth() {
        // Checks run in a fixed order and stop at the first failure, showing one message: photo,
        // then name, school, department and code.
        if (photos.size() == 0) {
            showText("请选择认证图片");
            return;
        }
        if (TextUtils.isEmpty(authBean.name)) {
            showText("请填写姓名");
            return;
        }
        if (TextUtils.isEmpty(authBean.schoolName)) {
            showText("请选择学校");
            return;
        }
        if (TextUtils.isEmpty(authBean.department)) {
            showText("请选择院系");
            return;
        }
        // Once every check passes, only a token request for the first photo's name is sent. The
        // form itself is posted later in onEvent.
        if (TextUtils.isEmpty(authBean.schoolCode)) {
            showText("请填写学号");
            return;
        }
        ((GetRequest) OkGo.get("http://203.0.113.25:8031/api/file/token"))
                .tag("API_GET_FILE_TOKEN")
                .params("uId", App.getInstance().getUserBean().objectId)
                .params("name",photos.get(0).name)
                .execute(new AuthFileUploadCallback(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so earlier selections stay as they were.
        if (RESULT_OK == resultCode) {
            if (requestCode == 101) {
                // The picker's list replaces the previous photos, then entries whose file no
                // longer exists on disk are filtered out.
                photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                ArrayList<Photo> temp = new ArrayList<>();
                for (int i = 0;i<photos.size();i++){
                    if (FileUtils.isFileExists(photos.get(i).path)){
                        temp.add(photos.get(i));
                    }
                }
                photos = temp;
                ArrayList<String> resultPaths = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths"); // 选择的图片的路径集合
                boolean selectedOriginal = data.getBooleanExtra("keyOfEasyPhotosResultSelectedOriginal", false); // 是否选择了原图
                // Only the first remaining photo is previewed. If none survive the filter, the
                // preview is hidden and the add-photo icon is restored.
                if (photos.size() > 0) {
                    ivImageAuth.setVisibility(View.VISIBLE);
                    ivImageAuth.setImageBitmap(BitmapFactory.decodeFile(photos.get(0).path));
                } else {
                    ivImageAuth.setVisibility(View.GONE);
                    ivAddImage.setImageResource(R.drawable.icon_addaphoto);
                }
            } else if (requestCode == 102) {
                // The school picker returns both the SchoolBean, kept for the department lookup,
                // and a display name, used for the label and authBean.
                school = (SchoolBean) data.getSerializableExtra("extra_mdoel");
                tvSchool.setText(data.getStringExtra("extra_value"));
                authBean.schoolName = data.getStringExtra("extra_value");
            } else if (requestCode == 103) {
                // The department name is stored as returned; it is not checked against the chosen
                // school.
                tvDepartment.setText(data.getStringExtra("extra_value"));
                authBean.department = data.getStringExtra("extra_value");
            }
        }
    }

    @Override
    public void onEvent(Message2 res) {
        // The base handler runs first; only what 16388 continues into the submission here.
        super.onEvent(res);
        // event carrying the uploaded image
        if (res.what == 16388) {
            // The event text becomes the image field, and every authBean value is sent in one add
            // request handled by AuthSubmitCallback.
            authBean.image = res.text;
            ((PostRequest) OkGo.post("http://203.0.113.25:8031/api/authentication/add"))
                    .tag("API_AUTHENTICATION_ADD")
                    .params("uId", authBean.uId)
                    .params("name", authBean.name)
                    .params("school", authBean.schoolName)
                    .params("department", authBean.department)
                    .params("schoolCode", authBean.schoolCode)
                    .params("sex", authBean.sex)
                    .params("enterYear", authBean.enterYear)
                    .params("type", authBean.type)
                    .params("image", authBean.image)
                    .execute(new AuthSubmitCallback(this));
        }
    }
}
