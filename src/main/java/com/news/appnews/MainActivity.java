/*
 * Main screen with a navigation drawer and a tab pager whose tabs are built from a paper's header
 * menu. onCreate wires the toolbar, drawer, tabs and pager. It requests the default paper's header
 * menu when the network is up, registers for events, attaches the drawer listener and creates the
 * presenter. Picking a video entry stores its paper id in menuLeftId and asks the presenter for
 * that paper's menu, while Home resets the id and reloads the default. A reload event repeats the
 * request for whichever paper is current, and the presenter answers through the success or fail
 * callbacks below.
 */
package com.news.appnews;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.widget.Toast;

import com.foody.eventmanager.DefaultEventManager;
import com.foody.eventmanager.FoodyEvent;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import news.vn.event.ReloadMenuEvent;
import news.vn.mvp.base.adapter.ViewPagerAdapter;
import news.vn.mvp.main.BaseMainActivity;
import news.vn.mvp.main.model.HeaderMenuResponse;
import news.vn.utils.CommonFunctions;
import news.vn.utils.VariableUtils;

public class MainActivity extends BaseMainActivity implements IMain.View {
    /**
     * Static reference to the most recently created instance, assigned in onCreate and returned by
     * getInstance.
     */
    protected static BaseMainActivity mThis;
    private NavigationView navigationView;
    /**
     * "-1" means no video entry is current (none picked yet, or Home since). Reload then falls back
     * to the default paper id.
     */
    private String menuLeftId = "-1";

    /**
     * Returns null until some instance has run onCreate.
     */
    public static Activity getInstance() {
        return mThis;
    }

    private MainPresenter mainPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        // These assignments fill fields inherited from BaseMainActivity, so base-class code can
        // reach the context and activity.
        context = getApplicationContext();
        activity = this;
        mThis = this;

        viewPager = findViewById(R.id.view_pager);
        navigationView = findViewById(R.id.nav_view);
        Toolbar toolbar = findViewById(R.id.toolbar);
        drawer = findViewById(R.id.drawerLayout);

        setSupportActionBar(toolbar);

        disableNavigationViewScrollbars(navigationView);

        colorActionBtn = getResources().getColor(R.color.color_dialog_button);

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        tabLayout = findViewById(R.id.tab_layout);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // view fragment
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);

        mCompositeDisposable = new CompositeDisposable();
        // Without a network connection no header request is sent at start; a drawer choice or a
        // reload event issues one later.
        if (CommonFunctions.networkEnabled(getApplicationContext())) {
            getHeaderMenu(Constants.menuPaperId);
        }

        drawer.closeDrawer(Gravity.START);
        viewPager.setCurrentItem(0);

        // register even bus
        DefaultEventManager.getInstance().register(this);
        setUpNavigationView();
        initPresenter();
    }

    private void initPresenter() {
        // The default paper loaded at start is not a video entry, so the shared flag is cleared
        // here.
        VariableUtils.isVideo = false;
        mainPresenter = new MainPresenter(this);
    }

    @Override
    public void onFoodyEvent(FoodyEvent event) {
        super.onFoodyEvent(event);
        // Only ReloadMenuEvent is acted on here; other events are left to the base class.
        if (ReloadMenuEvent.class.isInstance(event)) {

            // Example: after picking the express video entry menuLeftId is "1", so a reload asks
            // the presenter for paper "1"; after Home it is "-1" and getHeaderMenu reloads paper
            // "39".
            if (menuLeftId.equalsIgnoreCase("-1")) {
                getHeaderMenu(Constants.menuPaperId);
            } else {
                mainPresenter.getNewspaperHeaderMenuById(menuLeftId);
            }

        }

    }

    @Override
    public void getHeaderFromMenuLeftSuccess(ArrayList<HeaderMenuResponse> response) {
        // The returned list becomes the pager's tabs through the base-class helper.
        addTabLayoutByNewsPaperId(response);
    }

    @Override
    public void getHeaderFromMenuLeftFail(String flag) {
        // The flag text is ignored, so every failure shows the same connection toast, whether it
        // came from HTTP or the network.
        Toast.makeText(getApplicationContext(), getString(R.string.check_connect_internet), Toast.LENGTH_SHORT).show();
    }

    private void setUpNavigationView() {
        navigationView.setNavigationItemSelectedListener(
                item -> {
                    // The shared menu name takes the tapped item's title first; the Home case then
                    // replaces it with the app name.
                    VariableUtils.menuName = item.getTitle().toString();
                    switch (item.getItemId()) {
                        case R.id.nav_home:
                            menuLeftId = "-1";
                            getHeaderMenu(Constants.menuPaperId);
                            VariableUtils.isVideo = false;
                            VariableUtils.menuName = getString(R.string.app_name);
                            break;
                        //////////////////// VIDEO
                        case R.id.nav_24h_video:
                            // Each video case runs the same three steps. menuLeftId is stored
                            // before the request, so a later reload event repeats the request for
                            // this paper.
                            menuLeftId = "2";
                            mainPresenter.getNewspaperHeaderMenuById(menuLeftId);
                            VariableUtils.isVideo = true;
                            break;
                        case R.id.nav_bongdaplus_video:
                            menuLeftId = "11";
                            mainPresenter.getNewspaperHeaderMenuById(menuLeftId);
                            VariableUtils.isVideo = true;
                            break;
                        case R.id.nav_express_video:
                            menuLeftId = "1";
                            mainPresenter.getNewspaperHeaderMenuById(menuLeftId);
                            VariableUtils.isVideo = true;
                            break;
                        case R.id.nav_laodong_video:
                            menuLeftId = "10";
                            mainPresenter.getNewspaperHeaderMenuById(menuLeftId);
                            VariableUtils.isVideo = true;
                            break;
                        case R.id.nav_newszing_video:
                            menuLeftId = "9";
                            mainPresenter.getNewspaperHeaderMenuById(menuLeftId);
                            VariableUtils.isVideo = true;
                            break;
                        case R.id.nav_ngoisao_video:
                            menuLeftId = "4";
                            mainPresenter.getNewspaperHeaderMenuById(menuLeftId);
                            VariableUtils.isVideo = true;
                            break;
                        case R.id.nav_vietnamnet_video:
                            menuLeftId = "7";
                            mainPresenter.getNewspaperHeaderMenuById(menuLeftId);
                            VariableUtils.isVideo = true;
                            break;
                        case R.id.nav_thanhnien_video:
                            menuLeftId = "3";
                            mainPresenter.getNewspaperHeaderMenuById(menuLeftId);
                            VariableUtils.isVideo = true;
                            break;
                        case R.id.nav_tienphong_video:
                            menuLeftId = "6";
                            mainPresenter.getNewspaperHeaderMenuById(menuLeftId);
                            VariableUtils.isVideo = true;
                            break;
                        //////////////////// VIDEO

                        /////////////////// OPTION
                        case R.id.nav_about_us:
                            // About-us only opens a dialog and leaves menuLeftId and the video
                            // flag unchanged.
                            showDialogInformation();
                            break;

                    }
                    drawer.closeDrawers();
                    // Whatever this toggle does, the unconditional setChecked(true) after it
                    // leaves the item checked.
                    if (item.isChecked()) {
                        item.setChecked(false);
                    } else {
                        item.setChecked(true);
                    }
                    item.setChecked(true);
                    // The toolbar title follows the tapped item for every case, including
                    // about-us.
                    getSupportActionBar().setTitle(item.getTitle());
                    // Returning true tells the navigation view to show the item as selected.
                    return true;
                }
        );
    }
}
