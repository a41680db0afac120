/*
 * Adds to BaseCardView an HTML subtitle whose links are recoloured and reported.
 * setSubTitleFromHtml parses the HTML and swaps each URLSpan for a subclass with the same URL and
 * range. It sets the result on the subtitle with LinkMovementMethod, so taps reach the spans, and
 * hides the line when the HTML is null or empty.
 */
package com.dalnobex.event.custom;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;

import com.dalnobex.event.databinding.CardSponsorViewBinding;

/**
 * An info card of the sponsor, exhibitor and speaker details (website, phone, description, bio).
 */
public class CardSponsorView extends BaseCardView {

    /** A link in the subtitle was tapped (before the link opens). */
    public interface OnLinkClicked {
        void onLinkClicked();
    }

    public CardSponsorView(Context context) {
        this(context, null);
    }

    public CardSponsorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardSponsorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        CardSponsorViewBinding binding = CardSponsorViewBinding.inflate(LayoutInflater.from(context), this, true);
        bind(binding.imgIcon, binding.imgRightIcon, binding.text1, binding.text2);
    }

    /** The subtitle from HTML with its links in linkColor; onLinkClicked hears of each tap on one. */
    public void setSubTitleFromHtml(String html, int linkColor, OnLinkClicked onLinkClicked) {
        SpannableStringBuilder text = new SpannableStringBuilder(
                HtmlCompat.fromHtml(html == null ? "" : html, HtmlCompat.FROM_HTML_MODE_LEGACY));
        // getSpans returns an array, so removing spans inside the loop does not disturb it; a link
        // over "site" in "Visit site" keeps characters 6 to 10.
        for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            text.removeSpan(span);
            text.setSpan(new URLSpan(span.getURL()) {
                @Override
                public void onClick(@NonNull View widget) {
                    // The callback runs before super.onClick opens the link.
                    if (onLinkClicked != null) onLinkClicked.onLinkClicked();
                    super.onClick(widget);
                }

                @Override
                public void updateDrawState(@NonNull android.text.TextPaint ds) {
                    // Called after super, so linkColor replaces the default link colour while the
                    // underline that super sets stays.
                    super.updateDrawState(ds);
                    ds.setColor(linkColor);
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        subTitleView.setText(text);
        subTitleView.setMovementMethod(LinkMovementMethod.getInstance());
        subTitleView.setVisibility(TextUtils.isEmpty(html) ? GONE : VISIBLE);
    }
}
