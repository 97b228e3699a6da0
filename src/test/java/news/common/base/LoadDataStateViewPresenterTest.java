/*
 * Tests LoadDataStateViewPresenter in a bare FragmentActivity whose content is an empty
 * FrameLayout. Construction alone is expected to add one overlay child to that root with the
 * loading panel visible. One test walks the show methods and checks isShown on the five panels,
 * expecting exactly one visible after each call. The other checks that taps on each panel reach
 * the listener with the number given by setPos.
 */
package news.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.news.common.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import news.common.base.loaddatareviewstate.LoadDataStateViewPresenter;
import news.common.base.loaddatareviewstate.OnLoadDataViewStateListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoadDataStateViewPresenterTest {
    private FrameLayout root;
    private LoadDataStateViewPresenter presenter;

    @Before
    public void setUp() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        root = new FrameLayout(activity);
        // The root must be in the activity's content view, since isShown is true only for a view
        // attached to a window whose ancestors are all visible.
        activity.setContentView(root);
        // No createView call follows; the assertions expect the constructor to have inflated the
        // overlay into root.
        presenter = new LoadDataStateViewPresenter(activity, root);
    }

    private List<Boolean> shown() {
        // Flag order is loading, error, empty, require-login, add-new-place; every expected list
        // below follows it.
        return Arrays.asList(presenter.getmLoadingView().isShown(), presenter.getmErrorView().isShown(),
                presenter.getmEmptyView().isShown(), presenter.getmRequireLoginView().isShown(),
                presenter.getmEmptyAddNewPlaceView().isShown());
    }

    @Test
    public void showsExactlyOneStatePanel() {
        // Right after construction, the only child is the overlay and the only visible panel is
        // loading.
        assertEquals(1, root.getChildCount());
        assertEquals(Arrays.asList(true, false, false, false, false), shown());

        presenter.showErrorView("Oops", "No data");
        assertEquals(Arrays.asList(false, true, false, false, false), shown());
        assertEquals("Oops", ((TextView) root.findViewById(R.id.txtErrorTitle)).getText().toString());
        assertEquals("No data", ((TextView) root.findViewById(R.id.txtErrorMessage)).getText().toString());

        presenter.showEmptyView("Title", "Nothing yet");
        assertEquals(Arrays.asList(false, false, true, false, false), shown());
        assertEquals("Nothing yet", ((TextView) root.findViewById(R.id.txvEmpty)).getText().toString());
        // After showEmptyView with texts, the empty panel's retry row is expected to stay hidden.
        assertFalse(presenter.getmEmptyView().findViewById(R.id.llRetry).isShown());

        presenter.showRequireLoginView();
        assertEquals(Arrays.asList(false, false, false, true, false), shown());
        presenter.showAddNewPlaceView();
        assertEquals(Arrays.asList(false, false, false, false, true), shown());

        presenter.showContentView();
        // showContentView hides every panel but leaves the overlay view visible; only
        // hiddenViewState sets it to GONE.
        assertTrue(presenter.isHidden());
        assertEquals(View.VISIBLE, root.getChildAt(0).getVisibility());
        presenter.hiddenViewState();
        assertEquals(View.GONE, root.getChildAt(0).getVisibility());
    }

    @Test
    public void forwardsTapsWithPosition() {
        List<String> taps = new ArrayList<>();
        presenter.setOnDataViewStateListener(new OnLoadDataViewStateListener() {
            @Override
            public void onErrorViewClicked(int pos) {
                taps.add("error " + pos);
            }

            @Override
            public void onEmptyViewClicked(int pos) {
                taps.add("empty " + pos);
            }

            @Override
            public void onRequiredLoginViewClicked(int pos) {
                taps.add("login " + pos);
            }

            @Override
            public void onAddNewPlace(int pos) {
                taps.add("add " + pos);
            }
        });
        // Every callback receives this number; 3 must come back in all four entries.
        presenter.setPos(3);
        presenter.getmErrorView().performClick();
        presenter.getmEmptyView().performClick();
        presenter.getmRequireLoginView().performClick();
        // The add-new-place callback hangs on a button inside its panel, so that button is clicked
        // rather than the panel.
        root.findViewById(R.id.btn_add_new_place).performClick();
        assertEquals(Arrays.asList("error 3", "empty 3", "login 3", "add 3"), taps);
    }
}
