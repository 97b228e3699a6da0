/*
 * Holds the data for a header text row, which HeaderItemTextViewHolder reads when it renders.
 */
package news.common.base.viewmodels;

import android.support.annotation.DrawableRes;
import android.view.Gravity;

import news.common.base.BaseRvViewModel;

public class HeaderItemTextViewModel extends BaseRvViewModel {
    /**
     * Vertical padding values are passed straight to setPadding as pixels.
     */
    public int paddingTop;
    public int paddingBottom;
    private String txtTitle;
    private int layoutGravity;
    /**
     * Pixel size. A value of 0 or less keeps the view's current size.
     */
    public int textSize;
    public boolean isAllCaps = false;
    @DrawableRes
    public int background = 0;

    public HeaderItemTextViewModel() {
        // The default centers the title on both axes.
        layoutGravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        // View type 10 separates this row from TextViewModel's type 11.
        setViewType(10);
    }
    public String getTxtTitle() {
        return txtTitle;
    }

    public void setTxtTitle(String txtTitle) {
        this.txtTitle = txtTitle;
    }

    public int getLayoutGravity() {
        return layoutGravity;
    }

    public void setLayoutGravity(int layoutGravity) {
        this.layoutGravity = layoutGravity;
    }
}
