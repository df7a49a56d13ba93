/*
 * Sends clicks from the bound views to ClassManagerActivity.onViewClicked. Because it extends
 * DebouncingOnClickListener, a quick second tap on a view does not run the handler again.
 */
package com.talvefen.android.ui.school;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClassManagerClickListener extends DebouncingOnClickListener {
    final ClassManagerActivity_ViewBinding binding;
    final ClassManagerActivity activity;

    ClassManagerClickListener(ClassManagerActivity_ViewBinding binding, ClassManagerActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
