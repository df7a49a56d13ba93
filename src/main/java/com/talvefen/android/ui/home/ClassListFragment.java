/*
 * Fragment that only supplies the fragment_class layout to BaseFragment; its initData and lazyLoad
 * hooks are empty, so the screen shows just that layout.
 */
package com.talvefen.android.ui.home;

import android.os.Bundle;

import com.talvefen.android.R;
import com.talvefen.android.base.BaseFragment;

public class ClassListFragment extends BaseFragment {



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_class;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void lazyLoad() {

    }

}
