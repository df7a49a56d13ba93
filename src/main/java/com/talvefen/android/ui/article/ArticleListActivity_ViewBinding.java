/*
 * Connects ArticleListActivity's fields and toolbar clicks to the inflated layout, and undoes that
 * on unbind. The constructor looks up each required view by id, failing if one is missing, and
 * fills the activity's three view fields. It also hooks both toolbar views to debounced listeners
 * that call onViewClicked, and keeps those views so unbind can detach them.
 */
package com.talvefen.android.ui.article;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvefen.android.R;

public class ArticleListActivity_ViewBinding implements Unbinder {
	private ArticleListActivity target;
	private View toolbarLeftView;
	private View toolbarRightView;

	@UiThread
	public ArticleListActivity_ViewBinding(ArticleListActivity activity) {
		// Given only the activity, lookups start from its window's decor view, so the content
		// layout must already be set.
		this(activity, activity.getWindow().getDecorView());
	}

	@UiThread
	public ArticleListActivity_ViewBinding(ArticleListActivity target, View source) {
		this.target = target;

		target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
		target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
		View view = Utils.findRequiredView(source, R.id.toolbarLeft, "method 'onViewClicked'");
		this.toolbarLeftView = view;
		view.setOnClickListener(new ArticleToolbarLeftClickListener(this, target));
		view = Utils.findRequiredView(source, R.id.toolbarRight, "method 'onViewClicked'");
		this.toolbarRightView = view;
		view.setOnClickListener(new ArticleToolbarRightClickListener(this, target));
	}

	@CallSuper
	@Override
	public void unbind() {
		ArticleListActivity target = this.target;
		// A second unbind throws, because the first one cleared target.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		} else {
			this.target = null;
			target.toolbarTitle = null;
			target.recyclerView = null;
			target.swipeRefreshLayout = null;
			// Listeners are removed before the view references are dropped, so the toolbar views
			// stop calling into the activity.
			this.toolbarLeftView.setOnClickListener(null);
			this.toolbarLeftView = null;
			this.toolbarRightView.setOnClickListener(null);
			this.toolbarRightView = null;
		}
	}
}
