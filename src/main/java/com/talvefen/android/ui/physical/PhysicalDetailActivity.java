/*
 * Shows one user's physical test results. initView fills the header from the stored user profile,
 * then, if an auth record exists, overrides name, sex and age from it and fetches the results with
 * the user id and school code; without one it shows a one-button dialog whose handler is given the
 * activity. showDetail writes a result into the labelled views, each value followed by a smaller
 * grey unit label, and setLevelStyle turns a level label into a coloured badge.
 */
package com.talvefen.android.ui.physical;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialLabelUnit;

import com.lzy.okgo.OkGo;
import com.talvefen.android.R;
import com.talvefen.android.base.BaseActivity;
import com.talvefen.android.bean.AuthBean;
import com.talvefen.android.bean.PhysicalBean;
import com.talvefen.android.bean.UserBean;
import com.talvefen.android.util.CommonUtils;
import com.talvefen.android.util.ImageLoader;
import com.talvefen.android.views.NiceImageView;
import com.talvefen.base.bean.SportModel;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class PhysicalDetailActivity extends BaseActivity {
	@BindView(R.id.toolbarLeft)
	ImageView toolbarLeft;
	@BindView(R.id.toolbarTitle)
	TextView toolbarTitle;
	@BindView(R.id.toolbarRight)
	ImageView toolbarRight;
	@BindView(R.id.rlToolbar)
	RelativeLayout rlToolbar;
	@BindView(R.id.rivUserAvatar)
	NiceImageView rivUserAvatar;
	@BindView(R.id.tvNickname)
	TextView tvNickname;
	@BindView(R.id.ivUserSex)
	ImageView ivUserSex;
	@BindView(R.id.tvClass)
	TextView tvClass;
	@BindView(R.id.tvSchoolCode)
	TextView tvSchoolCode;
	@BindView(R.id.tvAge)
	TextView tvAge;
	@BindView(R.id.tvHeight)
	TextView tvHeight;
	@BindView(R.id.tvHeightLevel)
	TextView tvHeightLevel;
	@BindView(R.id.tvFHL)
	TextView tvFHL;
	@BindView(R.id.tvFHLScore)
	TextView tvFHLScore;
	@BindView(R.id.tvFHLLevel)
	TextView tvFHLLevel;
	@BindView(R.id.tvWeight)
	TextView tvWeight;
	@BindView(R.id.tvWeightLevel)
	TextView tvWeightLevel;
	@BindView(R.id.tv50M)
	TextView tv50M;
	@BindView(R.id.tv50MScore)
	TextView tv50MScore;
	@BindView(R.id.tv50MLevel)
	TextView tv50MLevel;
	@BindView(R.id.tvLDTY)
	TextView tvLDTY;
	@BindView(R.id.tvLDTYScore)
	TextView tvLDTYScore;
	@BindView(R.id.tvLDTYLevel)
	TextView tvLDTYLevel;
	@BindView(R.id.tvZWTQQ)
	TextView tvZWTQQ;
	@BindView(R.id.tvZWTQQScore)
	TextView tvZWTQQScore;
	@BindView(R.id.tvZWTQQLevel)
	TextView tvZWTQQLevel;
	@BindView(R.id.tvRunTitle)
	TextView tvRunTitle;
	@BindView(R.id.tv800M)
	TextView tv800M;
	@BindView(R.id.tv800MScore)
	TextView tv800MScore;
	@BindView(R.id.tv800MLevel)
	TextView tv800MLevel;
	@BindView(R.id.tvYWQZ)
	TextView tvYWQZ;
	@BindView(R.id.tvYWQZScore)
	TextView tvYWQZScore;
	@BindView(R.id.tvYWQZLevel)
	TextView tvYWQZLevel;
	@BindView(R.id.tvYWQZFJ)
	TextView tvYWQZFJ;
	@BindView(R.id.tvYTXS)
	TextView tvYTXS;
	@BindView(R.id.tvYTXSScore)
	TextView tvYTXSScore;
	@BindView(R.id.tvYTXSLevel)
	TextView tvYTXSLevel;
	@BindView(R.id.tvYTXSFJ)
	TextView tvYTXSFJ;
	@BindView(R.id.tv1000MFJ)
	TextView tv1000MFJ;
	@BindView(R.id.tvBZ)
	TextView tvBZ;
	@BindView(R.id.tvFJF)
	TextView tvFJF;
	@BindView(R.id.tvZF)
	TextView tvZF;
	@BindView(R.id.tvZFLevel)
	TextView tvZFLevel;

	/**
	 * Set in initView and read again in showDetail, which uses its sex field to choose between the
	 * two running events, so showDetail needs it to be non-null.
	 */
	AuthBean authBean;

	@Override
	protected void initView() {
		toolbarLeft.setOnClickListener(new FinishClickListener(this));
		toolbarTitle.setText("体测数据");
		// Profile values are written first as a fallback; the auth record below overwrites the
		// same views when present.
		UserBean userBean = CommonUtils.getUserInfo();
		ImageLoader.getInstance().loadImage(activity, rivUserAvatar, userBean.avatar);
		tvNickname.setText(CommonUtils.getDisplayName(userBean));
		// sex 1 picks the male icon; any other value picks the female icon.
		ivUserSex.setImageResource(userBean.sex == 1 ? R.drawable.icon_male : R.drawable.icon_female);
		authBean = CommonUtils.getAuthBean();
		if (authBean != null) {
			tvNickname.setText(authBean.name);
			ivUserSex.setImageResource(authBean.sex == 1 ? R.drawable.icon_male : R.drawable.icon_female);
			// Age here comes from created_at; showDetail later rewrites it from the result's
			// birthday.
			tvAge.setText(CommonUtils.getAgeYears(authBean.created_at) + "");
			// Query parameters are the auth user's id and school code; the tag lets OkGo find this
			// request by name, for example to cancel it.
			OkGo.<SportModel<java.util.List<PhysicalBean>>>get("http://203.0.113.25:8031/api/physical/user")
					.tag("API_PHYSICAL_USER")
					.params("userId", authBean.uId, new boolean[0])
					.params("schoolCode", authBean.schoolCode, new boolean[0])
					.execute(new PhysicalDataCallback(this));
		} else {
			// Reached when no auth record is stored: there is no id to query, so the dialog is
			// shown in place of any results.
			CommonUtils.showOneButtonDialog(activity, "提示", "未查询到您的体测数据!", "知道了", new ActivityFinisher(this));
		}
	}

	@Override
	protected void initData(Bundle savedInstanceState) {

	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_physical_detail;
	}

	/**
	 * Fills every result view from one fetched record: measured values get a unit label, score
	 * views get a points label, and level views go through setLevelStyle.
	 */
	void showDetail(PhysicalBean physicalBean) {
		tvAge.setText(CommonUtils.getAgeYears(physicalBean.birthday) + "");
		tvNickname.setText(physicalBean.name);
		// Falls back to '--' when no class record is stored.
		tvClass.setText("班级:" + (CommonUtils.getClassBean() != null ? CommonUtils.getClassBean().name : "--"));
		tvSchoolCode.setText("学号:" + physicalBean.schoolNumber);
		ivUserSex.setImageResource(physicalBean.sex == 1 ? R.drawable.icon_male : R.drawable.icon_female);
		// Each SpecialLabelUnit appends the unit after the number in grey at a size of mm2px(20)
		// for the current screen; e.g. a height of 170 renders as '170' followed by the smaller '
		// 厘米'.
		tvHeight.setText(new SimplifySpanBuild(physicalBean.height + "")
				.append(new SpecialLabelUnit(" 厘米", getResources().getColor(R.color.app_grey_33), AutoSizeUtils.mm2px(activity, 20), -1).setGravity(3))
				.build());
		// Height has no level value here, so its badge is removed from the layout with GONE rather
		// than styled.
		tvHeightLevel.setVisibility(View.GONE);

		tvWeight.setText(new SimplifySpanBuild(physicalBean.weight + "")
				.append(new SpecialLabelUnit(" 千克", getResources().getColor(R.color.app_grey_33), AutoSizeUtils.mm2px(activity, 20), -1).setGravity(3))
				.build());
		setLevelStyle(tvWeightLevel, physicalBean.weightLevel);

		tvFHL.setText(new SimplifySpanBuild(physicalBean.vitalCapacity + "")
				.append(new SpecialLabelUnit(" 毫升", getResources().getColor(R.color.app_grey_33), AutoSizeUtils.mm2px(activity, 20), -1).setGravity(3))
				.build());
		tvFHLScore.setText(new SimplifySpanBuild(physicalBean.vitalCapacityScore + "")
				.append(new SpecialLabelUnit(" 分", getResources().getColor(R.color.app_grey_33), AutoSizeUtils.mm2px(activity, 20), -1).setGravity(3))
				.build());
		setLevelStyle(tvFHLLevel, physicalBean.vitalCapacityLevel);

		tv50M.setText(new SimplifySpanBuild(physicalBean.runMeter50 + "")
				.append(new SpecialLabelUnit(" 秒", getResources().getColor(R.color.app_grey_33), AutoSizeUtils.mm2px(activity, 20), -1).setGravity(3))
				.build());
		tv50MScore.setText(new SimplifySpanBuild(physicalBean.runMeter50Score + "")
				.append(new SpecialLabelUnit(" 分", getResources().getColor(R.color.app_grey_33), AutoSizeUtils.mm2px(activity, 20), -1).setGravity(3))
				.build());
		setLevelStyle(tv50MLevel, physicalBean.runMeter50Level);

		tvLDTY.setText(new SimplifySpanBuild(physicalBean.standingLongJump + "")
				.append(new SpecialLabelUnit(" 厘米", getResources().getColor(R.color.app_grey_33), AutoSizeUtils.mm2px(activity, 20), -1).setGravity(3))
				.build());
		tvLDTYScore.setText(new SimplifySpanBuild(physicalBean.standingLongJumpScore + "")
				.append(new SpecialLabelUnit(" 分", getResources().getColor(R.color.app_grey_33), AutoSizeUtils.mm2px(activity, 20), -1).setGravity(3))
				.build());
		setLevelStyle(tvLDTYLevel, physicalBean.standingLongJumpLevel);

		tvZWTQQ.setText(new SimplifySpanBuild(physicalBean.sitAndReach + "")
				.append(new SpecialLabelUnit(" 厘米", getResources().getColor(R.color.app_grey_33), AutoSizeUtils.mm2px(activity, 20), -1).setGravity(3))
				.build());
		tvZWTQQScore.setText(new SimplifySpanBuild(physicalBean.sitAndReachScore + "")
				.append(new SpecialLabelUnit(" 分", getResources().getColor(R.color.app_grey_33), AutoSizeUtils.mm2px(activity, 20), -1).setGravity(3))
				.build());
		setLevelStyle(tvZWTQQLevel, physicalBean.sitAndReachLevel);
		// Branches on the auth record's sex, not the result's: sex 1 shows the 1000 m run fields
		// and any other value the 800 m fields, both in the same tv800M views.
		if (authBean.sex == 1) {
			tvRunTitle.setText("1000米跑");
			tv800M.setText(new SimplifySpanBuild(physicalBean.runKilometer + "")
					.append(new SpecialLabelUnit(" 秒", getResources().getColor(R.color.app_grey_33), AutoSizeUtils.mm2px(activity, 20), -1).setGravity(3))
					.build());
			tv800MScore.setText(new SimplifySpanBuild(physicalBean.runKilometerScore + "")
					.append(new SpecialLabelUnit(" 分", getResources().getColor(R.color.app_grey_33), AutoSizeUtils.mm2px(activity, 20), -1).setGravity(3))
					.build());
			setLevelStyle(tv800MLevel, physicalBean.runKilometerLevel);
		} else {
			tvRunTitle.setText("800米跑");
			tv800M.setText(new SimplifySpanBuild(physicalBean.runMeter800 + "")
					.append(new SpecialLabelUnit(" 秒", getResources().getColor(R.color.app_grey_33), AutoSizeUtils.mm2px(activity, 20), -1).setGravity(3))
					.build());
			tv800MScore.setText(new SimplifySpanBuild(physicalBean.runMeter800Score + "")
					.append(new SpecialLabelUnit(" 分", getResources().getColor(R.color.app_grey_33), AutoSizeUtils.mm2px(activity, 20), -1).setGravity(3))
					.build());
			setLevelStyle(tv800MLevel, physicalBean.runMeter800Level);
		}
		tvYWQZ.setText(new SimplifySpanBuild(physicalBean.sitUp + "")
				.append(new SpecialLabelUnit(" 个", getResources().getColor(R.color.app_grey_33), AutoSizeUtils.mm2px(activity, 20), -1).setGravity(3))
				.build());
		tvYWQZScore.setText(new SimplifySpanBuild(physicalBean.sitUpScore + "")
				.append(new SpecialLabelUnit(" 分", getResources().getColor(R.color.app_grey_33), AutoSizeUtils.mm2px(activity, 20), -1).setGravity(3))
				.build());
		setLevelStyle(tvYWQZLevel, physicalBean.sitUpLevel);

		tvYTXS.setText(new SimplifySpanBuild(physicalBean.pullUp + "")
				.append(new SpecialLabelUnit(" 个", getResources().getColor(R.color.app_grey_33), AutoSizeUtils.mm2px(activity, 20), -1).setGravity(3))
				.build());
		tvYTXSScore.setText(new SimplifySpanBuild(physicalBean.pullUpScore + "")
				.append(new SpecialLabelUnit(" 分", getResources().getColor(R.color.app_grey_33), AutoSizeUtils.mm2px(activity, 20), -1).setGravity(3))
				.build());
		setLevelStyle(tvYTXSLevel, physicalBean.pullUpLevel);

		// Bonus points are written as plain text with no span, each prefixed by its event name.
		tvYWQZFJ.setText("仰卧起坐: " + physicalBean.sitUpAdditional + "分");
		tvYTXSFJ.setText("引体向上: " + physicalBean.pullUpAdditional + "分");
		tv1000MFJ.setText("1000米跑: " + physicalBean.runKilometerAdditional + "分");
		// Standard, bonus and total scores are shown as bare numbers; only the total gets a level
		// badge.
		tvBZ.setText(physicalBean.standardScore + "");
		tvFJF.setText(physicalBean.additionalScore + "");
		tvZF.setText(physicalBean.totalScore + "");
		setLevelStyle(tvZFLevel, physicalBean.totalScoreLevel);
	}

	/**
	 * Sets the text to the level, then picks a background by exact string match; a null level is
	 * switched on as an empty string, so it does not throw here and falls to the default case.
	 */
	private void setLevelStyle(TextView tvLevel, String level) {
		tvLevel.setText(level);
		// Example: '及格' gets the indigo background, while 'Good', '' or null hit the default case,
		// which replaces the text with '--' and uses the same red background as the first case.
		switch (level == null ? "" : level) {
			case "优秀":
				tvLevel.setBackgroundResource(R.drawable.shape_red_f_all_bg);
				break;
			case "中等":
				tvLevel.setBackgroundResource(R.drawable.shape_yellow_all_bg);
				break;
			case "及格":
				tvLevel.setBackgroundResource(R.drawable.shape_indigo_all_bg);
				break;
			case "不及格":
				tvLevel.setBackgroundResource(R.drawable.shape_green_f_all_bg);
				break;
			case "正常":
				tvLevel.setBackgroundResource(R.drawable.shape_blue_all_bg);
				break;
			default:
				tvLevel.setText("--");
				tvLevel.setBackgroundResource(R.drawable.shape_red_f_all_bg);
				break;
		}
	}
}
