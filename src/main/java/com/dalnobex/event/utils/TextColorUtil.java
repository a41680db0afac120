/*
 * Builds styled SpannableStrings that tint matching text with a foreground color, for a first
 * match, every match, regex matches, or a parenthesised part. The Context overloads read the
 * primary color from resources and then delegate to the color-taking versions. Every method wraps
 * its work in try/catch, so on any exception the stack trace is printed and an unstyled
 * SpannableString of the same text comes back. The class holds no mutable state, so the one shared
 * instance can be reused from any caller.
 */
package com.dalnobex.event.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import androidx.core.content.ContextCompat;

import com.dalnobex.event.R;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextColorUtil {
    private static final String TAG = "TextColorUtil";
    /**
     * Created eagerly when the class loads, and the private constructor blocks other instances, so
     * getInstance returns the same object every time.
     */
    private static final TextColorUtil ourInstance = new TextColorUtil();

    public static TextColorUtil getInstance() {
        return ourInstance;
    }

    private TextColorUtil() {
    }

    public SpannableString getSpanText(Context context, int res, String searchText) {
        // The resource is treated as a format string with searchText as its argument, so the
        // highlighted word is the one just inserted into the text.
        String stringTxt = context.getString(res, searchText);
        return getSpanText(stringTxt, searchText, ContextCompat.getColor(context, R.color.colorPrimary));
    }

    public SpannableString getSpanText(Context context, String valueString, String searchText) {
        return getSpanText(valueString, searchText, ContextCompat.getColor(context, R.color.colorPrimary));
    }

    public SpannableString getSpanText(String valueString, String searchText, int color) {
        try {
            // Matching ignores case under the default locale, but the span indexes come from the
            // original string, so "Hello" searched as "hell" tints indices 0 to 4 of the original
            // text.
            if (valueString.toLowerCase(Locale.getDefault())
                    .contains(searchText.toLowerCase(Locale.getDefault()))) {
                int position = valueString.toLowerCase(Locale.getDefault())
                        .indexOf(searchText.toLowerCase(Locale.getDefault()));
                // The end is exclusive, so only the first occurrence is tinted, and it spans
                // exactly searchText.length() characters.
                int position2 = position + searchText.length();
                SpannableString spRed2 = new SpannableString(valueString);
                ForegroundColorSpan fcsRed2 = new ForegroundColorSpan(
                        color);
                spRed2.setSpan(fcsRed2, position, position2,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                return spRed2;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return new SpannableString(valueString);
    }

    public SpannableString getSpanTextAll(String valueString, String searchText, int color) {
        try {
            if (valueString.toLowerCase(Locale.getDefault()).contains(searchText.toLowerCase(Locale.getDefault()))) {
                int position = valueString.toLowerCase(Locale.getDefault()).indexOf(searchText.toLowerCase(Locale.getDefault()));
                SpannableString spRed2 = new SpannableString(valueString);
                // Each further search restarts one character after the previous start, not after
                // its end, so overlapping hits are all tinted: "aaa" with "aa" gets spans 0..2 and
                // 1..3.
                while (position >= 0 && position < valueString.length()) {
                    int position2 = position + searchText.length();
                    ForegroundColorSpan fcsRed2 = new ForegroundColorSpan(color);
                    spRed2.setSpan(fcsRed2, position, position2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    position = valueString.toLowerCase(Locale.getDefault()).indexOf(searchText.toLowerCase(Locale.getDefault()), position + 1);
                }
                return spRed2;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return new SpannableString(valueString);
    }

    public SpannableString getSpanTextAllUsingRegex(String valueString, String searchText, int color) {
        try {
            // The literal contains check and the regex must both succeed. Because searchText is
            // compiled as a pattern, characters such as "." or "(" act as regex syntax. An invalid
            // pattern throws PatternSyntaxException, which the catch turns into plain text.
            if (valueString.toLowerCase(Locale.getDefault())
                    .contains(searchText.toLowerCase(Locale.getDefault()))) {
                SpannableString spRed2 = new SpannableString(valueString);
                Pattern pattern = Pattern.compile(searchText, Pattern.CASE_INSENSITIVE);
                Matcher m = pattern.matcher(valueString);
                // The span for each find covers the matcher's start and end, so a match can differ
                // in length from searchText.
                while (m.find()) {
                    int position = m.start();
                    int position2 = m.end();

                    ForegroundColorSpan fcsRed2 = new ForegroundColorSpan(color);
                    spRed2.setSpan(fcsRed2, position, position2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                return spRed2;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return new SpannableString(valueString);
    }

    public SpannableString getSpanText(String valueString, int color) {
        try {
            if (valueString.contains("(") && valueString.contains(")")) {
                String searchText = "(";
                String searchText2 = ")";

                // Only the first "(" and the first ")" are used, and the text between them is not
                // matched against anything.
                int position = valueString.toLowerCase(Locale.getDefault()).indexOf(searchText.toLowerCase(Locale.getDefault()));
                int position2 = valueString.toLowerCase(Locale.getDefault()).indexOf(searchText2.toLowerCase(Locale.getDefault()));

                SpannableString spannableString = new SpannableString(valueString);
                ForegroundColorSpan fcsRed2 = new ForegroundColorSpan(color);
                // The range runs from one character before "(" through ")" inclusive. In "Hall
                // (B)", "(" is at 5 and ")" is at 7, so indices 4 to 8 cover " (B)". If the range
                // is invalid, such as "(" at index 0 or ")" before "(", setSpan throws and the
                // catch returns unstyled text.
                spannableString.setSpan(fcsRed2, position - 1, position2 + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0.8f); // 80% of original
                spannableString.setSpan(relativeSizeSpan, position - 1, position2 + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                return spannableString;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return new SpannableString(valueString);
    }

    public SpannableString getSpanTextAll(Spanned span, String searchText, int color) {
        try {
            if (span.toString().toLowerCase(Locale.getDefault())
                    .contains(searchText.toLowerCase(Locale.getDefault()))) {
                // Searching uses the plain string form of the Spanned, and the loop matches the
                // String overload, including overlapping hits.
                int position = span.toString().toLowerCase(Locale.getDefault()).indexOf(searchText.toLowerCase(Locale.getDefault()));
                SpannableString spRed2 = new SpannableString(span);
                while (position >= 0 && position < span.length()) {
                    int position2 = position + searchText.length();
                    ForegroundColorSpan fcsRed2 = new ForegroundColorSpan(
                            color);
                    spRed2.setSpan(fcsRed2, position, position2,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    position = span.toString().toLowerCase(Locale.getDefault()).indexOf(searchText.toLowerCase(Locale.getDefault()), position + 1);
                }
                return spRed2;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return new SpannableString(span);
    }
}
