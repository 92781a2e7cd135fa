/*
 * Hosts the screen with the fragment_community layout and hands CommunityPresenter and
 * ICommunityView to BaseFragment through the two class getters. Nothing further is set up once the
 * view exists.
 */
package com.quavalor.logisticscircle.home.component.fragment;

import android.os.Bundle;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.base.BaseFragment;
import com.quavalor.logisticscircle.home.presenter.CommunityPresenter;
import com.quavalor.logisticscircle.home.view.ICommunityView;

public class CommunityFragment extends BaseFragment<CommunityPresenter, ICommunityView> implements ICommunityView {

    public static CommunityFragment newInstance() {
        return new CommunityFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_community;
    }

    @Override
    protected Class<CommunityPresenter> getPresenterClass() {
        return CommunityPresenter.class;
    }

    @Override
    protected Class<ICommunityView> getViewClass() {
        return ICommunityView.class;
    }

    /**
     * Left empty, so no views are bound and no listeners are attached after the layout is
     * inflated.
     */
    @Override
    public void finishCreateView(Bundle state) {

    }
}
