/*
 * Holds the data that TextviewHolder renders into a single text row.
 */
package news.common.base.viewmodels;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;

import news.common.base.BaseRvViewModel;

public class TextViewModel extends BaseRvViewModel {

    /**
     * Must not be null, because the holder calls toString on it.
     */
    public SpannableStringBuilder textSpan;
    public int textSize;
    public Typeface typeface = Typeface.DEFAULT;
    public int id;
    public boolean allCaps;
    public int background = 0;
    public int gravity = 0;

    public TextViewModel() {
        // View type 11 separates this row from HeaderItemTextViewModel's 10.
        setViewType(11);
    }
}
