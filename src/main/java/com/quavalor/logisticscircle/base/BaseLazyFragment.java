package com.quavalor.logisticscircle.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 懒加载Fragment: for the pages of a ViewPager. onLazyLoad fetches the data the first time the page
 * is visible with its view built; onNoLazyLoad runs each later time it becomes visible.
 */
public abstract class BaseLazyFragment<P, V> extends BaseFragment<P, V> {

    private boolean mViewCreated;
    private boolean mLoaded;

    protected abstract void onLazyLoad();

    protected abstract void onNoLazyLoad();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        mViewCreated = true;
        mLoaded = false;
        onVisible();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        onVisible();
    }

    @Override
    public void onDestroyView() {
        mViewCreated = false;
        super.onDestroyView();
    }

    private void onVisible() {
        if (!mViewCreated || !getUserVisibleHint()) {
            return;
        }
        if (mLoaded) {
            onNoLazyLoad();
        } else {
            mLoaded = true;
            onLazyLoad();
        }
    }
}
