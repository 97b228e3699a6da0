/*
 * Shared base for the main screen. None of the fields are set here, so a subclass must assign the
 * pager, tab layout, adapter, disposable set and button color before calling getHeaderMenu with a
 * paper id. The request runs on an IO thread and its reply comes back on the main thread into
 * addTabLayoutByNewsPaperId. That method stores the list in VariableUtils.headerMenu, hands it to
 * the pager adapter and rebuilds the tabs. onDestroy unregisters from the event manager and clears
 * pending requests; onFoodyEvent does nothing at this level.
 */
package news.vn.mvp.main;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.foody.eventmanager.DefaultEventManager;
import com.foody.eventmanager.FoodyEvent;
import com.foody.eventmanager.FoodyEventListener;
import com.news.appnews.R;

import java.util.ArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import news.vn.mvp.base.adapter.ViewPagerAdapter;
import news.vn.mvp.main.model.HeaderMenuResponse;
import news.vn.rest.ApiClient;
import news.vn.rest.ApiInterface;
import news.vn.utils.VariableUtils;

/**
 * Holds the main screen's views and loads a paper's header menu into its tabs.
 */
public abstract class BaseMainActivity extends AppCompatActivity implements FoodyEventListener {
    protected Context context;
    protected Activity activity;
    protected ViewPager viewPager;
    protected DrawerLayout drawer;
    protected TabLayout tabLayout;
    protected ViewPagerAdapter pagerAdapter;
    protected int colorActionBtn;
    protected CompositeDisposable mCompositeDisposable;

    protected void disableNavigationViewScrollbars(NavigationView navigationView) {
        navigationView.getChildAt(0).setVerticalScrollBarEnabled(false);
    }

    protected void getHeaderMenu(String paperId) {
        // Any failure ends in the error callback, which only shows a toast and leaves the current
        // tabs as they are. This includes no connection, a non-2xx status such as 404, and a body
        // that cannot be parsed. Adding the subscription to mCompositeDisposable lets onDestroy
        // cancel it.
        mCompositeDisposable.add(ApiClient.getClient().create(ApiInterface.class).getHeaderMenu(paperId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::addTabLayoutByNewsPaperId, error -> Toast.makeText(getApplicationContext(),
                        getString(R.string.check_connect_internet), Toast.LENGTH_SHORT).show()));
    }

    /**
     * setupWithViewPager reads titles from the adapter through getPageTitle. A five-entry reply
     * therefore gives five pages and five tabs named after the entries.
     */
    protected void addTabLayoutByNewsPaperId(ArrayList<HeaderMenuResponse> response) {
        VariableUtils.headerMenu = response;
        pagerAdapter.setMenus(response);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onFoodyEvent(FoodyEvent event) {
    }

    protected void showDialogInformation() {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(R.string.app_name)
                .setMessage(R.string.about_us_message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
        // getButton returns the button only once the dialog has been shown, which is why the color
        // is set after show().
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(colorActionBtn);
    }

    @Override
    protected void onDestroy() {
        // Unregistering stops the shared event manager from calling a destroyed activity. clear
        // disposes pending header-menu requests, so their callbacks no longer reach torn-down
        // views.
        DefaultEventManager.getInstance().unregister(this);
        mCompositeDisposable.clear();
        super.onDestroy();
    }
}
