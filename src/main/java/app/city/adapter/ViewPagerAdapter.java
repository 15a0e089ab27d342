/*
 * Supplies a fixed list of ready-made views as pager pages, and each page object is the view
 * itself. A null list is treated as empty.
 */
package app.city.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {
    public List<View> pages;

    public ViewPagerAdapter(List<View> list){
        pages = list;
        if (list == null){
            pages = new ArrayList<>();
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView(pages.get(position));
    }

    @Override
    public int getCount() {
        return pages.isEmpty() ? 0 : pages.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Wraps the position into range: with three pages, position 4 shows page 1.
        position %= pages.size();
        View view = pages.get(position);
        // A view can have only one parent, so the view is detached from this container first if it
        // is still attached here.
        if (container.equals(view.getParent())){
            container.removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Pages are their own keys, so identity is the test.
        return view == object;
    }
}
