/*
 * Binds the dummy_filter_layout layout, a ConstraintLayout holding two RecyclerViews with their
 * text labels, a name text and a close control. As in the other bindings, inflate produces the
 * tree and bind validates it. bind takes parentLayout from the root itself and looks up every
 * other view by id, returning an instance only if all are present.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnobex.event.R;

public final class DummyFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView imgClose;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final RecyclerView rvCertificates;

  @NonNull
  public final RecyclerView rvPriviliges;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView txtCertificates;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final TextView txtPriviliges;

  /**
   * Reached only from bind, with every argument already checked. parentLayout is the same object
   * as rootView.
   */
  private DummyFilterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView imgClose, @NonNull ConstraintLayout parentLayout,
      @NonNull RecyclerView rvCertificates, @NonNull RecyclerView rvPriviliges,
      @NonNull TextView textView3, @NonNull TextView txtCertificates,
      @NonNull AppCompatTextView txtName, @NonNull TextView txtPriviliges) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.parentLayout = parentLayout;
    this.rvCertificates = rvCertificates;
    this.rvPriviliges = rvPriviliges;
    this.textView3 = textView3;
    this.txtCertificates = txtCertificates;
    this.txtName = txtName;
    this.txtPriviliges = txtPriviliges;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument inflate with a null parent and attachToParent false, so the result
   * stays detached.
   */
  @NonNull
  public static DummyFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. Attachment happens through addView, so attachToParent true with a
   * null parent throws NullPointerException.
   */
  @NonNull
  public static DummyFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dummy_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DummyFilterLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    missingId: {
      // The id of imgClose comes from com.dalnobex.ifm2022.R and resolves to an AppCompatTextView.
      // A null result breaks out at once, skipping every later lookup.
      id = com.dalnobex.ifm2022.R.id.img_close;
      AppCompatTextView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // No lookup for parentLayout, since it is the root cast to ConstraintLayout. A root of
      // another type throws ClassCastException here, after imgClose was found.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      // rv_certificates, textView3 and txt_certificates use the imported com.dalnobex.event.R, and
      // the remaining ids use com.dalnobex.ifm2022.R.
      id = R.id.rv_certificates;
      RecyclerView rvCertificates = ViewBindings.findChildViewById(rootView, id);
      if (rvCertificates == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.rv_priviliges;
      RecyclerView rvPriviliges = ViewBindings.findChildViewById(rootView, id);
      if (rvPriviliges == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.txt_certificates;
      TextView txtCertificates = ViewBindings.findChildViewById(rootView, id);
      if (txtCertificates == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.txt_name;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = com.dalnobex.ifm2022.R.id.txt_priviliges;
      TextView txtPriviliges = ViewBindings.findChildViewById(rootView, id);
      if (txtPriviliges == null) {
        break missingId;
      }

      // rootView is cast again for the private field and refers to the same object as
      // parentLayout.
      return new DummyFilterLayoutBinding((ConstraintLayout) rootView, imgClose, parentLayout,
          rvCertificates, rvPriviliges, textView3, txtCertificates, txtName, txtPriviliges);
    }
    // id is the failed lookup's id. Lookups stop at the first null, so with textView3 and txt_name
    // both missing, only textView3 appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
