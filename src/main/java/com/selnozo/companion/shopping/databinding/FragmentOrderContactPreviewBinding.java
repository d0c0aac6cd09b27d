/*
 * Binds the fragment_order_contact_preview layout: a RelativeLayout root with a VFIconTextButton,
 * an ExpandableLayout and a PDFView. The inflate overloads create the tree and pass it to bind.
 * bind finds the three children in a fixed order and throws at the first absent one, so no binding
 * exists without all four views.
 */
package com.selnozo.companion.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.selnozo.companion.core.base.ui.widget.VFIconTextButton;
import com.selnozo.companion.shopping.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class FragmentOrderContactPreviewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final VFIconTextButton btnDownload;

  public final ExpandableLayout viewAction;

  public final PDFView viewPDF;

  /**
   * Private, so bind is the only way to obtain an instance.
   */
  private FragmentOrderContactPreviewBinding(RelativeLayout rootView,
      VFIconTextButton btnDownload, ExpandableLayout viewAction,
      PDFView viewPDF) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.viewAction = viewAction;
    this.viewPDF = viewPDF;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentOrderContactPreviewBinding inflate(LayoutInflater inflater) {
    // Uses a null parent and no attaching, so no container supplies layout parameters.
    return inflate(inflater, null, false);
  }

  public static FragmentOrderContactPreviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so this call returns the layout root. When attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_order_contact_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentOrderContactPreviewBinding bind(View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The order decides which id the exception names. With both viewAction and viewPDF absent,
      // it reports viewAction and never searches for viewPDF.
      id = R.id.btnDownload;
      VFIconTextButton btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.viewAction;
      ExpandableLayout viewAction = ViewBindings.findChildViewById(rootView, id);
      if (viewAction == null) {
        break missingId;
      }

      id = R.id.viewPDF;
      PDFView viewPDF = ViewBindings.findChildViewById(rootView, id);
      if (viewPDF == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a RelativeLayout.
      return new FragmentOrderContactPreviewBinding((RelativeLayout) rootView, btnDownload,
          viewAction, viewPDF);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
