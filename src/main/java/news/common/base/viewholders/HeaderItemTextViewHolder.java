/*
 * Binds a HeaderItemTextViewModel to one TextView: initView looks the view up once, then
 * renderData applies title, gravity, padding, caps, size, background and a fixed color on every
 * bind.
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
import news.common.base.viewmodels.HeaderItemTextViewModel;

public class HeaderItemTextViewHolder extends BaseRvViewHolder<HeaderItemTextViewModel, BaseViewListener, BaseRvViewHolderFactory> {
    public TextView txtTitle;

    public HeaderItemTextViewHolder(ViewGroup parent, @LayoutRes int layoutId) {
        super(parent, layoutId);
    }

    @Override
    protected void initView() {
        txtTitle = (TextView) findViewById(R.id.txtTitle);
    }

    @Override
    protected void renderData(final HeaderItemTextViewModel data, int position) {
        // A null or empty title clears the text a reused holder showed before.
        if (!TextUtils.isEmpty(data.getTxtTitle())){
            // The title is uppercased, and its HTML markup is then parsed into styled spans.
            Spanned text = Html.fromHtml(data.getTxtTitle().toUpperCase());
            txtTitle.setText(text, TextView.BufferType.SPANNABLE);
        } else {
            txtTitle.setText(null);
        }
        txtTitle.setGravity(data.getLayoutGravity());
        // Horizontal padding comes from a fixed dimension resource, while top and bottom come from
        // the model as raw pixels.
        txtTitle.setPadding(FUtils.getDimensionPixelOffset(getContext(), R.dimen._8sdp), data.paddingTop, FUtils.getDimensionPixelOffset(getContext(), R.dimen._8sdp), data.paddingBottom);

        txtTitle.setAllCaps(data.isAllCaps);

        // A size of 0 or less skips the call, so the view keeps its layout size or whatever an
        // earlier bind of a reused holder set.
        if (data.textSize > 0){
            txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, data.textSize);
        }

        // A background of 0 leaves the current background in place, including one left by an
        // earlier bind.
        if (data.background > 0) {
            txtTitle.setBackgroundResource(data.background);
        }
        // The text color is the same on every bind; the model has no say in it.
        txtTitle.setTextColor(FUtils.getColor(getContext(), R.color.transparent_black_85));
    }


}
