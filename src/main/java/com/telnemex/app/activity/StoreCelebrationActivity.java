package com.telnemex.app.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telnemex.app.R;
import com.telnemex.app.base.activity.BaseActivity;

import app.presenter.DefaultPresenter;
import com.telnemex.app.fragment.ActivityForecastFragment;
import com.telnemex.app.fragment.InActivityFragment;

/**
 * Store celebrations (店庆), opened from the legacy home page's menu: two tabs, the forecast of
 * coming celebrations (ActivityForecastFragment) and the ongoing ones (InActivityFragment), each
 * listing the celebrations of the chosen city with its own filters. A BaseActivity, so the two
 * fragments are injected through it.
 */
public class StoreCelebrationActivity extends BaseActivity<DefaultPresenter> {

    private static final String[] TITLES = {"活动预告", "进行中"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_celebration;
    }

    @Override
    public void init() {
        TabLayout tabLayout = findViewById(R.id.store_celebration_tabs);
        ViewPager viewPager = findViewById(R.id.store_celebration_pager);
        final Fragment[] pages = {new ActivityForecastFragment(), new InActivityFragment()};
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void setOnClickListener() {
        ImageView closeImg = findViewById(R.id.close_img);
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
