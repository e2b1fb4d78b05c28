/*
 * Supplies ViewPager pages from a list that addPage fills in order, and each page builds its own
 * view from a LayoutInflater. instantiateItem adds that view to the container and returns the view
 * itself as the page key. That is why isViewFromObject compares by identity and destroyItem
 * removes the key as a view. setPrimaryItem marks the page being shown by tagging its view
 * "primary" and resetting the previous one to "". Other code can then find the visible page by its
 * tag.
 */
package com.raltafen.airportcarrental.widget.pager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class PagesAdapter extends PagerAdapter {
    private final List<Page> pages;
    private final Context context;
    private View currentPageView;

    public PagesAdapter(Context context) {
        this.pages = new ArrayList<>();
        this.context = context;
    }

    /**
     * Only appends and does not notify observers; ViewPager expects notifyDataSetChanged whenever
     * getCount changes after the adapter is attached.
     */
    public void addPage(Page page) {
        pages.add(page);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getResources().getString(pages.get(position).getTitleResourceId());
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position,
                            @NonNull Object object) {
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = pages.get(position).getView(LayoutInflater.from(context), container);
        container.addView(view);
        return view;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        super.setPrimaryItem(container, position, object);

        // ViewPager can call this repeatedly with the same page; the tag is then cleared and set
        // again, which leaves it "primary".
        if (currentPageView != null) {
            // Убираем метку со старого текущего View
            currentPageView.setTag("");
        }

        // Устанавливаем новый View нашей текущей View
        currentPageView = (View) object;
        // Проставляем метку новой текущей View
        currentPageView.setTag("primary");
    }

    public interface Page {
        View getView(LayoutInflater inflater, ViewGroup parent);
        int getTitleResourceId();
    }
}
