/*
 * Abstract base for factories that build RecyclerView view holders and carry the grid settings an
 * adapter can read. These settings are the column and row counts (both 1 by default), the
 * horizontal flag, the item padding and the grid layout manager. Subclasses must implement
 * createViewHolder. They may override getDataSize, which returns 0 here, and getItemPadding, which
 * returns 8.
 */
package news.common.base;

import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.view.ViewGroup;

public abstract class BaseRvViewHolderFactory {

    protected FragmentActivity activity;

    private int numberColumn = 1;

    private int numberRow = 1;

    protected boolean isLayoutHorizontal = false;

    /**
     * Null until setLayoutManager is called; neither constructor creates it.
     */
    protected GridLayoutManager layoutManager;

    public BaseRvViewHolderFactory(@NonNull FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Same as the other constructor but also sets the horizontal flag, which otherwise defaults to
     * false.
     */
    public BaseRvViewHolderFactory(@NonNull FragmentActivity activity, boolean isLayoutHorizontal) {
        this.isLayoutHorizontal = isLayoutHorizontal;
        this.activity = activity;
    }

    public int getDataSize() {
        return 0;
    }

    public abstract BaseRvViewHolder createViewHolder(ViewGroup parent, int viewType);

    public FragmentActivity getActivity() {
        return activity;
    }

    public void setActivity(FragmentActivity activity) {
        this.activity = activity;
    }

    public int getNumberColumn() {
        return numberColumn;
    }

    public void setNumberColumn(int numberColumn) {
        this.numberColumn = numberColumn;
    }

    public int getItemPadding() {
        return 8;
    }

    public int getNumberRow() {
        return numberRow;
    }

    public void setNumberRow(int numberRow) {
        this.numberRow = numberRow;
    }

    public boolean isLayoutHorizontal() {
        return isLayoutHorizontal;
    }

    public void setLayoutHorizontal(boolean layoutHorizontal) {
        isLayoutHorizontal = layoutHorizontal;
    }

    public GridLayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setLayoutManager(GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }
}
