/*
 * Feeds the tab pager from a header menu list. setMenus replaces the list and notifies the pager.
 * getItem builds a fresh PageFragment whose arguments carry the entry's id, name and page index.
 * getPageTitle gives the entry name that a linked TabLayout shows on each tab. Because
 * getItemPosition always returns POSITION_NONE, each notify drops the existing pages and rebuilds
 * them from the new list.
 */
package news.vn.mvp.base.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import news.vn.mvp.main.model.HeaderMenuResponse;
import news.vn.utils.Constants;

/**
 * One page a header menu entry, titled with the entry's name.
 */
public class ViewPagerAdapter extends FragmentStatePagerAdapter {
    private final List<HeaderMenuResponse> menus = new ArrayList<>();

    public ViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list do not
     * reach the pager. An empty list leaves zero pages and, once a TabLayout is linked, zero tabs.
     */
    public void setMenus(List<HeaderMenuResponse> newMenus) {
        menus.clear();
        menus.addAll(newMenus);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // Values go in arguments rather than constructor parameters because a state pager may
        // restore the page later. Android recreates fragments through the no-argument constructor
        // and keeps only the arguments.
        Bundle args = new Bundle();
        args.putString(Constants.MENU_ID, menus.get(position).getId());
        args.putString(Constants.MENU_NAME, menus.get(position).getName());
        args.putInt(Constants.POSITION_PAGE_KEY, position);
        Fragment page = new PageFragment();
        page.setArguments(args);
        return page;
    }

    @Override
    public int getCount() {
        return menus.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Every page is made again for a new menu, so none keeps an old entry.
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return menus.get(position).getName();
    }

    /**
     * Must stay public and static with a no-argument constructor so the framework can recreate it.
     * Its whole view is one TextView holding the menu name.
     */
    public static class PageFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView name = new TextView(getContext());
            name.setText(getArguments().getString(Constants.MENU_NAME));
            return name;
        }
    }
}
