package news.common.base.loaddatareviewstate;

/**
 * Receives the taps on the state panels, with the position that the presenter was given.
 */
public interface OnLoadDataViewStateListener {
    void onErrorViewClicked(int pos);

    void onEmptyViewClicked(int pos);

    void onRequiredLoginViewClicked(int pos);

    void onAddNewPlace(int pos);
}
