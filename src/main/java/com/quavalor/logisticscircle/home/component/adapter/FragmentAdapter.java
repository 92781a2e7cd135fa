/*
 * Feeds a ViewPager from a fixed list of fragments: page i is fragments.get(i) and the page count
 * is the list size.
 */
package com.quavalor.logisticscircle.home.component.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager 的 Fragment 适配器，一页一个 Fragment，顺序即列表顺序。
 * 用 BEHAVIOR_SET_USER_VISIBLE_HINT：懒加载的 Fragment 靠 setUserVisibleHint 得知自己是否可见。
 */
public class FragmentAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragments;

    public FragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        // The list is kept by reference, not copied, so later changes to it change the pages; an
        // index past its end makes getItem throw.
        this.mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
