/*
 * Reports the result of a request that adds a plan record to the owning PlanConfigActivity. An
 * error shows the server's message as text, and a successful reply hides the loading view and
 * shows a success text.
 */
package com.talvefen.android.ui.admin;

import com.talvefen.android.bean.PlanRecord;
import com.talvefen.android.util.ModelCallback;
import com.talvefen.base.bean.BadModel;
import com.talvefen.base.bean.SportModel;

class AddPlanCallback extends ModelCallback<SportModel<PlanRecord>> {
	final PlanConfigActivity activity;

	AddPlanCallback(PlanConfigActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleError(BadModel badModel) {
		activity.showText(badModel.message);
	}

	@Override
	public void handleModel(SportModel<PlanRecord> sportModel) {
		activity.dismissLoading();
		activity.showText("添加成功");
	}
}
