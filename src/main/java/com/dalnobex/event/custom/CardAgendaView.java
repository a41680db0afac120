/*
 * Binds the lecture agenda layout into BaseCardView, so the title and subtitle setters act on
 * text1 and text2. The colour overloads set the text and then tint it, and setAgendaText and
 * setTime fill and show their lines. addReadMoreAsHtml caps the subtitle and reuses the time line,
 * textView3, as its read-more link, so the two features overwrite each other on one card. The
 * getters expose the agenda action and the root layout for callers' listeners.
 */
package com.dalnobex.event.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.text.HtmlCompat;

import com.dalnobex.event.databinding.CardLectureAgendaViewBinding;

/**
 * The date, location or description card of a session or lecture: title, subtitle, a time line
 * and the "add to my agenda" action.
 */
public class CardAgendaView extends BaseCardView {

    /** Tapping a description shortened by addReadMoreAsHtml. */
    public interface ReadMoreClick {
        /**
         * With only a default method there is nothing abstract to implement, so callers use an
         * anonymous class rather than a lambda and override onClick.
         */
        default void onClick() {
        }
    }

    private static final int READ_MORE_LINES = 3;
    private final CardLectureAgendaViewBinding binding;

    public CardAgendaView(Context context) {
        this(context, null);
    }

    public CardAgendaView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardAgendaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = CardLectureAgendaViewBinding.inflate(LayoutInflater.from(context), this, true);
        bind(binding.imgIcon, binding.imgRightIcon, binding.text1, binding.text2);
    }

    public AppCompatTextView getTxtAddToMyAgenda() {
        return binding.txtAddToMyAgenda;
    }

    public ConstraintLayout getConstraintLayout() {
        return binding.constraintLayout;
    }

    public void setTitle(String title, int color) {
        setTitle(title);
        titleView.setTextColor(color);
    }

    public void setAgendaText(String text, int color) {
        binding.txtAddToMyAgenda.setText(text);
        binding.txtAddToMyAgenda.setTextColor(color);
        binding.txtAddToMyAgenda.setVisibility(View.VISIBLE);
    }

    public void setTime(String time, int color) {
        binding.textView3.setText(time);
        binding.textView3.setTextColor(color);
        binding.textView3.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the HTML text in at most three lines; when it is longer, a "Read more" line in color
     * appears and tapping the card's text tells readMoreClick.
     */
    public void addReadMoreAsHtml(String html, int color, ReadMoreClick readMoreClick) {
        setSubTitleFromHtml(html);
        binding.text2.setMaxLines(READ_MORE_LINES);
        // Runs after layout, when the line count is known; with no layout yet, the text counts as
        // short and the link stays hidden.
        binding.text2.post(() -> {
            boolean longer = binding.text2.getLayout() != null && binding.text2.getLineCount() > READ_MORE_LINES;
            binding.textView3.setVisibility(longer ? View.VISIBLE : View.GONE);
            binding.textView3.setText(HtmlCompat.fromHtml("<u>Read more</u>", HtmlCompat.FROM_HTML_MODE_LEGACY));
            binding.textView3.setTextColor(color);
        });
        // Both listeners are set whatever the text's length, so tapping a short description also
        // reports a read-more click.
        View.OnClickListener onClick = v -> {
            if (readMoreClick != null) readMoreClick.onClick();
        };
        binding.textView3.setOnClickListener(onClick);
        binding.text2.setOnClickListener(onClick);
    }
}
