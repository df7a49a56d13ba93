/*
 * Shows the signed-in user's medal wall. The toolbar title and avatar are filled in, then a
 * three-column grid lists five categories, each as a header row, thirteen medal cells and a
 * closing line row. A pinned-header decoration keeps the current category header fixed at the top
 * while scrolling, and the adapter stretches header and line rows across all three columns. The
 * numbers 1, 2 and 3 serve as row types throughout: they pick each row's layout, the pinned type
 * and the full-span types, so the list, the decoration and the adapter must agree on them.
 */
package com.talvefen.android.ui.user;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvefen.android.App;
import com.talvefen.android.R;
import com.talvefen.android.base.BaseActivity;
import com.talvefen.android.bean.MedalBean;
import com.talvefen.android.util.ImageLoader;
import com.talvefen.android.views.NiceImageView;

import java.util.ArrayList;
import java.util.List;

public class MyMedalActivity extends BaseActivity {


    /**
     * Each bound field is assigned by MyMedalActivity_ViewBinding by matching its id in the layout
     * and set back to null on unbind, so none can be used after that.
     */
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
    @BindView(R.id.tvGetMedal)
    TextView tvGetMedal;
    @BindView(R.id.tvMedalInfo)
    TextView tvMedalInfo;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_medal_my;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        toolbarTitle.setText("我的勋章");
        // The avatar is read straight from the app-wide user bean's avatar field, so a user must
        // already be stored there when this screen opens.
        ImageLoader.getInstance().loadImage(activity, rivUserAvatar, App.getInstance().getUserBean().avatar);
        // Three vertical columns: a medal cell takes one column, while header and line rows are
        // widened to all three by the adapter's full-span hooks.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        // Each category follows the same shape: a 1 entry with its title, thirteen 2 entries with
        // an image address, then a 3 entry. With three columns the thirteen medals fill four rows
        // and leave one cell in a fifth (13 = 4 × 3 + 1) before the line row, giving 15 rows per
        // category and 75 in all.
        List<MedalBean> data = new ArrayList<>();
        data.add(new MedalBean(1, "公里数勋章"));
        data.add(new MedalBean(2, "https://img.zcool.cn/community/016f1455429fd30000019ae91d059d.jpg@1280w_1l_2o_100sh.jpg", ""));
        data.add(new MedalBean(2, "https://img.zcool.cn/community/016f1455429fd30000019ae91d059d.jpg@1280w_1l_2o_100sh.jpg", ""));
        data.add(new MedalBean(2, "https://img.zcool.cn/community/016f1455429fd30000019ae91d059d.jpg@1280w_1l_2o_100sh.jpg", ""));
        data.add(new MedalBean(2, "https://img.zcool.cn/community/016f1455429fd30000019ae91d059d.jpg@1280w_1l_2o_100sh.jpg", ""));
        data.add(new MedalBean(2, "https://img.zcool.cn/community/016f1455429fd30000019ae91d059d.jpg@1280w_1l_2o_100sh.jpg", ""));
        data.add(new MedalBean(2, "https://img.zcool.cn/community/016f1455429fd30000019ae91d059d.jpg@1280w_1l_2o_100sh.jpg", ""));
        data.add(new MedalBean(2, "https://img.zcool.cn/community/016f1455429fd30000019ae91d059d.jpg@1280w_1l_2o_100sh.jpg", ""));
        data.add(new MedalBean(2, "https://img.zcool.cn/community/016f1455429fd30000019ae91d059d.jpg@1280w_1l_2o_100sh.jpg", ""));
        data.add(new MedalBean(2, "https://img.zcool.cn/community/016f1455429fd30000019ae91d059d.jpg@1280w_1l_2o_100sh.jpg", ""));
        data.add(new MedalBean(2, "https://img.zcool.cn/community/016f1455429fd30000019ae91d059d.jpg@1280w_1l_2o_100sh.jpg", ""));
        data.add(new MedalBean(2, "https://img.zcool.cn/community/016f1455429fd30000019ae91d059d.jpg@1280w_1l_2o_100sh.jpg", ""));
        data.add(new MedalBean(2, "https://img.zcool.cn/community/016f1455429fd30000019ae91d059d.jpg@1280w_1l_2o_100sh.jpg", ""));
        data.add(new MedalBean(2, "https://img.zcool.cn/community/016f1455429fd30000019ae91d059d.jpg@1280w_1l_2o_100sh.jpg", ""));
        // Closes the first category; type 3 gets no binding in convert, so only its layout
        // appears.
        data.add(new MedalBean(3));

