/*
 * Connects a SocialFragment to its inflated layout for ButterKnife's Unbinder contract. The
 * constructor looks up each required view by id and expected type and writes it straight into the
 * fragment's fields. It also attaches click listeners to the three "more" links and keeps those
 * link views so they can be detached later. unbind nulls every field and listener, and a second
 * call throws IllegalStateException.
 */
package com.talvefen.android.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvefen.android.R;
import com.talvefen.android.views.mzbanner.MZBannerView;

public class SocialFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind and then checked on entry, which makes unbind one-shot.
   */
  private SocialFragment target;

  /**
   * topicMoreView, activityMoreView and articleMoreView are kept only so unbind can remove their
   * click listeners.
   */
  private View topicMoreView;

  private View activityMoreView;

  private View articleMoreView;

  @UiThread
  public SocialFragment_ViewBinding(final SocialFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong class. The
    // quoted text names the field in that error.
    target.edtSearchKey = Utils.findRequiredViewAsType(source, R.id.edtSearchKey, "field 'edtSearchKey'", EditText.class);
    target.bannerTop = Utils.findRequiredViewAsType(source, R.id.bannerTop, "field 'bannerTop'", MZBannerView.class);
    target.rvTopics = Utils.findRequiredViewAsType(source, R.id.rvTopics, "field 'rvTopics'", RecyclerView.class);
    // A single lookup feeds both the field (through castView) and the click target, so the field
    // and the listener always refer to the same view.
    view = Utils.findRequiredView(source, R.id.tvMoreTopic, "field 'tvMoreTopic' and method 'onViewClicked'");
    target.tvMoreTopic = Utils.castView(view, R.id.tvMoreTopic, "field 'tvMoreTopic'", TextView.class);
    topicMoreView = view;
    // The listener holds both this binding and the fragment.
    view.setOnClickListener(new SocialMoreTopicClickListener(this, target));
    target.articleLayout = Utils.findRequiredView(source, R.id.articleLayout, "field 'articleLayout'");
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tvMoreActivity, "field 'tvMoreActivity' and method 'onViewClicked'");
    target.tvMoreActivity = Utils.castView(view, R.id.tvMoreActivity, "field 'tvMoreActivity'", TextView.class);
    activityMoreView = view;
    view.setOnClickListener(new SocialMoreActivityClickListener(this, target));
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvMoreArticle, "field 'tvMoreArticle' and method 'onViewClicked'");
    target.tvMoreArticle = Utils.castView(view, R.id.tvMoreArticle, "field 'tvMoreArticle'", TextView.class);
    articleMoreView = view;
    view.setOnClickListener(new SocialMoreArticleClickListener(this, target));
    target.recyclerViewArticle = Utils.findRequiredViewAsType(source, R.id.recyclerViewArticle, "field 'recyclerViewArticle'", RecyclerView.class);
    target.rlActivityLayoutTitle = Utils.findRequiredViewAsType(source, R.id.rlActivityLayoutTitle, "field 'rlActivityLayoutTitle'", RelativeLayout.class);
    target.rlActivityLayout = Utils.findRequiredViewAsType(source, R.id.rlActivityLayout, "field 'rlActivityLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SocialFragment target = this.target;
    // Rejects a second unbind instead of silently nulling fields that are already null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clears target before the rest of the teardown, so any later call hits the guard.
    this.target = null;

    target.edtSearchKey = null;
    target.bannerTop = null;
    target.rvTopics = null;
    target.tvMoreTopic = null;
    target.articleLayout = null;
    target.swipeRefreshLayout = null;
    target.tvMoreActivity = null;
    target.recyclerView = null;
    target.tvMoreArticle = null;
    target.recyclerViewArticle = null;
    target.rlActivityLayoutTitle = null;
    target.rlActivityLayout = null;

    // Removing the listeners drops their references to the fragment once the binding is cleared.
    topicMoreView.setOnClickListener(null);
    topicMoreView = null;
    activityMoreView.setOnClickListener(null);
    activityMoreView = null;
    articleMoreView.setOnClickListener(null);
    articleMoreView = null;
  }
}
