/*
 * Base for RecyclerView rows: the constructor inflates the row layout and calls initView so a
 * subclass can look up its child views once, and bindData hands each model and position to
 * renderData. Inflating with attachToRoot false is required because the RecyclerView attaches rows
 * itself.
 */
package news.common.base;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A RecyclerView row inflated from a layout; renderData shows one model in it.
 */
public abstract class BaseRvViewHolder<VM extends BaseRvViewModel, L extends BaseViewListener, F extends BaseRvViewHolderFactory> extends RecyclerView.ViewHolder {

    public BaseRvViewHolder(ViewGroup parent, @LayoutRes int layoutId) {
        super(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
        // Runs after super has set itemView, so findViewById already searches the inflated row.
        // Subclass fields with initializers are not yet assigned at this point, because Java runs
        // them only after this constructor returns.
        initView();
    }

    protected abstract void initView();

    protected abstract void renderData(VM data, int position);

    public void bindData(VM data, int position) {
        renderData(data, position);
    }

    public View findViewById(int id) {
        return itemView.findViewById(id);
    }

    public Context getContext() {
        return itemView.getContext();
    }
}