        // The second category repeats the same header, thirteen cells and line pattern; so do the
        // three after it.
        data.add(new MedalBean(1, "连续打卡勋章"));
        data.add(new MedalBean(2, "https://img.zcool.cn/community/016f1455429fd30000019ae91d059d.jpg@1280w_1l_2o_100sh.jpg", ""));
        data.add(new MedalBean(2, "https://img.zcool.cn/community/016f1455429fd30000019ae91d059d.jpg@1280w_1l_2o_100sh.jpg", ""));
        data.add(new MedalBean(2, "https://img.zcool.cn/community/016f1455429fd30000019ae91d059d.jpg@1280w_1l_2o_100sh.jpg", ""));
        data.add(new MedalBean(2, "https://img.zcool.cn/community/016f1455429fd30000019ae91d059d.jpg@1280w_1l_2o_100sh.jpg", ""));
        data.add(new MedalBean(2, "https://img.zcool.cn/community/016f1455429fd30000019ae91d059d.jpg@1280w_1l_2o_100sh.jpg", ""));
        data.add(new MedalBean(2, "https://img.zcool.cn/community/016f1455429fd30000019ae91d059d.jpg@1280w_1l_2o_100sh.jpg", ""));
        data.add(new MedalBean(2, "https://img.zcool.cn/community/016f1455429fd30000019ae91d059d.jpg@1280w_1l_2o_100sh.jpg", ""));
        data.add(new MedalBean(2, "https://img.zcool.cn/community/016f1455429fd30000019ae91d059d.jpg@1280w_1l_2o_100sh.jpg", ""));
        data.add(new MedalBean(2, "https://img.zcool.cn/community/016f1455429fd30000019ae91d059d.jpg@1280w_1l_2o_100sh.jpg", ""));
        data.add(new MedalBean(2, "https://img.zcool.cn/community/016f1455429fd30000019ae91d059d.jpg@1280w_1l_2o_100sh.jpg", ""));
        data.add(new MedalBean(2, "https://img.zcool.cn/community/016f1455429fd30000019ae91d059d.jpg@1280w_1l_2o_100sh.jpg", ""));
        data.add(new MedalBean(2, "https://img.zcool.cn/community/016f1455429fd30000019ae91d059d.jpg@1280w_1l_2o_100sh.jpg", ""));
        data.add(new MedalBean(2, "https://img.zcool.cn/community/016f1455429fd30000019ae91d059d.jpg@1280w_1l_2o_100sh.jpg", ""));
        data.add(new MedalBean(3));

        data.add(new MedalBean(1, "跑步次数勋章"));
        data.add(new MedalBean(2, "https://img.zcool.cn/community/016f1455429fd30000019ae91d059d.jpg@1280w_1l_2o_100sh.jpg", ""));
        data.add(new MedalBean(2, "https://img.zcool.cn/community/016f1455429fd30000019ae91d059d.jpg@1280w_1l_2o_100sh.jpg", ""));
        data.add(new MedalBean(2, "https://img.zcool.cn/community/016f1455429fd30000019ae91d059d.jpg@1280w_1l_2o_100sh.jpg", ""));
        data.add(new MedalBean(2, "https://img.zcool.cn/community/016f1455429fd30000019ae91d059d.jpg@1280w_1l_2o_100sh.jpg", ""));
        data.add(new MedalBean(2, "https://img.zcool.cn/community/016f1455429fd30000019ae91d059d.jpg@1280w_1l_2o_100sh.jpg", ""));
        data.add(new MedalBean(2, "https://img.zcool.cn/community/016f1455429fd30000019ae91d059d.jpg@1280w_1l_2o_100sh.jpg", ""));
        data.add(new MedalBean(2, "https://img.zcool.cn/community/016f1455429fd30000019ae91d059d.jpg@1280w_1l_2o_100sh.jpg", ""));
        data.add(new MedalBean(2, "https://img.zcool.cn/community/016f1455429fd30000019ae91d059d.jpg@1280w_1l_2o_100sh.jpg", ""));
        data.add(new MedalBean(2, "https://img.zcool.cn/community/016f1455429fd30000019ae91d059d.jpg@1280w_1l_2o_100sh.jpg", ""));
        data.add(new MedalBean(2, "https://img.zcool.cn/community/016f1455429fd30000019ae91d059d.jpg@1280w_1l_2o_100sh.jpg", ""));
        data.add(new MedalBean(2, "https://img.zcool.cn/community/016f1455429fd30000019ae91d059d.jpg@1280w_1l_2o_100sh.jpg", ""));
        data.add(new MedalBean(2, "https://img.zcool.cn/community/016f1455429fd30000019ae91d059d.jpg@1280w_1l_2o_100sh.jpg", ""));
        data.add(new MedalBean(2, "https://img.zcool.cn/community/016f1455429fd30000019ae91d059d.jpg@1280w_1l_2o_100sh.jpg", ""));
        data.add(new MedalBean(3));

