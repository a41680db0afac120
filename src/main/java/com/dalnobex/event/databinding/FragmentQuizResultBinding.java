/*
 * Gives typed access to the six views of the fragment_quiz_result layout plus its FrameLayout
 * root. The inflate overloads inflate that layout and pass the root to bind, and bind can also
 * take a root inflated elsewhere. bind finds each view by ID, in the same order as the fields, and
 * builds the binding only when all are present. A missing view stops the lookup at once and raises
 * a NullPointerException carrying that view's resource name, so no partly filled binding is
 * returned.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;
import com.dalnobex.event.custom.EmptyStateLayout;

/**
 * 测验结果
 */
public final class FragmentQuizResultBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, as the ViewBinding interface requires.
     */
    @androidx.annotation.NonNull
    private final FrameLayout rootView;

    @androidx.annotation.NonNull
    public final EmptyStateLayout emptyLayout;
    @androidx.annotation.NonNull
    public final AppCompatImageView imgQImage;
    @androidx.annotation.NonNull
    public final ConstraintLayout qContainer;
    @androidx.annotation.NonNull
    public final NestedScrollView quizResultContainer;
    @androidx.annotation.NonNull
    public final RecyclerView rvResult;
    @androidx.annotation.NonNull
    public final AppCompatTextView textQuestion;

    /**
     * Only bind calls this, after every argument has passed its null check.
     */
    private FragmentQuizResultBinding(@androidx.annotation.NonNull FrameLayout rootView,
                                      @androidx.annotation.NonNull EmptyStateLayout emptyLayout,
                                      @androidx.annotation.NonNull AppCompatImageView imgQImage,
                                      @androidx.annotation.NonNull ConstraintLayout qContainer,
                                      @androidx.annotation.NonNull NestedScrollView quizResultContainer,
                                      @androidx.annotation.NonNull RecyclerView rvResult,
                                      @androidx.annotation.NonNull AppCompatTextView textQuestion) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.imgQImage = imgQImage;
        this.qContainer = qContainer;
        this.quizResultContainer = quizResultContainer;
        this.rvResult = rvResult;
        this.textQuestion = textQuestion;
    }

    @Override
    @androidx.annotation.NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static FragmentQuizResultBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // A null parent means no parent-derived layout params and no attaching.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FragmentQuizResultBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // attachToRoot is false so the returned view is this layout's root, not the parent.
        // Attaching, when asked, is done by the explicit addView below, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_quiz_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static FragmentQuizResultBinding bind(@androidx.annotation.NonNull View rootView) {
        // Any missing view breaks out of the block to report its ID.
        int id;
        // id sits outside the labeled block so that, once a break leaves it, the code after the
        // block can still read which ID failed.
        missingId: {
            id = com.dalnobex.ifm2022.R.id.empty_layout;
            EmptyStateLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = com.dalnobex.ifm2022.R.id.img_q_image;
            AppCompatImageView imgQImage = ViewBindings.findChildViewById(rootView, id);
            if (imgQImage == null) {
                break missingId;
            }

            id = R.id.q_container;
            ConstraintLayout qContainer = ViewBindings.findChildViewById(rootView, id);
            if (qContainer == null) {
                break missingId;
            }

            // Example: if quiz_result_container is missing, empty_layout, img_q_image and
            // q_container have already been found, and the message names quiz_result_container.
            id = com.dalnobex.ifm2022.R.id.quiz_result_container;
            NestedScrollView quizResultContainer = ViewBindings.findChildViewById(rootView, id);
            if (quizResultContainer == null) {
                break missingId;
            }

            id = com.dalnobex.ifm2022.R.id.rv_result;
            RecyclerView rvResult = ViewBindings.findChildViewById(rootView, id);
            if (rvResult == null) {
                break missingId;
            }

            id = com.dalnobex.ifm2022.R.id.text_question;
            AppCompatTextView textQuestion = ViewBindings.findChildViewById(rootView, id);
            if (textQuestion == null) {
                break missingId;
            }
            // The cast requires the root to be a FrameLayout, or ClassCastException is thrown.
            return new FragmentQuizResultBinding((FrameLayout) rootView, emptyLayout, imgQImage, qContainer, quizResultContainer, rvResult, textQuestion);
        }
        // Converts the failed numeric ID to its package:type/entry resource name for the error
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
