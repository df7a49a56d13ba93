/*
 * Pager over the image viewer's prebuilt photo views. The page at each index is the view at that
 * index in photoViews: it is attached to the container when instantiated and detached when
 * destroyed.
 */
package com.talvefen.android.ui.topic;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

class ImagePagerAdapter extends PagerAdapter {
    final ImageShowActivity activity;

    ImagePagerAdapter(ImageShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(this.activity.photoViews[position]);
    }

    @Override
    public int getCount() {
        // The count comes from images, so photoViews needs at least that many entries, or the
        // index lookups fail.
        return this.activity.images.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(this.activity.photoViews[position]);
        return this.activity.photoViews[position];
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself as the page key, so a reference comparison
        // matches a page to its view.
        return view == object;
    }
}
