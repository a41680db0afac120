/*
 * Binds the interest selection dialog card: cancel and OK buttons, a search field with a clear
 * button, a progress bar, a recycler view, a toolbar row, a footer and a text label. inflate loads
 * the layout and forwards its root to bind. bind looks up nine children by id and throws
 * NullPointerException naming the first missing one. Callers then reach the views through the
 * final fields and get the CardView from getRoot.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;

public final class InterestSelectDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final AppCompatEditText editSearch;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final AppCompatImageButton imgClear;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlToolbar;

  /**
   * Found under the platform id android.R.id.text1 rather than an app id, so the layout must give
   * that id to an AppCompatTextView for bind to succeed.
   */
  @NonNull
  public final AppCompatTextView text1;

  private InterestSelectDialogBinding(@NonNull CardView rootView, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnOk, @NonNull AppCompatEditText editSearch,
      @NonNull LinearLayout footer, @NonNull AppCompatImageButton imgClear,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlToolbar, @NonNull AppCompatTextView text1) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.editSearch = editSearch;
    this.footer = footer;
    this.imgClear = imgClear;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.rlToolbar = rlToolbar;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InterestSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InterestSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the CardView root; a true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.interest_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InterestSelectDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    missingId: {
      // Nine lookups run in field order with id reassigned before each, so if btn_ok and footer
      // were both missing, the message would name btn_ok, the earlier of the two.
      id = com.dalnobex.ifm2022.R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.edit_search;
      AppCompatEditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.img_clear;
      AppCompatImageButton imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      // Because this is a platform id, a missing label makes getResourceName report it in the
      // android package, as android:id/text1.
      id = android.R.id.text1;
      AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views; the CardView cast throws
      // ClassCastException for any other root type.
      return new InterestSelectDialogBinding((CardView) rootView, btnCancel, btnOk, editSearch,
          footer, imgClear, progressBar, recyclerView, rlToolbar, text1);
    }
    // Runs only after a break; getResourceName itself throws Resources.NotFoundException if id
    // does not name a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
