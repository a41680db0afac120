/*
 * Gives typed access to filter_layout, a LinearLayout row with previous and next image buttons and
 * a filter text. Both inflate overloads end in bind. bind resolves the buttons and the text by id
 * and takes the root itself as layoutFilter. It then either returns the binding or throws, naming
 * the first missing child.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;

public final class FilterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton btnNext;

  @NonNull
  public final AppCompatImageButton btnPrev;

  /**
   * Refers to the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final AppCompatTextView textFilter;

  private FilterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton btnNext, @NonNull AppCompatImageButton btnPrev,
      @NonNull LinearLayout layoutFilter, @NonNull AppCompatTextView textFilter) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.layoutFilter = layoutFilter;
    this.textFilter = textFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // btn_next is checked before btn_prev, so a layout lacking both reports btn_next.
    missingId: {
      id = com.dalnobex.ifm2022.R.id.btn_next;
      AppCompatImageButton btnNext = ViewBindings.findChildViewById(rootView,
          com.dalnobex.ifm2022.R.id.btn_next);
      if (btnNext == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.btn_prev;
      AppCompatImageButton btnPrev = ViewBindings.findChildViewById(rootView,
          com.dalnobex.ifm2022.R.id.btn_prev);
      if (btnPrev == null) {
        break missingId;
      }

      // Assigned from the root with no lookup and no change to id. If the root is not a
      // LinearLayout, the cast throws ClassCastException before text_filter is searched.
      LinearLayout layoutFilter = (LinearLayout) rootView;

      id = com.dalnobex.ifm2022.R.id.text_filter;
      AppCompatTextView textFilter = ViewBindings.findChildViewById(rootView,
          com.dalnobex.ifm2022.R.id.text_filter);
      if (textFilter == null) {
        break missingId;
      }

      return new FilterLayoutBinding((LinearLayout) rootView, btnNext, btnPrev, layoutFilter,
          textFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
