/*
 * Overlay that switches a screen among loading, error, empty, login-required and add-new-place
 * panels, and forwards taps on them to a listener. The constructor passes activity and root to the
 * base class and calls createView. initUI looks up the panels, paints them white and starts in the
 * loading state. Each show method makes the outer container visible and one panel visible, hiding
 * the other four, while hidden() hides all five. Taps are reported with the pos value so one
 * listener can tell several overlays apart.
 */
package news.common.base.loaddatareviewstate;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.news.common.R;

import news.common.base.BaseViewPresenter;
import news.common.base.utils.FUtils;

public class LoadDataStateViewPresenter extends BaseViewPresenter implements IBaseLoadingStateView, View.OnClickListener {

    private FrameLayout llMainLoadingViewState;
    private View mErrorView;
    private View mEmptyView;
    private View mLoadingView;
    private View mRequireLoginView;
    private View mEmptyAddNewPlaceView;

    private TextView mErrorTitle;
    private TextView mErrorMessage;
    private TextView mEmptyMessage;
    private TextView mRequireLoginMessage;
    private TextView mBtnAddNewPlace;

    private OnLoadDataViewStateListener mOnDataViewStateListener;
    /**
     * Stays -1 unless setPos changes it, and is passed unchanged to every listener callback.
     */
    private int pos = -1;

    public LoadDataStateViewPresenter(FragmentActivity activity, View root) {
        super(activity, root);
        // createView is inherited and builds this presenter's view from the activity.
        createView(activity);
    }

    @Override
    public void initUI(View root) {
        llMainLoadingViewState = root.findViewById(R.id.ll_main_loading_view_state);
        this.mErrorView = findViewById(root, R.id.genericErrorView);
        this.mEmptyView = findViewById(root, R.id.llEmpty);
        this.mLoadingView = findViewById(root, R.id.genericLoadingBar);
        this.mRequireLoginView = findViewById(root,R.id.requireLoginScreen);
        this.mEmptyAddNewPlaceView = findViewById(root,R.id.ll_empty_add_new_place);

        this.mErrorTitle = (TextView) findViewById(root, R.id.txtErrorTitle);
        this.mErrorMessage = (TextView) findViewById(root, R.id.txtErrorMessage);
        this.mEmptyMessage = (TextView) findViewById(root, R.id.txvEmpty);
        this.mRequireLoginMessage = (TextView)findViewById(root,R.id.txtRequireLoginMessage);
        this.mBtnAddNewPlace = (TextView)findViewById(root,R.id.btn_add_new_place);
        // The overlay and each panel start with a white background; showContentView later switches
        // the overlay to transparent.
        setBackgroundColor(FUtils.getColor(getContext(), R.color.white));
        this.mErrorView.setBackgroundColor(FUtils.getColor(getContext(), R.color.white));
        this.mEmptyView.setBackgroundColor(FUtils.getColor(getContext(), R.color.white));
        this.mRequireLoginView.setBackgroundColor(FUtils.getColor(getContext(), R.color.white));
        this.mEmptyAddNewPlaceView.setBackgroundColor(FUtils.getColor(getContext(), R.color.white));

        // Every new overlay starts in the loading state.
        showLoadingView();
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvents() {
        // The loading panel gets no click listener, so taps on it are never reported.
        mErrorView.setOnClickListener(this);
        mEmptyView.setOnClickListener(this);
        mRequireLoginView.setOnClickListener(this);
        mBtnAddNewPlace.setOnClickListener(this);
    }

    @Override
    public int getViewHeight() {
        // FILL_PARENT is the older name for MATCH_PARENT, so the overlay takes its parent's full
        // height.
        return ViewGroup.LayoutParams.FILL_PARENT;
    }

    @Override
    public int layoutId() {
        return R.layout.loading_data_view_state_layout;
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the tapped view's id. With no listener set, all taps are dropped.
        int vId = v.getId();
        if (vId == R.id.genericErrorView) {
            if (mOnDataViewStateListener != null) {
                mOnDataViewStateListener.onErrorViewClicked(pos);
            }
        } else if (vId == R.id.llEmpty) {
            if (mOnDataViewStateListener != null) {
                mOnDataViewStateListener.onEmptyViewClicked(pos);
            }
        } else if (vId == R.id.requireLoginScreen) {
            if (mOnDataViewStateListener != null) {
                mOnDataViewStateListener.onRequiredLoginViewClicked(pos);
            }
        } else if (vId == R.id.btn_add_new_place) {
            if (mOnDataViewStateListener != null) {
                mOnDataViewStateListener.onAddNewPlace(pos);
            }
        }
    }

    @Override
    public void hiddenViewState() {
        // Hides only the outer container and leaves each panel's visibility as it was. Any show
        // method makes the container visible again.
        llMainLoadingViewState.setVisibility(View.GONE);
    }

    @Override
    public void showContentView() {
        // Unlike hiddenViewState, this hides all panels but keeps the container visible with a
        // transparent background, so isHidden then returns true.
        hidden();
        llMainLoadingViewState.setVisibility(View.VISIBLE);
        setBackgroundColor(FUtils.getColor(getContext(), R.color.transparent));
    }

    @Override
    public void showAddNewPlaceView() {
        showEmptyAddNewPlaceView();
    }

    /**
     * Always delegates to showRequireLoginView without checking anything.
     */
    @Override
    public void showRequireLoginViewIfNeed() {
        showRequireLoginView();
    }

    @Override
    public void showMsgRequireLogin(boolean isShow) {
        if (isShow)
            mRequireLoginMessage.setVisibility(View.VISIBLE);
        else
            mRequireLoginMessage.setVisibility(View.GONE);
    }

    /**
     * Covers the four clickable views; the loading panel is left as it is.
     */
    public void setEnabled(boolean enabled) {
        mErrorView.setEnabled(enabled);
        mEmptyView.setEnabled(enabled);
        mRequireLoginView.setEnabled(enabled);
        mBtnAddNewPlace.setEnabled(enabled);
    }

    public void hidden() {
        mErrorView.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.GONE);
        mLoadingView.setVisibility(View.GONE);
        mRequireLoginView.setVisibility(View.GONE);
        mEmptyAddNewPlaceView.setVisibility(View.GONE);
    }

