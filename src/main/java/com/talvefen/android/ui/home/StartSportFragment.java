/*
 * Shows the start screen for one sport mode. The mode index comes from the fragment arguments and
 * chooses the illustration once the base class calls lazyLoad. Tapping the start image posts that
 * index on the event bus.
 */
package com.talvefen.android.ui.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvefen.android.R;
import com.talvefen.android.base.BaseFragment;
import com.talvefen.android.base.Message2;

import org.greenrobot.eventbus.EventBus;

public class StartSportFragment extends BaseFragment {

    @BindView(R.id.tvSentenceText)
    TextView tvSentenceText;
    @BindView(R.id.ivStartRun)
    ImageView ivStartRun;
    @BindView(R.id.ivPeople)
    ImageView ivPeople;

    /**
     * Read from the arguments in initData. lazyLoad and the start-button event both use it.
     */
    int sportType;

    /**
     * The bundle must hold an int under "extra_id". If the key is absent, initData reads 0 and the
     * fragment behaves as the first mode.
     */
    public static StartSportFragment newInstance(Bundle bundle) {
        StartSportFragment fragment = new StartSportFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData(Bundle bundle) {
        sportType = getArguments().getInt("extra_id");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_start_sport;
    }

    @OnClick({R.id.ivStartRun, R.id.tvSentenceText})
    public void onViewClicked(View view) {
        // The event carries sportType as its second argument. Taps on the sentence text also reach
        // this method, but they post nothing.
        if (view.getId() == R.id.ivStartRun)
            EventBus.getDefault().post(new Message2(24580, sportType, 0));
    }

    @Override
    protected void lazyLoad() {
        // Modes 0, 1 and 2 each set their own picture. Any other value leaves whatever image the
        // layout declares.
        switch (sportType) {
            case 0:
                ivPeople.setImageResource(R.drawable.icon_free);
                break;
            case 1:
                ivPeople.setImageResource(R.drawable.icon_plan_run);
                break;
            case 2:
                ivPeople.setImageResource(R.drawable.icon_walk);
                break;
            default:
                break;
        }
    }
}
