package com.dradatro.tms.mobile.droid.module.register.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dradatro.tms.mobile.droid.utils.GlideUtils;

import java.util.List;

/**
 * Pages of the electronic contract: one image per page, loaded from the contract's image URLs.
 */
public class UltraContactAdapter extends PagerAdapter {

    private List<String> mList;

    public UltraContactAdapter(List<String> list) {
        mList = list;
    }

    /**
     * Does not notify; the caller refreshes the adapter after swapping the list.
     */
    public void setList(List<String> list) {
        mList = list;
    }

    public void clearList() {
        // Empties the caller's own list in place, so any other holder of that list sees it emptied
        // too. Unlike getCount, this needs a non-null list.
        mList.clear();
    }

    @Override
    public int getCount() {
        // A null list shows no pages.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key object for each page is its ImageView itself, as returned by instantiateItem.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(container.getContext());
        // The page loads the image at the URL for its position.
        GlideUtils.setFitCenter(container.getContext(), mList.get(position), imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the ImageView that instantiateItem added, so removing it frees the page.
        container.removeView((View) object);
    }

    /**
     * Every page is rebuilt on notifyDataSetChanged, so a new image list replaces the shown pages.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
