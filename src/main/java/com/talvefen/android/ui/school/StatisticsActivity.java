/*
 * Shows a class's statistics from a CheckInStatistics passed in the launching intent. It draws two
 * charts of two slices each: checked in against not checked in, and manCount against the rest of
 * the class. The labels get the raw counts added after their text. initView reads the statistics
 * field that initData sets, so initData must run first.
 */
package com.talvefen.android.ui.school;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvefen.android.R;
import com.talvefen.android.base.BaseActivity;
import com.talvefen.android.bean.CheckInStatistics;
import com.talvefen.android.views.chart.ChartSegment;
import com.talvefen.android.views.chart.JerryChartView;

import java.util.ArrayList;
import java.util.List;

public class StatisticsActivity extends BaseActivity {

    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.cvCheckIn)
    JerryChartView cvCheckIn;
    @BindView(R.id.tvCheckInTotal)
    TextView tvCheckInTotal;
    @BindView(R.id.tvCheckInNum)
    TextView tvCheckInNum;
    @BindView(R.id.tvNotCheckInNum)
    TextView tvNotCheckInNum;
    @BindView(R.id.cvSex)
    JerryChartView cvSex;
    @BindView(R.id.tvTotalNum)
    TextView tvTotalNum;
    @BindView(R.id.tvManNum)
    TextView tvManNum;
    @BindView(R.id.tvGirlNum)
    TextView tvGirlNum;

    CheckInStatistics statistics;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_class_statistics;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // If the extra is missing, statistics is null and initView throws a NullPointerException
        // when it reads the first count.
        statistics = (CheckInStatistics) getIntent().getSerializableExtra("extra_mdoel");
    }

    @Override
    protected void initView() {
        toolbarTitle.setText("班级数据统计");
        List<ChartSegment> segments = new ArrayList<>();
        // Each slice share is count * 1.0f / total, which forces float division. For example, 18
        // checked in out of 24 gives 0.75, and the second slice gets 6 / 24 = 0.25. A total of 0
        // gives NaN or infinite shares.
        ChartSegment segment = new ChartSegment(0xFF96D09D, statistics.checkInCount * 1.0f / statistics.total, Color.WHITE, false);
        ChartSegment segment1 = new ChartSegment(0xFFFAC169, (statistics.total - statistics.checkInCount) * 1.0f / statistics.total, Color.WHITE, false);
        segments.add(segment);
        segments.add(segment1);
        List<ChartSegment> segments1 = new ArrayList<>();
        // Of the four segments, only this one passes true as the fourth argument.
        ChartSegment segment2 = new ChartSegment(0xFF96D09D, statistics.manCount * 1.0f / statistics.total, Color.WHITE, true);
        ChartSegment segment3 = new ChartSegment(0xFFFAC169, (statistics.total - statistics.manCount) * 1.0f / statistics.total, Color.WHITE, false);
        segments1.add(segment2);
        segments1.add(segment3);
        cvCheckIn.setData(segments);
        cvSex.setData(segments1);
        // append keeps the label text already set in the layout and adds the count after it, for
        // example ": 18 (人)".
        tvCheckInNum.append(": " + statistics.checkInCount + " (人)");
        tvCheckInTotal.append(": " + statistics.total + " (人)");
        // The other counts are worked out as total minus the counted group instead of being read
        // from the model.
        tvNotCheckInNum.append(": " + (statistics.total - statistics.checkInCount) + " (人)");
        tvTotalNum.append(": " + statistics.total + " (人)");
        tvManNum.append(": " + statistics.manCount + " (人)");
        tvGirlNum.append(": " + (statistics.total - statistics.manCount) + " (人)");
    }

    /**
     * tvManNum and tvGirlNum are wired to this method but have no branch, so their clicks do
     * nothing; only toolbarLeft closes the screen.
     */
    @OnClick({R.id.toolbarLeft, R.id.tvManNum, R.id.tvGirlNum})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.toolbarLeft) {
            finish();
        }
    }
}
