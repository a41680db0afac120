/*
 * Gives typed access to the seven views of the fragment_quiz layout plus its FrameLayout root. The
 * inflate overloads inflate that layout and hand its root to bind, and bind can also be called
 * directly on a root inflated elsewhere. bind checks the views in a fixed order and returns a
 * binding only when all seven are found. The first missing view ends the lookup with a
 * NullPointerException naming its resource. The constructor is private, so every instance comes
 * from bind with all fields non-null.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;
import com.dalnobex.event.custom.EmptyStateLayout;

public final class FragmentQuizBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final FrameLayout rootView;

    @androidx.annotation.NonNull
    public final EmptyStateLayout emptyLayout;
    @androidx.annotation.NonNull
    public final AppCompatImageView imgQImage;
    @androidx.annotation.NonNull
    public final ConstraintLayout qContainer;
    @androidx.annotation.NonNull
    public final NestedScrollView quizContainer;
    @androidx.annotation.NonNull
    public final RadioGroup rgOptions;
    @androidx.annotation.NonNull
    public final RecyclerView rvOptions;
    @androidx.annotation.NonNull
    public final AppCompatTextView textQuestion;

    private FragmentQuizBinding(@androidx.annotation.NonNull FrameLayout rootView,
                                @androidx.annotation.NonNull EmptyStateLayout emptyLayout,
                                @androidx.annotation.NonNull AppCompatImageView imgQImage,
                                @androidx.annotation.NonNull ConstraintLayout qContainer,
                                @androidx.annotation.NonNull NestedScrollView quizContainer,
                                @androidx.annotation.NonNull RadioGroup rgOptions,
                                @androidx.annotation.NonNull RecyclerView rvOptions,
                                @androidx.annotation.NonNull AppCompatTextView textQuestion) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.imgQImage = imgQImage;
        this.qContainer = qContainer;
        this.quizContainer = quizContainer;
        this.rgOptions = rgOptions;
        this.rvOptions = rvOptions;
        this.textQuestion = textQuestion;
    }

    @Override
    @androidx.annotation.NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static FragmentQuizBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // With a null parent, the root is inflated without parent-derived layout params, so the
        // root's XML layout attributes are not applied. A caller that adds the view later must
        // supply params itself.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FragmentQuizBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's own root rather than the
        // parent. Passing parent still lets the root's layout params be built from it before the
        // optional addView below.
        View root = inflater.inflate(R.layout.fragment_quiz, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static FragmentQuizBinding bind(@androidx.annotation.NonNull View rootView) {
        // Any missing view breaks out of the block to report its ID.
        int id;
        // Checks run in this order, so when several views are missing only the first is reported.
        // For example, with both img_q_image and rv_options absent, the message names img_q_image.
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

            id = com.dalnobex.ifm2022.R.id.quiz_container;
            NestedScrollView quizContainer = ViewBindings.findChildViewById(rootView, id);
            if (quizContainer == null) {
                break missingId;
            }

            id = com.dalnobex.ifm2022.R.id.rg_options;
            RadioGroup rgOptions = ViewBindings.findChildViewById(rootView, id);
            if (rgOptions == null) {
                break missingId;
            }

            id = com.dalnobex.ifm2022.R.id.rv_options;
            RecyclerView rvOptions = ViewBindings.findChildViewById(rootView, id);
            if (rvOptions == null) {
                break missingId;
            }

            id = com.dalnobex.ifm2022.R.id.text_question;
            AppCompatTextView textQuestion = ViewBindings.findChildViewById(rootView, id);
            if (textQuestion == null) {
                break missingId;
            }
            // The cast expects the root to be a FrameLayout; another root type throws
            // ClassCastException.
            return new FragmentQuizBinding((FrameLayout) rootView, emptyLayout, imgQImage, qContainer, quizContainer, rgOptions, rvOptions, textQuestion);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name for the
        // message. It throws Resources.NotFoundException instead if the ID is unknown to these
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        // The method throws rather than returning null, so callers never receive a binding with a
        // missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
