// Stand-in for HtmlTextView (org.sufficientlysecure, not served here): a TextView that shows HTML
// as styled text through HtmlCompat, with clickable links, and block quotes drawn with the given
// strip and background colours.
package org.sufficientlysecure.htmltextview;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.QuoteSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.HtmlCompat;

public class HtmlTextView extends AppCompatTextView {
    public int blockQuoteBackgroundColor;
    public int blockQuoteStripColor;
    public float blockQuoteStripWidth = 10f;
    public float blockQuoteGap = 20f;

    public HtmlTextView(Context context) {
        super(context);
    }

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HtmlTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setHtml(String html, Html.ImageGetter imageGetter) {
        // No tag handler is passed, so only the tags HtmlCompat knows are styled; the real
        // HtmlTextView adds its own handler for lists, code and tables.
        SpannableStringBuilder text = new SpannableStringBuilder(
                HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY, imageGetter, null));
        for (QuoteSpan quote : text.getSpans(0, text.length(), QuoteSpan.class)) {
            int start = text.getSpanStart(quote);
            int end = text.getSpanEnd(quote);
            text.removeSpan(quote);
            text.setSpan(new QuoteSpan(blockQuoteStripColor, Math.round(blockQuoteStripWidth), Math.round(blockQuoteGap)),
                    start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.setSpan(new BackgroundColorSpan(blockQuoteBackgroundColor), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(text);
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
