/*
 * Binds the lead_prod_interest_item_view layout, a ConstraintLayout root holding one checkbox. The
 * inflate overloads load the layout and pass it to bind, which finds the checkbox by ID and throws
 * a NullPointerException naming that ID if it is absent.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;

/**
 * Two references only: the root and the single checkbox that bind requires.
 */
public final class LeadProdInterestItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkExProduct;

  private LeadProdInterestItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkExProduct) {
    this.rootView = rootView;
    this.checkExProduct = checkExProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeadProdInterestItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeadProdInterestItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent is used only for layout parameters and the explicit
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.lead_prod_interest_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeadProdInterestItemViewBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here can only mean check_ex_product is missing.
    missingId: {
      id = com.dalnobex.ifm2022.R.id.check_ex_product;
      AppCompatCheckBox checkExProduct = ViewBindings.findChildViewById(rootView, id);
      if (checkExProduct == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException.
      return new LeadProdInterestItemViewBinding((ConstraintLayout) rootView, checkExProduct);
    }
    // getResourceName converts the failed ID to its resource name so the message identifies the
    // view by name rather than number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
