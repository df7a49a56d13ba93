/*
 * Shows one topic as a header above a paged list of its comments. The topic may arrive whole under
 * "extra_mdoel" or only as an id under "extra_key"; initView draws what it has and requests the
 * full detail when the topic or its author is missing, handing the reply to
 * TopicDetailLoadCallback. setupContent builds the adapter, attaches its child-click and load-more
 * listeners and loads the first page. A comment posted in AddCommentActivity comes back through
 * onActivityResult and is inserted at the top.
 */
package com.talvefen.android.ui.topic;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.talvefen.android.App;
import com.talvefen.android.R;
import com.talvefen.android.base.BaseActivity;
import com.talvefen.android.bean.CommentBean;
import com.talvefen.android.bean.TopicBean;
import com.talvefen.android.util.CommonUtils;
import com.talvefen.android.util.ImageLoader;
import com.talvefen.android.views.NiceImageView;
import com.talvefen.android.views.photo.NineGridLayout;
import com.talvefen.android.views.photo.NineGridTestLayout;

import java.util.ArrayList;
import java.util.List;

public class TopicDetailActivity extends BaseActivity {

    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Null until a topic arrives by intent or through setupContent; loadComments and the send
     * button both read it.
     */
    TopicBean topic;
    /**
     * Id for the detail request; when both extras are present, "extra_key" overrides the id taken
     * from the passed topic.
     */
    int topicId;
    TopicCommentAdapter commentAdapter;
    /**
     * Comment page to request; starts at 1 and is not changed anywhere in this class.
     */
    int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_topic_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The topic check runs first so that an "extra_key" id, read next, wins over the topic's
        // own id.
        if (getIntent().hasExtra("extra_mdoel")) {
            topic = (TopicBean) getIntent().getSerializableExtra("extra_mdoel");
            topicId = topic.id;
        }
        if (getIntent().hasExtra("extra_key")) {
            topicId = getIntent().getIntExtra("extra_key", 0);
        }