    @Override
    public void showErrorView() {
        // With a null title the error title is hidden, and a null message keeps the previous
        // message text.
        showErrorView(null, null);
    }

    @Override
    public void showErrorView(String title, String message) {
        llMainLoadingViewState.setVisibility(View.VISIBLE);
        mErrorView.setVisibility(View.VISIBLE);
        mEmptyView.setVisibility(View.GONE);
        mLoadingView.setVisibility(View.GONE);
        mRequireLoginView.setVisibility(View.GONE);
        mEmptyAddNewPlaceView.setVisibility(View.GONE);
        setErrorTitle(title);
        setErrorMessage(message);
    }

    @Override
    public void showErrorView(String title, String message, int backgroundColor) {
        llMainLoadingViewState.setVisibility(View.VISIBLE);
        mErrorView.setVisibility(View.VISIBLE);
        mEmptyView.setVisibility(View.GONE);
        mLoadingView.setVisibility(View.GONE);
        mRequireLoginView.setVisibility(View.GONE);
        mEmptyAddNewPlaceView.setVisibility(View.GONE);
        setErrorTitle(title);
        setErrorMessage(message);
        mErrorView.setBackgroundColor(backgroundColor);
    }

    @Override
    public void showEmptyView() {
        showEmptyView(null, null);
    }

