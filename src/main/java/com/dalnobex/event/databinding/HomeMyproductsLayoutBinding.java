/*
 * Gives typed access to the views of R.layout.home_myproducts_layout: inflate builds the tree,
 * bind resolves each required child, and the private constructor keeps them in final fields.
 * exToolsLayout is the root cast to ConstraintLayout, not a separate child. Lookups run recycler
 * view, title text, then view-all text, and the first one that fails stops bind with a
 * NullPointerException.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;
import com.dalnobex.event.utils.StatefulRecyclerView;

public final class HomeMyproductsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout exToolsLayout;

  @NonNull
  public final StatefulRecyclerView homeRecyclerviewProducts;

  @NonNull
  public final AppCompatTextView textMyProducts;

  @NonNull
  public final AppCompatTextView textViewAllProducts;

  private HomeMyproductsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout exToolsLayout,
      @NonNull StatefulRecyclerView homeRecyclerviewProducts,
      @NonNull AppCompatTextView textMyProducts, @NonNull AppCompatTextView textViewAllProducts) {
    this.rootView = rootView;
    this.exToolsLayout = exToolsLayout;
    this.homeRecyclerviewProducts = homeRecyclerviewProducts;
    this.textMyProducts = textMyProducts;
    this.textViewAllProducts = textViewAllProducts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMyproductsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMyproductsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.home_myproducts_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMyproductsLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      ConstraintLayout exToolsLayout = (ConstraintLayout) rootView;

      // This ID is taken from the com.dalnobex.ifm2022 R class while text_my_products uses the
      // imported one; each lookup matches only if the inflated layout carries that integer.
      id = com.dalnobex.ifm2022.R.id.home_recyclerview_products;
      StatefulRecyclerView homeRecyclerviewProducts = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerviewProducts == null) {
        break missingId;
      }

      id = R.id.text_my_products;
      AppCompatTextView textMyProducts = ViewBindings.findChildViewById(rootView, id);
      if (textMyProducts == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_view_all_products;
      AppCompatTextView textViewAllProducts = ViewBindings.findChildViewById(rootView, id);
      if (textViewAllProducts == null) {
        break missingId;
      }

      return new HomeMyproductsLayoutBinding((ConstraintLayout) rootView, exToolsLayout,
          homeRecyclerviewProducts, textMyProducts, textViewAllProducts);
    }
    // Reached only by break, with id set to the failed lookup's ID, so a missing text_my_products
    // yields a message naming that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