        data.add(new MedalBean(1, "官方勋章"));
        data.add(new MedalBean(2, "https://img.zcool.cn/community/016f1455429fd30000019ae91d059d.jpg@1280w_1l_2o_100sh.jpg", ""));
        data.add(new MedalBean(2, "https://img.zcool.cn/community/016f1455429fd30000019ae91d059d.jpg@1280w_1l_2o_100sh.jpg", ""));
        data.add(new MedalBean(2, "https://img.zcool.cn/community/016f1455429fd30000019ae91d059d.jpg@1280w_1l_2o_100sh.jpg", ""));
        data.add(new MedalBean(2, "https://img.zcool.cn/community/016f1455429fd30000019ae91d059d.jpg@1280w_1l_2o_100sh.jpg", ""));
        data.add(new MedalBean(2, "https://img.zcool.cn/community/016f1455429fd30000019ae91d059d.jpg@1280w_1l_2o_100sh.jpg", ""));
        data.add(new MedalBean(2, "https://img.zcool.cn/community/016f1455429fd30000019ae91d059d.jpg@1280w_1l_2o_100sh.jpg", ""));
        data.add(new MedalBean(2, "https://img.zcool.cn/community/016f1455429fd30000019ae91d059d.jpg@1280w_1l_2o_100sh.jpg", ""));
        data.add(new MedalBean(2, "https://img.zcool.cn/community/016f1455429fd30000019ae91d059d.jpg@1280w_1l_2o_100sh.jpg", ""));
        data.add(new MedalBean(2, "https://img.zcool.cn/community/016f1455429fd30000019ae91d059d.jpg@1280w_1l_2o_100sh.jpg", ""));
        data.add(new MedalBean(2, "https://img.zcool.cn/community/016f1455429fd30000019ae91d059d.jpg@1280w_1l_2o_100sh.jpg", ""));
        data.add(new MedalBean(2, "https://img.zcool.cn/community/016f1455429fd30000019ae91d059d.jpg@1280w_1l_2o_100sh.jpg", ""));
        data.add(new MedalBean(2, "https://img.zcool.cn/community/016f1455429fd30000019ae91d059d.jpg@1280w_1l_2o_100sh.jpg", ""));
        data.add(new MedalBean(2, "https://img.zcool.cn/community/016f1455429fd30000019ae91d059d.jpg@1280w_1l_2o_100sh.jpg", ""));
        data.add(new MedalBean(3));

        data.add(new MedalBean(1, "活动特殊勋章"));
        data.add(new MedalBean(2, "https://img.zcool.cn/community/016f1455429fd30000019ae91d059d.jpg@1280w_1l_2o_100sh.jpg", ""));
        data.add(new MedalBean(2, "https://img.zcool.cn/community/016f1455429fd30000019ae91d059d.jpg@1280w_1l_2o_100sh.jpg", ""));
        data.add(new MedalBean(2, "https://img.zcool.cn/community/016f1455429fd30000019ae91d059d.jpg@1280w_1l_2o_100sh.jpg", ""));
        data.add(new MedalBean(2, "https://img.zcool.cn/community/016f1455429fd30000019ae91d059d.jpg@1280w_1l_2o_100sh.jpg", ""));
        data.add(new MedalBean(2, "https://img.zcool.cn/community/016f1455429fd30000019ae91d059d.jpg@1280w_1l_2o_100sh.jpg", ""));
        data.add(new MedalBean(2, "https://img.zcool.cn/community/016f1455429fd30000019ae91d059d.jpg@1280w_1l_2o_100sh.jpg", ""));
        data.add(new MedalBean(2, "https://img.zcool.cn/community/016f1455429fd30000019ae91d059d.jpg@1280w_1l_2o_100sh.jpg", ""));
        data.add(new MedalBean(2, "https://img.zcool.cn/community/016f1455429fd30000019ae91d059d.jpg@1280w_1l_2o_100sh.jpg", ""));
        data.add(new MedalBean(2, "https://img.zcool.cn/community/016f1455429fd30000019ae91d059d.jpg@1280w_1l_2o_100sh.jpg", ""));
        data.add(new MedalBean(2, "https://img.zcool.cn/community/016f1455429fd30000019ae91d059d.jpg@1280w_1l_2o_100sh.jpg", ""));
        data.add(new MedalBean(2, "https://img.zcool.cn/community/016f1455429fd30000019ae91d059d.jpg@1280w_1l_2o_100sh.jpg", ""));
        data.add(new MedalBean(2, "https://img.zcool.cn/community/016f1455429fd30000019ae91d059d.jpg@1280w_1l_2o_100sh.jpg", ""));
        data.add(new MedalBean(2, "https://img.zcool.cn/community/016f1455429fd30000019ae91d059d.jpg@1280w_1l_2o_100sh.jpg", ""));
        data.add(new MedalBean(3));

