/*
 * Pages through a list of fragments supplied by the caller, with page titles taken from a parallel
 * cateList. Both lists must be set through setFragments and setCateList before the pager asks for
 * pages, and cateList needs at least as many entries as fragments. detachFragments removes every
 * page fragment the FragmentManager holds under this pager's tags and commits immediately. Once a
 * fragment is removed, FragmentPagerAdapter's instantiateItem no longer finds it under its tag, so
 * it calls getItem again.
 */
package app.adapter;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.telnemex.app.versiontwo.bean.FreeChargeMenuBean;

import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments=null;
    private FragmentTransaction mCurTransaction;
    private FragmentManager mFragmentManager;
    private List<FreeChargeMenuBean.DataListBean.CateListBean> cateList;
    public TabPagerAdapter(FragmentManager fm) {
        super(fm);
        this.mFragmentManager = fm;

    }
    public static String makeFragmentTag(int viewId, long id) {
        // Uses the same tag form FragmentPagerAdapter gives the fragments it adds, built from the
        // container's view id and getItemId, which by default is the position.
        return "android:switcher:" + viewId + ":" + id;
    }
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return cateList.get(position).getName();
    }

    public void setFragments(List<Fragment> fragments) {
        this.fragments = fragments;
    }

    public void setCateList(List<FreeChargeMenuBean.DataListBean.CateListBean> cateList) {
        this.cateList = cateList;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }
    /**
     * The transaction is created in mCurTransaction on each call and cleared once committed.
     * Positions with no fragment under their tag are skipped.
     */
    public void detachFragments(ViewGroup container) {
        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }

        for (int i = 0; i < fragments.size(); i++) {
            final long itemId = getItemId(i);
            String name = makeFragmentTag(container.getId(), itemId);

            Fragment fragment = mFragmentManager.findFragmentByTag(name);
            if (fragment != null) {
                mCurTransaction.remove(fragment);
            }
        }
        // Applies the removals synchronously, even after the activity's state has been saved.
        mCurTransaction.commitNowAllowingStateLoss();
        mCurTransaction = null;

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }
}
