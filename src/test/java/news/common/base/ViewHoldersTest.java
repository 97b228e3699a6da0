/*
 * Tests two row holders by building each with a RecyclerView as parent and binding a model by
 * hand. The header holder must show its title as plain upper-case text with the model's padding
 * and size. The text holder must show its span without markup and apply the typeface, all-caps and
 * background.
 */
package news.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;

import com.news.common.R;

import news.common.base.utils.FUtils;
import news.common.base.viewholders.HeaderItemTextViewHolder;
import news.common.base.viewholders.TextviewHolder;
import news.common.base.viewmodels.HeaderItemTextViewModel;
import news.common.base.viewmodels.TextViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ViewHoldersTest {
    private FragmentActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        list = new RecyclerView(activity);
        // Inflating a row with the list as parent asks it for layout params, which RecyclerView
        // can only generate once it has a layout manager.
        list.setLayoutManager(new LinearLayoutManager(activity));
    }

    @Test
    public void headerHolderShowsUpperCasedTitle() {
        HeaderItemTextViewModel model = new HeaderItemTextViewModel();
        // The tags are expected to be parsed and dropped, and the text upper-cased.
        model.setTxtTitle("tin <b>mới</b>");
        model.paddingTop = 5;
        model.textSize = 30;
        HeaderItemTextViewHolder holder = new HeaderItemTextViewHolder(list, R.layout.item_header_text);
        holder.bindData(model, 0);
        assertEquals("TIN MỚI", holder.txtTitle.getText().toString());
        assertEquals(5, holder.txtTitle.getPaddingTop());
        // Left padding and text color come from resources rather than the model, so they are
        // compared with FUtils lookups.
        assertEquals(FUtils.getDimensionPixelOffset(activity, R.dimen._8sdp), holder.txtTitle.getPaddingLeft());
        assertEquals(30f, holder.txtTitle.getTextSize(), 0f);
        assertEquals(FUtils.getColor(activity, R.color.transparent_black_85), holder.txtTitle.getCurrentTextColor());

        // A fresh model with no title must clear the old text rather than keep the previous
        // bind's, as happens when a RecyclerView reuses a holder.
        holder.bindData(new HeaderItemTextViewModel(), 1);
        assertEquals("", holder.txtTitle.getText().toString());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void textHolderShowsHtmlText() {
        TextViewModel model = new TextViewModel();
        // The span holds literal tags, which the holder is expected to render as HTML, leaving "a
        // b".
        model.textSpan = new SpannableStringBuilder("a <i>b</i>");
        model.typeface = Typeface.DEFAULT_BOLD;
        model.allCaps = true;
        // background is a color resource id, so the view's ColorDrawable should hold the resolved
        // color, not the id.
        model.background = R.color.transparent_black_85;
        TextviewHolder holder = new TextviewHolder(list, R.layout.item_text);
        holder.bindData(model, 0);
        assertEquals("a b", holder.textView.getText().toString());
        // Under the xhdpi qualifier the dimension resolves to more pixels than at the default
        // density. The expected padding is therefore read through FUtils in the same setup, not
        // written as a number.
        assertEquals(FUtils.getDimensionPixelOffset(activity, R.dimen._8sdp), holder.textView.getPaddingBottom());
        assertSame(Typeface.DEFAULT_BOLD, holder.textView.getTypeface());
        assertTrue(holder.textView.isAllCaps());
        assertEquals(FUtils.getColor(activity, R.color.transparent_black_85), ((ColorDrawable) holder.textView.getBackground()).getColor());
    }
}