        immersionBar.statusBarColor(R.color.transparent).statusBarDarkFont(true).init();
    }


    @Override
    protected void initView() {
        // With a null topic this returns at once, and the list has no adapter until setupContent
        // is called with a real topic.
        setupContent(topic);

        // Load the full topic when it was not passed in or lacks its author
        if (topic == null || topic.user == null) {
            showLoading();
            ((GetRequest) OkGo.get("http://203.0.113.25:8031/api/topic/detail")
                    .tag("API_TOPIC_DETAIL")
                    .params("id", topicId))
                    .execute(new TopicDetailLoadCallback(this));
        }


        // The refresh listener is attached whether or not content is shown yet.
        swipeRefreshLayout.setOnRefreshListener(new TopicCommentRefreshListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request 101 from the send button is handled; the returned comment goes to data
        // index 0, which BaseQuickAdapter places directly under the header view.
        if (Activity.RESULT_OK == resultCode) {
            if (101 == requestCode) {
                CommentBean commentBean = (CommentBean) data.getSerializableExtra("extra_mdoel");
                if (commentBean != null) {
                    commentAdapter.addData(0, commentBean);
                }
            }
        }
    }

    @OnClick({R.id.toolbarLeft, R.id.toolbarRight, R.id.fabSend})
    public void onViewClicked(View view) {
        // One handler serves the ids bound in TopicDetailActivity_ViewBinding, chosen by the
        // clicked view's id.
        switch (view.getId()) {
            case R.id.toolbarLeft:
                finish();
                break;
            case R.id.toolbarRight:

                break;
            case R.id.fabSend:
                // Request code 101 ties this launch to the check in onActivityResult; the current
                // topic goes along under "extra_mdoel".
                Intent intent = new Intent(this, AddCommentActivity.class);
                intent.putExtra("extra_mdoel", topic);
                startActivityForResult(intent, 101);
                break;
        }
    }

    /**
     * Builds the whole list UI for a topic: a fresh adapter with the topic header, a vertical
     * layout, grey dividers, child-click and load-more listeners, then the first comment request.
     * A null topic leaves everything as it was.
     */
    void setupContent(TopicBean topicBean) {
        if (topicBean == null) {
            return;
        }
        this.topic = topicBean;
        // Created with no data, so the header is the only row until comments are added.
        commentAdapter = new TopicCommentAdapter(R.layout.item_topic_comment, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        View headerView = createHeaderView(topicBean);
        commentAdapter.addHeaderView(headerView);
        recyclerView.setAdapter(commentAdapter);
        DividerItemDecoration decoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(new ColorDrawable(ContextCompat.getColor(activity, R.color.app_grey_e5)));
        recyclerView.addItemDecoration(decoration);

        commentAdapter.setOnItemChildClickListener(new TopicCommentClickListener(this));
        // Load-more is attached to recyclerView so the adapter can fire it when the list end is
        // reached.
        commentAdapter.setOnLoadMoreListener(new CommentLoadMoreListener(this), recyclerView);

        // Must come after this.topic is set, because loadComments reads topic.id.
        loadComments();
    }

    /**
     * Binds one CommentBean per row; the avatar, like count and like icon are registered as child
     * clicks, which go to the TopicCommentClickListener set in setupContent.
     */
    class TopicCommentAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {
        public TopicCommentAdapter(int layoutResId, @Nullable List<CommentBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CommentBean commentBean) {
            // setGone takes a visibility flag, so the comment text is shown only when content is
            // non-empty; liked above 0 selects the filled like icon.
            helper.setText(R.id.tvCommentText, commentBean.content)
                    .setText(R.id.tvZanNum, commentBean.likeCount + "")
                    .setGone(R.id.tvCommentText, !TextUtils.isEmpty(commentBean.content))
                    .setText(R.id.tvNickname, CommonUtils.getDisplayName(commentBean.user))
                    .setImageResource(R.id.ivZan, commentBean.liked > 0 ? R.drawable.ic_like_fill : R.drawable.ic_like_default)
                    .setText(R.id.tvCommentTime, CommonUtils.getTimeAgo(commentBean.created_at))
                    .addOnClickListener(R.id.rivUserAvatar)
                    .addOnClickListener(R.id.tvZanNum)
                    .addOnClickListener(R.id.ivZan);

            NiceImageView rivUserAvatar = (NiceImageView) helper.getView(R.id.rivUserAvatar);
            ImageView ivUserSex = helper.getView(R.id.ivUserSex);
            // Sex 1 gives the male icon and red border, any other value the female icon and yellow
            // border; with no user the row shows the default avatar and female icon, and the
            // border colour is left as it was.
            if (commentBean.user != null) {
                helper.setImageResource(R.id.ivUserSex, commentBean.user.sex == 1 ? R.drawable.icon_male : R.drawable.icon_female);
                rivUserAvatar.setBorderColor(commentBean.user != null && commentBean.user.sex == 1
                        ? getResources().getColor(R.color.app_red_f7) : getResources().getColor(R.color.app_yellow_0));
                ImageLoader.getInstance().loadAvatar(mContext, rivUserAvatar, commentBean.user.avatar);
            } else {
                rivUserAvatar.setImageResource(R.drawable.default_avatar);
                ivUserSex.setImageResource(R.drawable.icon_female);
            }

            NineGridLayout layout = (NineGridTestLayout) helper.getView(R.id.glImages);
            // Images are shown collapsed; toImageUrls expects images to be non-null.
            layout.setIsShowAll(false);
            layout.setUrlList(toImageUrls(commentBean.images));

        }
    }

    /**
     * Sends the current page, which starts at 1; CommentListCallback advances it. Needs a
     * logged-in user and a non-null topic.
     */
    void loadComments() {
        ((GetRequest) OkGo.get("http://203.0.113.25:8031/api/topic/comment/list")
                .tag("API_TOPIC_COMMENT_LIST")
                .params("uId", App.getInstance().getUserBean().objectId)
                .params("tId", topic.id)
                .params("page", page))
                .execute(new CommentListCallback(this));
    }

    /**
     * Posts a like for one comment; position is passed on to CommentLikeStateCallback along with
     * this activity.
     */
    void likeComment(int position, int topicId, String uId, int commentId) {
        ((PostRequest) OkGo.post("http://203.0.113.25:8031/api/topic/comment/like")
                .tag("API_TOPIC_COMMENT_LIKE")
                .params("uId", uId)
                .params("tId", topicId)
                .params("commentId", commentId))
                .execute(new CommentLikeStateCallback(this, position));
    }

    /**
     * Same request shape as likeComment sent to the unlike endpoint, with the reply going to
     * CommentLikeCallback and the same position.
     */
    void unlikeComment(int position, int topicId, String uId, int commentId) {
        ((PostRequest) OkGo.post("http://203.0.113.25:8031/api/topic/comment/unlike")
                .tag("API_TOPIC_COMMENT_UNLIKE")
                .params("uId", uId)
                .params("tId", topicId)
                .params("commentId", commentId))
                .execute(new CommentLikeCallback(this, position));
    }

    /**
     * Inflated with no parent, so the layout's root params are not applied here. Without an
     * author, the avatar is loaded from an empty URL, a fixed placeholder name is shown and the
     * sex icon keeps its layout default.
     */
    public View createHeaderView(TopicBean topicBean) {
        View headerView = LayoutInflater.from(activity).inflate(R.layout.layout_topic_header, null);
        ImageView ivTopicImage = headerView.findViewById(R.id.ivTopicImage);
        TextView tvTopicTitle = headerView.findViewById(R.id.tvTopicTitle);
        ImageView rivUserAvatar = headerView.findViewById(R.id.rivUserAvatar);
        ImageView rivUserSex = headerView.findViewById(R.id.rivUserSex);
        TextView tvTopicUserName = headerView.findViewById(R.id.tvTopicUserName);
        TextView tvJoinNum = headerView.findViewById(R.id.tvJoinNum);
        ExpandableTextView tvTopicInfo = headerView.findViewById(R.id.tvTopicInfo);
        tvTopicInfo.setNeedExpend(true);

        ImageLoader.getInstance().loadImage(activity, ivTopicImage, topicBean.bg);

        tvTopicTitle.setText(topicBean.title);

        if (topicBean.user != null) {
            ImageLoader.getInstance().loadAvatar(activity, rivUserAvatar, topicBean.user.avatar);
            tvTopicUserName.setText(topicBean.user.nickname);
            rivUserSex.setImageResource(topicBean.user.sex == 1 ? R.drawable.icon_male : R.drawable.icon_female);
        } else {
            ImageLoader.getInstance().loadAvatar(activity, rivUserAvatar, "");
            tvTopicUserName.setText("小炼");

        }
        tvJoinNum.setText("热度 " + topicBean.trend);
        tvTopicInfo.setContent(topicBean.desc);

        return headerView;
    }

    // Relative image paths are resolved against the image host
    private List<String> toImageUrls(ArrayList<String> images) {
        // Example: "a/b.jpg" becomes the image host prefix plus "a/b.jpg", while any path starting
        // with "http", including "https", is kept as is; the output has the same count and order
        // as the input.
        List<String> imageUrls = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            if (!images.get(i).startsWith("http")) {
                imageUrls.add("http://image.example/" + images.get(i));
            } else {
                imageUrls.add(images.get(i));
            }
        }
        return imageUrls;
    }
}
