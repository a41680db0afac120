/*
 * Holds the shared behaviour of the info cards. Subclasses inflate their own layout and hand its
 * icon, arrow, title and subtitle views to bind; the setters here then fill and show them. The
 * text setters use the bound views directly, while the icon setters skip a view that is null, so a
 * layout may lack icons but not the two text lines. Visibility follows content: an empty or null
 * subtitle hides its line.
 */
package com.dalnobex.event.custom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.core.widget.ImageViewCompat;

import com.google.android.material.card.MaterialCardView;

import android.content.res.ColorStateList;

/**
 * A card showing an icon, a title, a subtitle and an optional arrow at its end; the detail
 * screens' info rows. Subclasses give the layout's views through bind().
 */
public abstract class BaseCardView extends MaterialCardView {
    protected ImageView imgIcon;
    protected ImageView imgRightIcon;
    protected TextView titleView;
    protected TextView subTitleView;
    /**
     * Kept here so getIconColor answers the last colour set even when there is no icon view.
     */
    private int iconColor;

    /**
     * Only this three-argument constructor exists, so every subclass must pass a style attribute.
     */
    public BaseCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Must run in the subclass constructor before any setter; until then the text methods fail
     * with a NullPointerException.
     */
    protected void bind(ImageView imgIcon, ImageView imgRightIcon, TextView titleView, TextView subTitleView) {
        this.imgIcon = imgIcon;
        this.imgRightIcon = imgRightIcon;
        this.titleView = titleView;
        this.subTitleView = subTitleView;
    }

    public String getTitle() {
        return titleView.getText().toString();
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public String getSubTitle() {
        return subTitleView.getText().toString();
    }

    /** An empty subtitle hides its line. */
    public void setSubTitle(String subTitle) {
        subTitleView.setText(subTitle);
        subTitleView.setVisibility(TextUtils.isEmpty(subTitle) ? GONE : VISIBLE);
    }

    /** The subtitle from HTML, its links tappable. */
    public void setSubTitleFromHtml(String html) {
        // A null html is shown as empty text; the LinkMovementMethod below makes its links open on
        // tap.
        subTitleView.setText(HtmlCompat.fromHtml(html == null ? "" : html, HtmlCompat.FROM_HTML_MODE_LEGACY));
        subTitleView.setMovementMethod(LinkMovementMethod.getInstance());
        subTitleView.setVisibility(TextUtils.isEmpty(html) ? GONE : VISIBLE);
    }

    public int getIconColor() {
        return iconColor;
    }

    public void setIconColor(int color) {
        iconColor = color;
        // Tints through ImageViewCompat so the tint also applies on older platform versions.
        if (imgIcon != null) ImageViewCompat.setImageTintList(imgIcon, ColorStateList.valueOf(color));
    }

    public void setRightIconColor(int color) {
        if (imgRightIcon != null) ImageViewCompat.setImageTintList(imgRightIcon, ColorStateList.valueOf(color));
    }

    public void showRightIcon() {
        if (imgRightIcon != null) imgRightIcon.setVisibility(VISIBLE);
    }

    public void hideRightIcon() {
        if (imgRightIcon != null) imgRightIcon.setVisibility(GONE);
    }

    public void toggleIconVisibility() {
        // Flips the arrow between VISIBLE and GONE; an INVISIBLE arrow becomes VISIBLE.
        if (imgRightIcon != null) imgRightIcon.setVisibility(imgRightIcon.getVisibility() == VISIBLE ? GONE : VISIBLE);
    }

    /** Square corners, for a card that joins the views above and below it. */
    public void removeCardRadius() {
        setRadius(0f);
    }

    /** Takes the colour of the view it sits in, so the card does not stand out. */
    public void applyParentBackground() {
        // Does nothing before the card has a parent, so call it once the card is in its layout. A
        // parent with a gradient, an image or no background gives a transparent card.
        if (getParent() instanceof View) {
            Drawable background = ((View) getParent()).getBackground();
            setCardBackgroundColor(background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : Color.TRANSPARENT);
        }
    }
}
