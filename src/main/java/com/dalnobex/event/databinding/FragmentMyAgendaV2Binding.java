/*
 * Binds the fragment_my_agenda_v2 layout, a CoordinatorLayout root with a single ViewPager2 child.
 * inflate creates the view tree and bind finds the pager by id, returning a binding only when it
 * exists. Both the pager and the root are therefore non-null on any instance.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dalnobex.event.R;

public final class FragmentMyAgendaV2Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ViewPager2 viewpager;

  private FragmentMyAgendaV2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAgendaV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container for layout params; the caller adds getRoot() wherever
    // it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAgendaV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_agenda_v2, parent, false);
    // addView needs a non-null parent here. The false passed to inflate above keeps the result as
    // the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAgendaV2Binding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // With a single lookup, the error path can only report the viewpager id.
    missingId: {
      id = com.dalnobex.ifm2022.R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root cast runs only after the pager is found, so a wrong root type throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentMyAgendaV2Binding((CoordinatorLayout) rootView, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
