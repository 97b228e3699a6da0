/*
 * Robolectric tests of the main screen against a local news API server. Each test starts the
 * server on a free port, points ApiClient at it, builds MainActivity and drives the navigation
 * drawer. It then reads the tab titles back, running the main looper until the expected menu or
 * toast appears. They check the default menu on start, video menus, failed requests that keep the
 * old tabs, the about dialog, and reloads through ReloadMenuEvent.
 */
package com.news.appnews;

import static com.news.appnews.Launch.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.foody.eventmanager.DefaultEventManager;
import com.sun.net.httpserver.HttpServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import news.vn.event.ReloadMenuEvent;
import news.vn.mvp.base.adapter.ViewPagerAdapter;
import news.vn.rest.ApiClient;
import news.vn.utils.VariableUtils;
import newsapi.NewsApiStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Expected tab titles in tab order. showsMenu compares whole lists, so both order and count
     * must match.
     */
    private static final List<String> HOME = Arrays.asList("Thời sự", "Thế giới", "Kinh doanh", "Thể thao", "Giải trí");
    private static final List<String> VIDEO_24H = Arrays.asList("Video tin tức", "Video bóng đá");
    private static final List<String> VIDEO_EXPRESS = Arrays.asList("Video thời sự", "Video nhịp sống", "Video khoa học");

    private HttpServer server;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void startServer() throws Exception {
        server = NewsApiStub.start(0);
        // Port 0 lets the server pick a free port, which is read back here. This must happen
        // before the activity is built, because ApiClient reads baseUrl each time it makes a
        // client.
        ApiClient.baseUrl = "http://localhost:" + server.getAddress().getPort() + "/";
    }

    @After
    public void stop() {
        // controller is null when a test failed before start(). Destroying the activity lets
        // BaseMainActivity.onDestroy unregister it, so a later test's published event does not
        // reach it.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        server.stop(0);
    }

    private void start() {
        // setup() drives the activity to the resumed, visible state, so its views can be looked up
        // right away.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    private List<String> tabs() {
        TabLayout tabLayout = activity.findViewById(R.id.tab_layout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            titles.add(tabLayout.getTabAt(i).getText().toString());
        }
        return titles;
    }

    private void showsMenu(List<String> menu) throws InterruptedException {
        // Replies are posted to the main looper, so tabs only change while idleUntil runs that
        // looper. After 5000 ms the assertion fails.
        assertTrue(idleUntil(() -> tabs().equals(menu), 5000));
    }

    private void tap(int itemId) {
        NavigationView navigationView = activity.findViewById(R.id.nav_view);
        // Acts as if the drawer entry with that id were picked, running its listener without
        // opening the drawer.
        navigationView.getMenu().performIdentifierAction(itemId, 0);
    }

    private void clearTabs() {
        ViewPager viewPager = activity.findViewById(R.id.view_pager);
        ((ViewPagerAdapter) viewPager.getAdapter()).setMenus(new ArrayList<>());
        assertTrue(tabs().isEmpty());
    }

    private void showsConnectionToast() throws InterruptedException {
        String text = activity.getString(R.string.check_connect_internet);
        // ShadowToast keeps the latest toast text, so this passes once the error toast has been
        // shown.
        assertTrue(idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()), 5000));
    }

    @Test
    public void startFillsTabsWithDefaultMenu() throws Exception {
        start();
        showsMenu(HOME);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals(activity.getString(R.string.app_name), toolbar.getTitle().toString());
        assertNotNull(toolbar.getNavigationIcon());
        // VariableUtils.headerMenu is set from the same reply that built the tabs, so its size
        // matches the five default titles.
        assertEquals(HOME.size(), VariableUtils.headerMenu.size());
    }

    @Test
    public void startWithoutNetworkLeavesTabsEmpty() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // With no active network, a check such as networkEnabled reports false. The test passes
        // when idleUntil times out after 500 ms with the tabs still empty.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        start();
        assertFalse(idleUntil(() -> !tabs().isEmpty(), 500));
    }

    @Test
    public void videoEntryShowsVideoMenuOnTabsAndPages() throws Exception {
        start();
        showsMenu(HOME);
        tap(R.id.nav_24h_video);
        showsMenu(VIDEO_24H);
        assertTrue(VariableUtils.isVideo);
        assertEquals("24h", activity.getSupportActionBar().getTitle().toString());
        ViewPager viewPager = activity.findViewById(R.id.view_pager);
        List<String> pages = new ArrayList<>();
        // Two entries and the pager's default offscreen limit of one mean both pages exist as
        // children. Child order need not match page order, hence containsAll plus the size check.
        for (int i = 0; i < viewPager.getChildCount(); i++) {
            pages.add(((TextView) viewPager.getChildAt(i)).getText().toString());
        }
        assertTrue(VIDEO_24H.containsAll(pages) && pages.size() == 2);
    }

    @Test
    public void homeShowsDefaultMenu() throws Exception {
        start();
        showsMenu(HOME);
        tap(R.id.nav_express_video);
        showsMenu(VIDEO_EXPRESS);
        tap(R.id.nav_home);
        showsMenu(HOME);
        // Going home is expected to reset the video flag and put the app name back as the menu
        // name.
        assertFalse(VariableUtils.isVideo);
        assertEquals(activity.getString(R.string.app_name), VariableUtils.menuName);
    }

    @Test
    public void unknownPaperShowsToastAndKeepsTabs() throws Exception {
        start();
        showsMenu(HOME);
        // The server has no menu for this entry's paper and answers 404. The error callback then
        // shows the toast, while the old tabs stay.
        tap(R.id.nav_bongdaplus_video);
        showsConnectionToast();
        assertEquals(HOME, tabs());
    }

    @Test
    public void emptyVideoMenuResponseShowsToastAndKeepsTabs() throws Exception {
        // HttpServer sends a request to the longest matching context, so this path overrides the
        // catch-all. A 204 with length -1 sends no body, and the screen is expected to treat that
        // like a failed request.
        server.createContext("/header-menu-video/2", exchange -> {
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        start();
        showsMenu(HOME);
        tap(R.id.nav_24h_video);
        showsConnectionToast();
        assertEquals(HOME, tabs());
    }

    @Test
    public void noServerShowsToastAndKeepsTabs() throws Exception {
        start();
        showsMenu(HOME);
        // With the server gone the next request cannot connect, which takes the same error path.
        server.stop(0);
        tap(R.id.nav_home);
        showsConnectionToast();
        assertEquals(HOME, tabs());
    }

    @Test
    public void aboutUsOpensInformationDialog() {
        start();
        tap(R.id.nav_about_us);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals(activity.getString(R.string.about_us_message), message.getText().toString());
        // The OK button is expected to carry the color from R.color.color_dialog_button, set after
        // the dialog is shown.
        assertEquals(activity.getResources().getColor(R.color.color_dialog_button),
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).getCurrentTextColor());
    }

    @Test
    public void reloadEventRefetchesLastVideoMenu() throws Exception {
        start();
        showsMenu(HOME);
        tap(R.id.nav_express_video);
        showsMenu(VIDEO_EXPRESS);
        // Clearing first proves the tabs come back from a new request and not from what was left
        // on screen.
        clearTabs();
        // publishEvent calls each registered listener on this thread, so onFoodyEvent runs at
        // once. The reply still needs the main looper, which showsMenu runs.
        DefaultEventManager.getInstance().publishEvent(new ReloadMenuEvent());
        showsMenu(VIDEO_EXPRESS);
    }

    @Test
    public void reloadAfterHomeRefetchesDefaultMenu() throws Exception {
        start();
        // The default menu is not awaited first here, so the home tap alone makes it the last
        // requested menu.
        tap(R.id.nav_express_video);
        showsMenu(VIDEO_EXPRESS);
        tap(R.id.nav_home);
        showsMenu(HOME);
        clearTabs();
        DefaultEventManager.getInstance().publishEvent(new ReloadMenuEvent());
        showsMenu(HOME);
    }

    @Test
    public void getInstanceGivesLastCreatedActivity() {
        // A first activity is kept alive while a second is built. getInstance must return the
        // second, showing that it follows the latest creation.
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        start();
        assertSame(activity, MainActivity.getInstance());
        // Destroyed by hand because @After only tears down controller, which holds the second
        // activity.
        first.pause().stop().destroy();
    }
}
