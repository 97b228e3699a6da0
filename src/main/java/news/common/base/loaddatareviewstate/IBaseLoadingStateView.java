/*
 * Contract for a loading-state overlay. The show methods switch which panel is visible: loading,
 * error, empty, login prompt, add-new-place, or the content itself. The set and hidden pairs
 * change the texts and the retry button inside a panel. Taps go to the listener given by
 * setOnDataViewStateListener.
 */
package news.common.base.loaddatareviewstate;

/**
 * The states that a loading overlay shows over a screen's content.
 */
public interface IBaseLoadingStateView {
    void hiddenViewState();

    void showContentView();

    void showAddNewPlaceView();

    void showRequireLoginViewIfNeed();

    void showMsgRequireLogin(boolean isShow);

    void showErrorView();

    /**
     * The overloads take the texts for the error panel; the third also takes a background color as
     * an int.
     */
    void showErrorView(String title, String message);

    void showErrorView(String title, String message, int backgroundColor);

    void showEmptyView();

    void showEmptyView(String title, String message);

    void showLoadingView();

    void showRequireLoginView();

    void setErrorTitle(String title);

    void hiddenErrorTitle();

    void setErrorMessage(String message);

    void hiddenErrorMessage();

    void setEmptyTitle(String title);

    void hiddenEmptyTitle();

    void setEmptyMessage(String message);

    void hiddenEmptyMessage();

    void hiddenButtonRetry();

    void showButtonRetry();

    void setOnDataViewStateListener(OnLoadDataViewStateListener onDataViewStateListener);
}
