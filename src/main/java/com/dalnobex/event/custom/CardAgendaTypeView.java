/*
 * Inflates the agenda-type layout into itself and attaches it in the constructor. It has no
 * setters, so what it shows comes from the layout alone, and the two shorter constructors pass
 * null attributes and style 0 to the full one.
 */
package com.dalnobex.event.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.dalnobex.event.databinding.CardAgendaTypeViewBinding;

/**
 * The kind of an agenda item (session, lecture, meeting) as a small labelled icon.
 */
public class CardAgendaTypeView extends FrameLayout {

    public CardAgendaTypeView(Context context) {
        this(context, null);
    }

    public CardAgendaTypeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardAgendaTypeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        CardAgendaTypeViewBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
