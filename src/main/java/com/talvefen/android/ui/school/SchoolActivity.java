/*
 * Shows the campus plans for the signed-in user and the verified identity, and runs two face
 * flows, each started from a photo picked for that plan row. A bind photo (request 101) is
 * uploaded to the file server and, in parallel, sent to the face service to be added to the face
 * set. A match photo (request 102) is compared with the face token the identity already holds.
 * Each face call first fetches an OAuth access token, and the callback classes call back into
 * bindFace and the two body builders.
 */
package com.talvefen.android.ui.school;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huantansheng.easyphotos.EasyPhotos;
import com.lzy.okgo.OkGo;
import com.talvefen.android.App;
import com.talvefen.android.R;
import com.talvefen.android.base.BaseActivity;
import com.talvefen.android.bean.AuthBean;
import com.talvefen.android.bean.FaceResult;
import com.talvefen.android.bean.FaceToken;
import com.talvefen.android.bean.FileInfo;
import com.talvefen.android.bean.PlanRecord;
import com.talvefen.android.util.ImageLoader;
import com.talvefen.android.views.photo.PhotoPickerConfig;
import com.talvefen.base.bean.SportModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Campus screen: lists the campus plans of the verified identity passed in "extra_mdoel"; each row
 * binds a face to that identity (request 101) or compares a photo with the bound face (102).
 */
public class SchoolActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Read in initData and used later by initView and by both face flows, so these flows assume
     * the extra was present.
     */
    AuthBean auth;
    FaceAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_school;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The key is spelled "extra_mdoel"; the caller must use exactly this string, or auth stays
        // null and the list request in initView fails.
        auth = (AuthBean) getIntent().getSerializableExtra("extra_mdoel");
    }

    @Override
    protected void initView() {
        // Starts with no data; PlanRecordListCallback fills the list once the request returns.
        adapter = new FaceAdapter(R.layout.item_face_layout, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // Taps on the bind and match buttons inside a row go to SchoolItemChildClickListener;
        // FaceAdapter.convert registers those child ids.
        adapter.setOnItemChildClickListener(new SchoolItemChildClickListener(this));
        // The request is tagged so it can be found or cancelled by tag, and it is filtered by both
        // the user's objectId and the identity's school id.
        OkGo.<SportModel<List<PlanRecord>>>get("http://203.0.113.25:8031/api/plan/record/list").tag("API_PLAN_RECORD_LIST")
                .params("uId", App.getInstance().getUserBean().objectId)
                .params("sId", auth.sId)
                .execute(new PlanRecordListCallback(this));
    }

    @OnClick({R.id.toolbarLeft})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbarLeft:
                finish();
                break;
        }
    }

    /**
     * Picks exactly one image; the result paths come back in onActivityResult under this
     * requestCode, so only 101 and 102 are handled there.
     */
    final void openPhotoPicker(int requestCode) {
        // The provider authority is the package name plus ".provider", so it has to match a
        // FileProvider declared under that authority.
        EasyPhotos.createAlbum(activity, true, PhotoPickerConfig.getInstance()).setCount(1).setFileProviderAuthority(activity.getPackageName() + ".provider").start(requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns early on cancel and on results from any other picker or activity, so only bind
        // (101) and match (102) go on.
        if (RESULT_OK != resultCode || (requestCode != 101 && requestCode != 102)) return;
        ArrayList<String> paths = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
        // An empty or missing path list leaves nothing to send, so nothing happens.
        if (paths == null || paths.isEmpty()) return;
        // setCount(1) in openPhotoPicker means only the first path is expected.
        String path = paths.get(0);
        // Both branches send the same file path; they differ only in which callback consumes the
        // token.
        if (requestCode == 101) {
            // The photo is kept on the file server, and registered in the Baidu face set.
            OkGo.<SportModel<FileInfo>>get("http://203.0.113.25:8031/api/file/token").tag("API_GET_FILE_TOKEN")
                    .params("uId", App.getInstance().getUserBean().objectId)
                    .params("name", new File(path).getName())
                    .execute(new FileUploadCallback(this, path));
            // This runs at the same time as the upload above, and neither waits for the other, so
            // the order in which they finish is not fixed.
            requestFaceToken().execute(new FaceSetUserUpdater(this, path));
        } else {
            // The match flow gets a fresh token and then compares the photo with the bound face
            // token.
            requestFaceToken().execute(new FaceTokenCallback(this, path));
        }
    }

    /**
     * Returns the request without running it, so each caller attaches its own callback; a new
     * token is fetched on every bind or match.
     */
    private com.lzy.okgo.request.GetRequest<FaceToken> requestFaceToken() {
        return OkGo.<FaceToken>get("https://aip.baidubce.com/oauth/2.0/token")
                .tag("API_FACE_TOKEN")
                .params("grant_type", "client_credentials")
                .params("client_id", "YOUR_BAIDU_API_KEY")
                .params("client_secret", "YOUR_BAIDU_SECRET_KEY");
    }

    /**
     * Saves the face token that Baidu gave the registered photo on the verified identity.
     */
    final void bindFace(FaceResult faceResult) {
        // Only the user id and the new face token are sent; BindAuthCallback receives the updated
        // AuthBean.
        OkGo.<SportModel<AuthBean>>post("http://203.0.113.25:8031/api/authentication/bind").tag("API_AUTH_BIND")
                .params("uId", App.getInstance().getUserBean().objectId)
                .params("faceToken", faceResult.result.face_token)
                .execute(new BindAuthCallback(this));
    }

    /**
     * Body of the face-set user add/update: the photo at imagePath as base64, under the identity's
     * user id in its school's group.
     */
    final JSONObject buildFaceSearchBody(String imagePath) {
        // A JSONException leaves the keys written so far, and the possibly partial object is still
        // returned.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("image", ImageLoader.toBase64(imagePath));
            jsonObject.put("image_type", "BASE64");
            // The group is built from the school id, so for example sId 12 gives "school_12" and
            // each school's faces stay in their own group.
            jsonObject.put("group_id", "school_" + auth.sId);
            jsonObject.put("user_id", auth.uId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Body of the face match: the bound face token first, then the photo at imagePath as base64.
     */
    final JSONArray buildFaceMatchArray(String imagePath) {
        // The order matters: index 0 is the stored face token and index 1 is the new photo. A
        // JSONException returns the array as filled so far.
        JSONArray jsonArray = new JSONArray();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("image", auth.faceToken);
            jsonObject.put("image_type", "FACE_TOKEN");
            jsonArray.put(jsonObject);
            JSONObject jsonObject2 = new JSONObject();
            jsonObject2.put("image", ImageLoader.toBase64(imagePath));
            jsonObject2.put("image_type", "BASE64");
            jsonArray.put(jsonObject2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonArray;
    }

    /**
     * Each row shows a plan title and two buttons whose clicks reach the activity's item-child
     * listener.
     */
    public class FaceAdapter extends BaseQuickAdapter<PlanRecord, BaseViewHolder> {

        public FaceAdapter(int layoutResId, List<PlanRecord> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PlanRecord item) {
            helper.setText(R.id.tvTitle, item.title);
            // Without these calls, taps on the two buttons would never reach the child click
            // listener.
            helper.addOnClickListener(R.id.tvBindFace);
            helper.addOnClickListener(R.id.tvMatchFace);
        }
    }
}
