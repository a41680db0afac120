/*
 * Holds references to the activity_voting layout: next and previous buttons, a LinearLayout
 * footer, a ConstraintLayout header, a MyViewPager, and page-count and subject text views under a
 * ConstraintLayout root. Callers inflate the layout or pass an existing root to bind, which
 * resolves the seven children in a fixed order. If any child is absent, bind throws a
 * NullPointerException that names the first missing id, so a returned binding never holds a null
 * field.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;
import com.dalnobex.event.custom.MyViewPager;

public final class ActivityVotingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatButton btnPrev;

  /**
   * Found by id below the root, not taken from the root itself, so it must exist as a separate
   * element in the layout.
   */
  @NonNull
  public final LinearLayout layoutFooter;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final MyViewPager myViewPager;

  @NonNull
  public final AppCompatTextView textPageCount;

  @NonNull
  public final AppCompatTextView textSubject;

  /**
   * Reached only after every lookup has succeeded, so every argument is a real view.
   */
  private ActivityVotingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull AppCompatButton btnPrev,
      @NonNull LinearLayout layoutFooter, @NonNull ConstraintLayout layoutHeader,
      @NonNull MyViewPager myViewPager, @NonNull AppCompatTextView textPageCount,
      @NonNull AppCompatTextView textSubject) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.layoutFooter = layoutFooter;
    this.layoutHeader = layoutHeader;
    this.myViewPager = myViewPager;
    this.textPageCount = textPageCount;
    this.textSubject = textSubject;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVotingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, which skips the addView branch.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVotingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root that bind casts; attaching
    // is done by hand after that and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_voting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVotingBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that a break leaves it naming the view that failed.
    int id;
    // The block stops at the first break. If, say, both btn_prev and text_subject are missing,
    // btn_next passes, btn_prev breaks, and only btn_prev appears in the message.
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
      // Typed as the custom MyViewPager; a view of another class under this id throws
      // ClassCastException instead of reaching the null check.
      MyViewPager myViewPager = ViewBindings.findChildViewById(rootView, id);
      if (myViewPager == null) {
        break missingId;
      }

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

      // Throws ClassCastException if the layout root is not a ConstraintLayout, even after every
      // child was found.
      return new ActivityVotingBinding((ConstraintLayout) rootView, btnNext, btnPrev, layoutFooter,
          layoutHeader, myViewPager, textPageCount, textSubject);
    }
    // getResourceName gives the full package:id/name form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
