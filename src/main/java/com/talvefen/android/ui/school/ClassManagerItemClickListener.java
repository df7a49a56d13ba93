/*
 * Opens CurriculmActivity for a tapped class. It looks up the ClassInfo at the tapped position in
 * the activity's own adapter data and sends it as an intent extra.
 */
package com.talvefen.android.ui.school;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.talvefen.android.bean.ClassInfo;

class ClassManagerItemClickListener extends OnItemClickListener {

  private final ClassManagerActivity activity;

  ClassManagerItemClickListener(ClassManagerActivity activity) {
    this.activity = activity;
  }

  @Override public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
    ClassInfo classInfo = (ClassInfo) activity.adapter.getData().get(position);
    Intent intent = new Intent(activity.activity, CurriculmActivity.class);
    // The receiving screen must read this exact key. ClassInfo must be Serializable or Parcelable
    // to fit this putExtra overload.
    intent.putExtra("extra_mdoel", classInfo);
    activity.startActivity(intent);
  }
}