    @Override
    public void showEmptyView(String title, String message) {
        llMainLoadingViewState.setVisibility(View.VISIBLE);
        mErrorView.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.VISIBLE);
        mLoadingView.setVisibility(View.GONE);
        mRequireLoginView.setVisibility(View.GONE);
        mEmptyAddNewPlaceView.setVisibility(View.GONE);
        setEmptyTitle(title);
        setEmptyMessage(message);
        // This also hides the retry row inside the error panel, so a later showErrorView has no
        // retry button until showButtonRetry is called.
        hiddenButtonRetry();
    }

    @Override
    public void showLoadingView() {
        llMainLoadingViewState.setVisibility(View.VISIBLE);
        mErrorView.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.GONE);
        mRequireLoginView.setVisibility(View.GONE);
        mLoadingView.setVisibility(View.VISIBLE);
        mEmptyAddNewPlaceView.setVisibility(View.GONE);

    }

    public void showEmptyAddNewPlaceView() {
        llMainLoadingViewState.setVisibility(View.VISIBLE);
        mErrorView.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.GONE);
        mRequireLoginView.setVisibility(View.GONE);
        mLoadingView.setVisibility(View.GONE);
        mEmptyAddNewPlaceView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRequireLoginView() {
        llMainLoadingViewState.setVisibility(View.VISIBLE);
        mErrorView.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.GONE);
        mRequireLoginView.setVisibility(View.VISIBLE);
        mLoadingView.setVisibility(View.GONE);
        mEmptyAddNewPlaceView.setVisibility(View.GONE);
    }

    @Override
    public void setErrorTitle(String title) {
        // An empty or null title hides the title view instead of clearing its text.
        if (!TextUtils.isEmpty(title)) {
            mErrorTitle.setText(title);
            mErrorTitle.setVisibility(View.VISIBLE);
        } else {
            mErrorTitle.setVisibility(View.GONE);
        }
    }

    @Override
    public void hiddenErrorTitle() {
        mErrorTitle.setVisibility(View.GONE);
    }

    @Override
    public void setErrorMessage(String message) {
        // An empty or null message leaves the old text in place and does not change visibility.
        if (!TextUtils.isEmpty(message))
            mErrorMessage.setText(message);
    }

    @Override
    public void hiddenErrorMessage() {
        mErrorMessage.setVisibility(View.GONE);
    }

    @Override
    public void setEmptyTitle(String title) {
        // Title and message both write to the same TextView. In showEmptyView the message is set
        // after the title, so a non-empty message replaces a title.
        if (!TextUtils.isEmpty(title))
            mEmptyMessage.setText(title);
    }

    @Override
    public void hiddenEmptyTitle() {
        // Hides the same TextView that hiddenEmptyMessage hides.
        mEmptyMessage.setVisibility(View.GONE);
    }

    @Override
    public void setEmptyMessage(String message) {
        if (!TextUtils.isEmpty(message))
            mEmptyMessage.setText(message);
    }

    @Override
    public void hiddenEmptyMessage() {
        mEmptyMessage.setVisibility(View.GONE);
    }

    @Override
    public void hiddenButtonRetry() {
        // Both the error and empty panels must contain an llRetry view for this lookup to succeed.
        mErrorView.findViewById(R.id.llRetry).setVisibility(View.GONE);
        mEmptyView.findViewById(R.id.llRetry).setVisibility(View.GONE);
    }

    @Override
    public void showButtonRetry() {
        mErrorView.findViewById(R.id.llRetry).setVisibility(View.VISIBLE);
        mEmptyView.findViewById(R.id.llRetry).setVisibility(View.VISIBLE);
    }

    public void showIconViewEmpty(boolean isShow) {
        // The null check skips panels whose layout has no icViewError icon.
        if (mEmptyView.findViewById(R.id.icViewError) != null) {
            if (isShow)
                mEmptyView.findViewById(R.id.icViewError).setVisibility(View.VISIBLE);
            else
                mEmptyView.findViewById(R.id.icViewError).setVisibility(View.GONE);
        }

    }

    public void showIconViewError(boolean isShow) {
        if (mErrorView.findViewById(R.id.icViewError) != null) {
            if (isShow)
                mErrorView.findViewById(R.id.icViewError).setVisibility(View.VISIBLE);
            else
                mErrorView.findViewById(R.id.icViewError).setVisibility(View.GONE);
        }
    }

    public void showIconViewAddNewPlace(boolean isShow) {
        if (mEmptyAddNewPlaceView.findViewById(R.id.icViewError) != null) {
            if (isShow)
                mEmptyAddNewPlaceView.findViewById(R.id.icViewError).setVisibility(View.VISIBLE);
            else
                mEmptyAddNewPlaceView.findViewById(R.id.icViewError).setVisibility(View.GONE);
        }
    }

    public boolean isHidden() {
        // Checks the five panels only; the outer container's visibility is not part of the result.
        return mErrorView.getVisibility() == View.GONE &&
                mEmptyView.getVisibility() == View.GONE &&
                mRequireLoginView.getVisibility() == View.GONE &&
                mLoadingView.getVisibility() == View.GONE &&
                mEmptyAddNewPlaceView.getVisibility() == View.GONE;
    }

    public void setDefaultTextColor(int color) {
        // Applies to the error title, error message and empty text. The login message and the
        // add-new-place button keep their colours.
        mErrorTitle.setTextColor(color);
        mErrorMessage.setTextColor(color);
        mEmptyMessage.setTextColor(color);
        mEmptyMessage.setTextColor(color);
    }

    @Override
    public void setOnDataViewStateListener(OnLoadDataViewStateListener onDataViewStateListener) {
        this.mOnDataViewStateListener = onDataViewStateListener;
    }

    /**
     * Set this before taps happen so that callbacks receive the caller's position instead of -1.
     */
    public void setPos(int pos) {
        this.pos = pos;
    }

    /**
     * These getters return null until initUI has run.
     */
    public View getmErrorView() {
        return mErrorView;
    }

    public View getmEmptyView() {
        return mEmptyView;
    }

    public View getmLoadingView() {
        return mLoadingView;
    }

    public View getmRequireLoginView() {
        return mRequireLoginView;
    }

    public View getmEmptyAddNewPlaceView() {
        return mEmptyAddNewPlaceView;
    }
}
