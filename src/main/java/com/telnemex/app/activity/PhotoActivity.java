/*
 * Shows a swipeable full-screen viewer for the image URLs passed in the "imgs" extra, opening at
 * the "position" extra. Each page is a new PhotoView filled by Glide, and a counter shows
 * "current/total" while paging. jumpToPosition places the pager on the start page before the page
 * listener is attached. Tapping a photo or the close icon finishes the screen.
 */
package com.telnemex.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.telnemex.app.R;
import com.telnemex.app.base.activity.AbstractSimpleActivity;
import com.telnemex.app.utils.StatusBarUtil;

import com.bumptech.glide.Glide;

import java.lang.reflect.Field;
import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class PhotoActivity extends AbstractSimpleActivity {
    @BindView(R.id.toolbar)
    public View toolbar_view;
    @BindView(R.id.count)
    public TextView count;
    @BindView(R.id.close_img)
    public ImageView close_img;

    /**
     * getCount reads this activity field, while instantiateItem reads the adapter's copy; both
     * refer to the same list handed over in init.
     */
    public ArrayList<String> imageUrls;
    public ViewPager viewPager;
    public PhotoPagerAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_photo;
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {

    }

    @Override
    public void init() {
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
        StatusBarUtil.setPaddingSmart(this, toolbar_view);

        Intent intent = getIntent();
        int position = intent.getIntExtra("position", 0);
        imageUrls = intent.getStringArrayListExtra("imgs");

        viewPager = findViewById(R.id.viewPager);
        // The start position doubles as the offscreen limit, so position 4 keeps 4 pages alive on
        // each side; ViewPager raises any value below 1, including position 0, to 1.
        viewPager.setOffscreenPageLimit(position);
        adapter = new PhotoPagerAdapter(imageUrls);
        viewPager.setAdapter(adapter);
        // The jump happens before the listener is added, so it does not pass through
        // onPageScrolled.
        jumpToPosition(position);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Uses getCurrentItem rather than the scrolled position argument: current item 2
                // of 5 URLs shows "3/5".
                count.setText((viewPager.getCurrentItem()+1)+"/"+imageUrls.size());
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public final void jumpToPosition(int position) {
        //屏蔽掉切换动画
        try {
            // Depends on ViewPager's private field name; if it is absent, the catch only prints
            // the stack trace and setCurrentItem below still moves the pager.
            Field field = ViewPager.class.getDeclaredField("mCurItem");
            field.setAccessible(true);
            field.setInt(viewPager, position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Writing mCurItem directly places the pager on that index when it repopulates here,
        // instead of scrolling there from page 0.
        adapter.notifyDataSetChanged();
        viewPager.setCurrentItem(position);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Passing 0, 0 removes the transition animation when the viewer is left.
        overridePendingTransition(0, 0);
    }

    @Override
    public void setOnClickListener() {
        close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhotoActivity.this.finish();
            }
        });
    }

    /**
     * Each page's key object is the PhotoView itself, so isViewFromObject can compare by identity
     * and destroyItem can cast the object back to a View.
     */
    public class PhotoPagerAdapter extends PagerAdapter {
        public ArrayList<String> imageUrls;

        public PhotoPagerAdapter(ArrayList<String> imageUrls) {
            this.imageUrls = imageUrls;
        }

        @Override
        public int getCount() {
            return PhotoActivity.this.imageUrls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public View instantiateItem(final ViewGroup container, int position) {
            // A new PhotoView is built for every page with no reuse; destroyItem removes it from
            // the container again.
            PhotoView photoView = new PhotoView(container.getContext());
            Glide.with(PhotoActivity.this)
                    .load(imageUrls.get(position))
                    .into(photoView);
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            // A tap on the image closes the whole viewer, not just the page.
            photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float x, float y) {
                    PhotoActivity.this.finish();
                }

                // onOutsidePhotoTap() exists only in PhotoView 1.3, so this is a plain method here.
                public void b() {

                }
            });
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }


    }
}
