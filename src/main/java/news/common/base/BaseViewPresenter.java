/*
 * Base for a screen section built in code. The constructor only stores the activity and root;
 * createView does the work. It inflates layoutId() into root and adds the result at full width
 * with getViewHeight() as its height. It then calls initUI, initEvents, initData and loadData in
 * that order. root must be a ViewGroup, and view stays null until createView has run, so
 * setBackgroundColor needs createView first.
 */
package news.common.base;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A piece of screen that inflates its own layout into a root view group and runs its set-up steps.
 */
public abstract class BaseViewPresenter {
    protected FragmentActivity activity;
    protected View root;
    protected View view;

    public BaseViewPresenter(FragmentActivity activity, View root) {
        this.activity = activity;
        this.root = root;
    }

    public void createView(FragmentActivity activity) {
        // Passing root as parent with attachToRoot false builds the layout's params for root's
        // type. The addView call below then attaches the view with its own full-width params
        // instead.
        view = LayoutInflater.from(activity).inflate(layoutId(), (ViewGroup) root, false);
        ((ViewGroup) root).addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getViewHeight()));
        // initUI gets the new view, not root, so subclasses search only within their own layout.
        initUI(view);
        initEvents();
        initData();
        loadData();
    }

    public View findViewById(View parent, int id) {
        return parent.findViewById(id);
    }

    public void setBackgroundColor(int color) {
        view.setBackgroundColor(color);
    }

    public Context getContext() {
        return activity;
    }

    public abstract void initUI(View root);

    public abstract void loadData();

    public abstract void initData();

    public abstract void initEvents();

    public abstract int getViewHeight();

    public abstract int layoutId();
}
