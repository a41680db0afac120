/*
 * Binds the add and remove buttons of the geo_fence_activity layout, whose root is a LinearLayout,
 * to typed fields. The inflate overloads create the layout and hand its root to bind. bind looks
 * up both buttons and throws a NullPointerException naming the first id it cannot find.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;

public final class GeoFenceActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addGeofencesButton;

  @NonNull
  public final Button removeGeofencesButton;

  /**
   * Private: instances come only from bind, after both buttons were found.
   */
  private GeoFenceActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button addGeofencesButton, @NonNull Button removeGeofencesButton) {
    this.rootView = rootView;
    this.addGeofencesButton = addGeofencesButton;
    this.removeGeofencesButton = removeGeofencesButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeoFenceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeoFenceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching to it; addView below does the attaching, and a
    // true flag with a null parent throws at that call.
    View root = inflater.inflate(R.layout.geo_fence_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeoFenceActivityBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      // add_geofences_button is checked first, so when both buttons are missing, only it is
      // reported.
      id = R.id.add_geofences_button;
      Button addGeofencesButton = ViewBindings.findChildViewById(rootView, id);
      if (addGeofencesButton == null) {
        break missingId;
      }

      id = R.id.remove_geofences_button;
      Button removeGeofencesButton = ViewBindings.findChildViewById(rootView, id);
      if (removeGeofencesButton == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the root of the given view is not a LinearLayout.
      return new GeoFenceActivityBinding((LinearLayout) rootView, addGeofencesButton,
          removeGeofencesButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
