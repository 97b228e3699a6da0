package news.common.base;

/**
 * Data of one RecyclerView row; the view type tells which holder shows it.
 */
public class BaseRvViewModel {
    private int viewType;

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
