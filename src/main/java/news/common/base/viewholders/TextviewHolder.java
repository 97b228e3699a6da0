/*
 * Binds a TextViewModel to one TextView on each renderData call, setting text, equal padding,
 * gravity, typeface, size, background, caps and a fixed color.
 */
package news.common.base.viewholders;

import android.support.annotation.LayoutRes;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import com.news.common.R;

import news.common.base.BaseRvViewHolder;
import news.common.base.BaseRvViewHolderFactory;
import news.common.base.BaseViewListener;
import news.common.base.utils.FUtils;
import news.common.base.viewmodels.TextViewModel;

public class TextviewHolder extends BaseRvViewHolder<TextViewModel, BaseViewListener, BaseRvViewHolderFactory> {

    public TextView textView;
    public TextviewHolder(ViewGroup parent, @LayoutRes int layoutId) {
        super(parent, layoutId);
    }

    @Override
    protected void initView() {
        textView = (TextView) findViewById(R.id.textView);
    }

    @Override
    protected void renderData(final TextViewModel data, int position) {
        // Only the characters of textSpan are used. Any spans it carries are dropped by toString,
        // and styling comes only from HTML markup inside the text.
        if (!TextUtils.isEmpty(data.textSpan.toString())){
            Spanned text = Html.fromHtml(data.textSpan.toString());
            textView.setText(text, TextView.BufferType.SPANNABLE);
        } else {
            textView.setText(null);
        }

        // The same offset is used on all four sides.
        int padding = FUtils.getDimensionPixelOffset(getContext(), R.dimen._8sdp);
        textView.setPadding(padding, padding, padding, padding);

        // The model's default gravity is 0. TextView fills in the missing axes, so 0 renders
        // top-start.
        textView.setGravity(data.gravity);
        textView.setTypeface(data.typeface);

        // The size is in raw pixels. A value of 0 or less keeps the previous size.
        if (data.textSize > 0){
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, data.textSize);
        }

        // A background of 0 leaves the existing background, so a reused holder may keep an earlier
        // one.
        if (data.background > 0) {
            textView.setBackgroundResource(data.background);
        }

        // Caps are set on every bind, so a false value also clears caps from a previous bind.
        textView.setAllCaps(data.allCaps);

        textView.setTextColor(FUtils.getColor(getContext(), R.color.transparent_black_85));
    }

}
