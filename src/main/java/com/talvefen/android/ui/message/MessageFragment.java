/*
 * One page of the message screen. It lists the messages of one TabInfo type for the current user.
 * initData reads the TabInfo from the arguments. lazyLoad builds the RecyclerView with
 * MessageAdapter, requests page 1, and attaches the refresh listener. Replies go to
 * MessageResultCallback. MessageAdapter fills each row from a MessageBean and reports avatar taps
 * through the item-child click listener.
 */
package com.talvefen.android.ui.message;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.talvefen.android.App;
import com.talvefen.android.R;
import com.talvefen.android.base.BaseFragment;
import com.talvefen.android.bean.MessageBean;
import com.talvefen.android.bean.TabInfo;
import com.talvefen.android.util.CommonUtils;
import com.talvefen.android.util.ImageLoader;
import com.talvefen.android.views.NiceImageView;

import java.util.List;

public class MessageFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Set in initData from the "extra_mdoel" argument. Its type is sent with each list request.
     */
    TabInfo tabInfo;

    /**
     * The next page to request. It starts at 1 and advances with each load.
     */
    int pageNo = 1;

    MessageAdapter messageAdapter;


    /**
     * The bundle must hold a TabInfo under "extra_mdoel", which initData reads.
     */
    public static MessageFragment newInstance(Bundle data) {

        MessageFragment fragment = new MessageFragment();

        fragment.setArguments(data);

        return fragment;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // Must run before lazyLoad, because loadMessages reads tabInfo.type.
        tabInfo = (TabInfo) getArguments().getSerializable("extra_mdoel");
    }

    /**
     * Sends the user id, this tab's type and the page number. The reply goes to
     * MessageResultCallback with this fragment.
     */
    void loadMessages(int pageNo) {

        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get("http://203.0.113.25:8031/api/message/list")
                .tag("API_MESSAGE_LIST"))
                .params("uId", App.getInstance().getUserBean().objectId))
                .params("type", tabInfo.type))
                .params("page", pageNo))
                .execute(new MessageResultCallback(this));
    }

    @Override
    protected void lazyLoad() {

        isLoaded = true;

        // The adapter starts with no data; rows appear once the first reply is handled.
        messageAdapter = new MessageAdapter(R.layout.item_message_layout, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        DividerItemDecoration divider = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.line_divider));
        recyclerView.addItemDecoration(divider);
        messageAdapter.setOnItemChildClickListener(new MessageItemChildClickListener(this));
        recyclerView.setAdapter(messageAdapter);
        messageAdapter.bindToRecyclerView(recyclerView);

        // The post-increment sends page 1 and leaves pageNo at 2, ready for the next page.
        loadMessages(pageNo++);

        // The refresh listener is attached after the first request, so a pull cannot start before
        // the list exists.
        swipeRefreshLayout.setOnRefreshListener(new MessageRefreshListener(this));
    }

    @Override
    protected int getLayoutId() {

        return R.layout.fragment_message;
    }

    public class MessageAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {

        public MessageAdapter(int layoutResId, @Nullable List<MessageBean> data) {

            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MessageBean item) {

            // A message with no sender gets an empty avatar path, and its sex icon and border are
            // not set.
            if (null != item.sendUser) {

                NiceImageView ivUserAvatar = helper.getView(R.id.ivUserAvatar);
                // Sex 1 selects the male icon and the app_red_f7 border. Any other value, such as
                // 0 or 2, selects the female icon and the app_yellow_0 border.
                helper.setImageResource(R.id.ivUserSex, item.sendUser.sex == 1 ? R.drawable.icon_male : R.drawable.icon_female);
                ivUserAvatar.setBorderColor(item.sendUser.sex == 1 ? getResources().getColor(R.color.app_red_f7) : getResources().getColor(R.color.app_yellow_0));
                ImageLoader.getInstance().loadImage(mContext, ivUserAvatar, item.sendUser.avatar);
            } else {

                ImageView ivUserAvatar = helper.getView(R.id.ivUserAvatar);
                ImageLoader.getInstance().loadImage(mContext, ivUserAvatar, "");
            }

            // addOnClickListener makes avatar taps reach the MessageItemChildClickListener set in
            // lazyLoad, not a whole-row click.
            helper.setText(R.id.tvTitle, item.title)
                    .setText(R.id.tvMessage, item.message)
                    .setText(R.id.tvMessageTime, CommonUtils.getTimeAgo(item.created_at))
                    .addOnClickListener(R.id.ivUserAvatar);
        }
    }
}
