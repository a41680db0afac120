/*
 * Binds the fav_ex_item_view layout, rooted at a CardView, to typed fields for two images, two
 * RelativeLayouts and two text views. inflate builds the view tree and passes the root to bind,
 * which checks the six child ids in a fixed order. The binding is built only when all six resolve.
 * The first missing one stops the checks and is reported by resource name in a
 * NullPointerException.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;

public final class FavExItemViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imgExhibitor;

  @NonNull
  public final AppCompatImageView imgTitleIcon;

  /**
   * A RelativeLayout here, not the ConstraintLayout used for item_view in the exhibitor bindings,
   * so code working across these bindings cannot treat itemView as one type.
   */
  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final AppCompatTextView textCountry;

  @NonNull
  public final AppCompatTextView textExName;

  private FavExItemViewBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imgExhibitor, @NonNull AppCompatImageView imgTitleIcon,
      @NonNull RelativeLayout itemView, @NonNull RelativeLayout layoutContent,
      @NonNull AppCompatTextView textCountry, @NonNull AppCompatTextView textExName) {
    this.rootView = rootView;
    this.imgExhibitor = imgExhibitor;
    this.imgTitleIcon = imgTitleIcon;
    this.itemView = itemView;
    this.layoutContent = layoutContent;
    this.textCountry = textCountry;
    this.textExName = textExName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FavExItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavExItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fav_ex_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavExItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.dalnobex.ifm2022.R.id.img_exhibitor;
      AppCompatImageView imgExhibitor = ViewBindings.findChildViewById(rootView, id);
      if (imgExhibitor == null) {
        break missingId;
      }

      id = R.id.img_title_icon;
      AppCompatImageView imgTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTitleIcon == null) {
        break missingId;
      }

      // The lookup result is cast to RelativeLayout on assignment; a view with this id of another
      // class throws ClassCastException instead of the missing-view error.
      id = com.dalnobex.ifm2022.R.id.item_view;
      RelativeLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_country;
      AppCompatTextView textCountry = ViewBindings.findChildViewById(rootView, id);
      if (textCountry == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.text_ex_name;
      AppCompatTextView textExName = ViewBindings.findChildViewById(rootView, id);
      if (textExName == null) {
        break missingId;
      }

      // Built only after all six lookups succeed; the CardView cast of the root is checked here,
      // last.
      return new FavExItemViewBinding((CardView) rootView, imgExhibitor, imgTitleIcon, itemView,
          layoutContent, textCountry, textExName);
    }
    // A layout that is missing text_country but contains the four earlier ids reports
    // text_country.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
