/*
 * Gives typed access to the views of the fragment_voting_answers layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate that layout and pass its root to bind, which can
 * also be called on an existing root. bind looks up seven child views by ID in the order of the
 * fields and throws a NullPointerException naming the first one missing. The parent field is not
 * looked up: it is the root itself, so parent and getRoot return the same object.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;
import com.dalnobex.event.custom.MyViewPager;

/**
 * 投票答案
 */
public final class FragmentVotingAnswersBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final AppCompatButton btnNext;
    @androidx.annotation.NonNull
    public final AppCompatButton btnPrev;
    @androidx.annotation.NonNull
    public final LinearLayout layoutFooter;
    @androidx.annotation.NonNull
    public final ConstraintLayout layoutHeader;
    @androidx.annotation.NonNull
    public final MyViewPager myViewPager;
    /**
     * Holds the root view rather than a child, so it needs no lookup and no null check of its own.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout parent;
    @androidx.annotation.NonNull
    public final AppCompatTextView textPageCount;
    @androidx.annotation.NonNull
    public final AppCompatTextView textSubject;

    private FragmentVotingAnswersBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull AppCompatButton btnNext,
                                         @androidx.annotation.NonNull AppCompatButton btnPrev, @androidx.annotation.NonNull LinearLayout layoutFooter,
                                         @androidx.annotation.NonNull ConstraintLayout layoutHeader, @androidx.annotation.NonNull MyViewPager myViewPager,
                                         @androidx.annotation.NonNull ConstraintLayout parent,
                                         @androidx.annotation.NonNull AppCompatTextView textPageCount, @androidx.annotation.NonNull AppCompatTextView textSubject) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.btnPrev = btnPrev;
        this.layoutFooter = layoutFooter;
        this.layoutHeader = layoutHeader;
        this.myViewPager = myViewPager;
        this.parent = parent;
        this.textPageCount = textPageCount;
        this.textSubject = textSubject;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static FragmentVotingAnswersBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * This parent parameter is the ViewGroup to attach to. It is unrelated to the parent field,
     * which always ends up being this layout's own root.
     */
    @androidx.annotation.NonNull
    public static FragmentVotingAnswersBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout's root rather than the parent. The
        // parent only supplies layout params until the explicit addView below.
        View root = inflater.inflate(R.layout.fragment_voting_answers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static FragmentVotingAnswersBinding bind(@androidx.annotation.NonNull View rootView) {
        // Any missing view breaks out of the block to report its ID.
        int id;
        // id is declared before the block so that, after a break, it still names the view that was
        // not found.
        missingId: {
            id = com.dalnobex.ifm2022.R.id.btn_next;
            AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = com.dalnobex.ifm2022.R.id.btn_prev;
            AppCompatButton btnPrev = ViewBindings.findChildViewById(rootView, id);
            if (btnPrev == null) {
                break missingId;
            }

            id = com.dalnobex.ifm2022.R.id.layout_footer;
            LinearLayout layoutFooter = ViewBindings.findChildViewById(rootView, id);
            if (layoutFooter == null) {
                break missingId;
            }

            id = com.dalnobex.ifm2022.R.id.layout_header;
            ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
            if (layoutHeader == null) {
                break missingId;
            }

            id = com.dalnobex.ifm2022.R.id.my_view_pager;
            MyViewPager myViewPager = ViewBindings.findChildViewById(rootView, id);
            if (myViewPager == null) {
                break missingId;
            }

            // Taken from rootView itself, with no lookup or null check. id is left unchanged
            // because nothing here can be reported as missing.
            ConstraintLayout parent = (ConstraintLayout) rootView;

            // Lookups resume here, so a missing text_page_count is reported only if btn_next
            // through my_view_pager were all found.
            id = com.dalnobex.ifm2022.R.id.text_page_count;
            AppCompatTextView textPageCount = ViewBindings.findChildViewById(rootView, id);
            if (textPageCount == null) {
                break missingId;
            }

            id = com.dalnobex.ifm2022.R.id.text_subject;
            AppCompatTextView textSubject = ViewBindings.findChildViewById(rootView, id);
            if (textSubject == null) {
                break missingId;
            }
            // The cast expects a ConstraintLayout root, the same one already stored in parent.
            return new FragmentVotingAnswersBinding((ConstraintLayout) rootView, btnNext, btnPrev, layoutFooter, layoutHeader, myViewPager,
                    parent, textPageCount, textSubject);
        }
        // Builds the error text from the full package:type/entry resource name of the failed ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
