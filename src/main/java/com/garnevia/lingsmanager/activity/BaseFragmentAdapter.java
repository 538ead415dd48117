/*
 * Feeds a ViewPager from a list of Fragments: getCount is the list size and getItem returns the
 * fragment at that index. The remaining overrides only call the parent, so page caching and
 * removal follow FragmentPagerAdapter.
 */
package com.garnevia.lingsmanager.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.ArrayList;

public class BaseFragmentAdapter extends FragmentPagerAdapter {

	/**
	 * Held by reference, so later changes to the caller's list show up in getCount.
	 */
	private ArrayList<Fragment> fragments;
	private FragmentManager mFragmentManager;

	/**
	 * 构造方法，参数是 FragmentManager 和 ViewPager 对应的 fragment 列表
	 * 
	 * @param fm
	 * @param fragments
	 */
	public BaseFragmentAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
		super(fm);
		this.fragments = fragments;
		this.mFragmentManager = fm;
	}

	/**
	 * 返回一个位置上的 Fragment 对象，越界时返回 null
	 */
	@Override
	public Fragment getItem(int position) {
		if (fragments.size() > position) {
			return fragments.get(position);
		}
		return null;

	}

	/**
	 * 获取包含的 Fragment 的个数
	 */
	@Override
	public int getCount() {
		return fragments.size();
	}

	/**
	 * 沿用父类的默认实现。
	 * 
	 * @param object
	 * @return 父类返回的位置
	 */
	@Override
	public int getItemPosition(Object object) {
		// The parent returns POSITION_UNCHANGED, so pages already created are kept after
		// notifyDataSetChanged.
		return super.getItemPosition(object);
	}
	
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		super.destroyItem(container, position, object);
	}
	
	@Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
		super.setPrimaryItem(container, position, object);
	}
}