        // Builder(1) makes type 1 rows the pinned headers. The divider drawable is supplied but
        // dividers are switched off, and header clicks stay enabled and go to a
        // MedalHeaderCallback holding this activity.
        com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration itemDecoration =
                new com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration.Builder(1).setDividerId(R.drawable.divider)
                .enableDivider(false).disableHeaderClick(false)
                .setHeaderClickListener(new MedalHeaderCallback(this))
                .create();

        recyclerView.addItemDecoration(itemDecoration);

        // setAdapter calls onAttachedToRecyclerView below, which reads the grid layout manager set
        // earlier in this method to apply full-span rows, so the layout manager has to be in place
        // first.
        MedalAdapter adapter = new MedalAdapter(data);
        recyclerView.setAdapter(adapter);
    }

    /**
     * All three bound views arrive here through the binding's debounced listeners and are told
     * apart by id; the back arrow finishes the activity.
     */
    @OnClick({R.id.toolbarLeft, R.id.tvGetMedal, R.id.tvMedalInfo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbarLeft:
                finish();
                break;
            case R.id.tvGetMedal:
                break;
            case R.id.tvMedalInfo:
                break;
        }
    }

    /**
     * A multi-type adapter: each item's type picks one of the three layouts registered in the
     * constructor, and convert fills only the views that layout has.
     */
    public class MedalAdapter extends BaseMultiItemQuickAdapter<MedalBean, BaseViewHolder> {

        public MedalAdapter(List<MedalBean> data) {
            super(data);
            // Types 1, 2 and 3 map to the header, medal cell and line layouts, so list entries
            // must use only these values.
            addItemType(1, R.layout.item_medal_header);
            addItemType(2, R.layout.item_medal_data);
            addItemType(3, R.layout.item_medal_line);
        }

        @Override
        protected void convert(BaseViewHolder helper, MedalBean item) {
            // The holder's view type is the item's registered type; a type 3 row matches no case,
            // so nothing is set on it.
            switch (helper.getItemViewType()) {
                case 1: {
                    helper.setText(R.id.tvMedalCategory, item.pinnedHeaderName);
                    break;
                }
                case 2: {
                    ImageView ivMedalImage=helper.getView(R.id.ivMedalImage);
                    ImageLoader.getInstance().loadImage(mContext, ivMedalImage, item.image);
                    // Every medal cell gets the same fixed label text; only the image differs from
                    // item to item.
                    helper.setText(R.id.ivMedalName,"勋章名称");
                    break;
                }
            }
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            // FullSpanUtil widens rows of the given type to every grid column, here headers (1)
            // and lines (3); for a GridLayoutManager this is applied when the adapter is attached.
            com.oushangfeng.pinnedsectionitemdecoration.utils.FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, 1);
            com.oushangfeng.pinnedsectionitemdecoration.utils.FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, 3);
        }

        @Override
        public void onViewAttachedToWindow(BaseViewHolder holder) {
            super.onViewAttachedToWindow(holder);
            // This is the per-holder counterpart used by staggered grids, where full span is set
            // on each attached view; calling both hooks widens the same rows under either kind of
            // layout manager.
            com.oushangfeng.pinnedsectionitemdecoration.utils.FullSpanUtil.onViewAttachedToWindow(holder, this, 1);
            com.oushangfeng.pinnedsectionitemdecoration.utils.FullSpanUtil.onViewAttachedToWindow(holder, this, 3);
        }
    }
}
