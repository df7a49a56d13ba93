/*
 * Screen for writing a comment on a topic, with optional images. Photos picked in the album come
 * back through onActivityResult, are filtered to image files and added to a grid in front of a
 * trailing add tile. When submitted with photos, a file token is requested with UploadCallback;
 * uploads then run one index at a time, each result arriving in onEvent, which stores the returned
 * URL on the matching grid item and starts the next index. After the last upload, submitComment
 * posts the text together with the image list; without photos the text is posted directly if it is
 * not empty.
 */
package com.talvefen.android.ui.topic;

import com.orhanobut.logger.Logger;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.talvefen.android.App;
import com.talvefen.android.R;
import com.talvefen.android.base.BaseActivity;
import com.talvefen.android.base.Message2;
import com.talvefen.android.bean.FileInfo;
import com.talvefen.android.bean.TopicBean;
import com.talvefen.android.util.CommonUtils;
import com.talvefen.android.util.FileUtils;
import com.talvefen.android.util.ImageLoader;
import com.talvefen.android.util.UploadManager;
import com.talvefen.android.views.photo.FullyGridLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AddCommentActivity extends BaseActivity {

    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.toolbarRight)
    TextView toolbarRight;
    @BindView(R.id.tvTopicTitle)
    TextView tvTopicTitle;
    @BindView(R.id.edtComment)
    EditText edtComment;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Read from the intent in initData; initView dereferences it, so it must be set before
     * initView runs.
     */
    TopicBean topic;
    ArrayList<String> imagePaths = new ArrayList<>();

    /**
     * The list the adapter is created with; it starts with one TYPE_ADD tile, and picked images
     * are inserted at index 0, so the add tile stays last.
     */
    List<ImageBean> imageBeans = new ArrayList<>();

    ImageAdapter imageAdapter;

    /**
     * Taken from the edit text when the right toolbar button is tapped; submitComment sends this
     * copy, so a post that happens after the uploads still carries the text from the moment of the
     * tap.
     */
    String content = "";
    /**
     * onEvent reads its token for every upload after the first, so it must be set before the first
     * upload result arrives.
     */
    FileInfo fileInfo;

    com.qiniu.android.storage.UploadManager uploader = App.uploader();
    /**
     * The photos from the last album result, after filtering; its order is the upload order, and
     * onEvent uses arg1 as an index into it.
     */
    ArrayList<Photo> photos = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_comment;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The key "extra_mdoel" must match the sender's key, as used by TopicItemClickListener.
        topic = (TopicBean) getIntent().getSerializableExtra("extra_mdoel");
        immersionBar.statusBarColor(R.color.grey_0)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void initView() {
        tvTopicTitle.setText(topic.title);

        // Three-column vertical grid that holds the add tile and the image thumbnails.
        recyclerView.setLayoutManager(new FullyGridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false));
        // The add tile's originPath is the empty string, not null, so the originPath.equals calls
        // in onActivityResult and onEvent do not fail on it.
        imageBeans.add(new ImageBean(ImageBean.TYPE_ADD, ""));
        imageAdapter = new ImageAdapter(imageBeans);
        recyclerView.setAdapter(imageAdapter);
        // Child clicks (the remove icon registered in convert) and whole-cell clicks go to
        // separate listeners.
        imageAdapter.setOnItemChildClickListener(new ImageRemoveClickListener(this));
        imageAdapter.setOnItemClickListener(new ImagePickClickListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // -1 is Activity.RESULT_OK and 0 is RESULT_CANCELED; among OK results, only request code
        // 101 is handled.
        if (-1 == resultCode) {
            if (requestCode == 101) {
                // Entries that FileUtils does not treat as image files are dropped; for example, 3
                // picked items that include 1 video leave 2 photos.
                photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                ArrayList<Photo> onlyImage = new ArrayList<>();
                for (int i = 0; i < photos.size(); i++) {
                    if (FileUtils.isImageFile(photos.get(i).path)) {
                        onlyImage.add(photos.get(i));
                    }
                }
                photos = onlyImage;

                data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
                data.getBooleanExtra("keyOfEasyPhotosResultSelectedOriginal", false);
                // Each kept photo is inserted at position 0 only if no grid item already has the
                // same originPath, so picking a file again does not duplicate it; picking A then B
                // in one result gives the grid order B, A, add tile.
                for (int i = 0; i < photos.size(); i++) {
                    String currentPath = photos.get(i).path;
                    boolean selected = false;
                    for (int x = 0; x < imageAdapter.getData().size(); x++) {
                        if (imageAdapter.getData().get(x).originPath.equals(currentPath)) {
                            selected = true;
                        }
                    }
                    if (!selected) {
                        imageAdapter.addData(0, new ImageBean(ImageBean.TYPE_IMAGE, currentPath));
                    }

                }
            }
        } else if (resultCode == 0) {
            Toast.makeText(this, "cancel", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onEvent(Message2 msg) {
        super.onEvent(msg);
        // 16387: result of a single image upload
        if (msg.what == 16387) {
            // arg1 is the index passed to uploadPhoto. The returned URL is stored on the adapter
            // item whose path matches the photo at that index.
            for (ImageBean bean : imageAdapter.getData()) {
                if (bean.originPath.equals(photos.get(msg.arg1).path)) {
                    bean.webUrl = msg.text;
                }
            }
            Logger.d((Object) imageAdapter.getData().get(msg.arg1).toString());
            // Uploads are chained: with 3 photos, the result for index 0 starts index 1, the
            // result for 1 starts 2, and the result for 2 (size - 1) calls submitComment, so the
            // post happens only after each upload has reported.
            if (msg.arg1 < photos.size() - 1) {
                uploadPhoto(photos, msg.arg1 + 1, fileInfo.token);
            } else {
                Logger.d((Object) "图片上传完毕");
                submitComment();
            }
        }
    }

    @OnClick({R.id.toolbarLeft, R.id.toolbarRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbarLeft:
                finish();
                break;
            case R.id.toolbarRight:
                // The text is read before the branch, so both the direct path and the after-upload
                // path send the same content.
                content = edtComment.getText().toString();
                // With photos, the empty-text check does not apply; the name of the first photo
                // goes with the token request, and UploadCallback receives the reply.
                if (photos.size() > 0) {
                    ((GetRequest) OkGo.get("http://203.0.113.10:8031/api/file/token")).tag("API_GET_FILE_TOKEN")
                            .params("uId", App.getInstance().getUserBean().objectId)
                            .params("name", photos.get(0).name)
                            .execute(new UploadCallback(this));
                } else {
                    //直接提交内容
                    if (TextUtils.isEmpty(content)) {
                        showText("请输入评论内容");
                    } else {
                        submitComment();
                    }
                }
                break;
        }
    }

    /**
     * Uploads photos[index] through UploadManager, tagged with message code 16387 and the index so
     * that onEvent can match the result to this photo; index must be within photos.
     */
    final void uploadPhoto(List<Photo> photos, int index, String token) {
        Logger.d((Object) ("开始上传 " + photos.get(index).path));
        UploadManager.upload(uploader, photos.get(index).path, 16387, index, token);
    }

    /**
     * The images parameter is built by CommonUtils.joinSelectedImagePaths from imageBeans, the
     * list the adapter was created with, whose items onEvent fills with webUrl values.
     */
    private void submitComment() {
        ((PostRequest) OkGo.post("http://203.0.113.10:8031/api/topic/comment/add")).tag("API_TOPIC_COMMENT_ADD")
                .params("uId", App.getInstance().getUserBean().objectId)
                .params("tId", topic.id)
                .params("content", content)
                .params("images", CommonUtils.joinSelectedImagePaths(imageBeans))
                .params("content", content)
                .execute(new CommentSubmitCallback(this));
    }

    private HttpParams buildImageParams(ArrayList<String> paths) {
        HttpParams params = new HttpParams();
        for (int i = 0; i < paths.size(); i++) {
            params.put("images", paths.get(i));
        }
        return params;
    }

    final void onImageChanged(int count) {

    }

    /**
     * One grid cell: TYPE_ADD for the picker tile or TYPE_IMAGE for a local file at originPath,
     * with webUrl set after that file is uploaded; getItemType returns type, so the multi-item
     * adapter chooses the layout.
     */
    public static class ImageBean implements MultiItemEntity {
        public static final int TYPE_ADD = 0;
        public static final int TYPE_IMAGE = 1;

        public int type;
        public String thumbPath;
        public String originPath;
        public String webUrl;

        public ImageBean(int type, String originPath) {
            this.type = type;
            this.originPath = originPath;
        }

        @Override
        public int getItemType() {
            return type;
        }

        @Override
        public String toString() {
            return "ImageBean{" +
                    "type=" + type +
                    ", thumbPath='" + thumbPath + '\'' +
                    ", originPath='" + originPath + '\'' +
                    ", webUrl='" + webUrl + '\'' +
                    '}';
        }
    }

    /**
     * Registers a layout for each of the two item types; convert then fills in each cell according
     * to its view type.
     */
    public class ImageAdapter extends BaseMultiItemQuickAdapter<ImageBean, BaseViewHolder> {
        public ImageAdapter(List<ImageBean> data) {
            super(data);
            addItemType(ImageBean.TYPE_ADD, R.layout.layout_add_image);
            addItemType(ImageBean.TYPE_IMAGE, R.layout.layout_image);
        }

        @Override
        protected void convert(BaseViewHolder helper, ImageBean item) {
            // The add tile needs no binding; an image cell loads its local file and registers the
            // remove icon, so taps on it reach the child click listener set in initView.
            switch (helper.getItemViewType()) {
                case ImageBean.TYPE_ADD:

                    break;
                case ImageBean.TYPE_IMAGE:
                    ImageLoader.getInstance().loadImage(mContext, (ImageView) helper.getView(R.id.ivImage), new File(item.originPath));
                    helper.addOnClickListener(R.id.ivImageRemove);
                    break;
            }
        }
    }
}
