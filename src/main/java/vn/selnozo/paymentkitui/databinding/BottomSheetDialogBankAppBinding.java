/*
 * Binds the bottom_sheet_dialog_bank_app layout to a holder for its LinearLayout root and three
 * required child views: a BaseRecyclerView, a VFSearchView and a LinearLayout. inflate builds the
 * views and passes the root to bind, which looks up each child by id among the root's descendants.
 * The holder is created only if all three are found; otherwise bind throws with the resource name
 * of the missing view.
 */
package vn.selnozo.paymentkitui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.VFSearchView;
import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;

import vn.selnozo.paymentkitui.R;

public final class BottomSheetDialogBankAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseRecyclerView rcvBank;

  @NonNull
  public final VFSearchView searchView;

  @NonNull
  public final LinearLayout viewEmpty;

  private BottomSheetDialogBankAppBinding(@NonNull LinearLayout rootView,
      @NonNull BaseRecyclerView rcvBank, @NonNull VFSearchView searchView,
      @NonNull LinearLayout viewEmpty) {
    this.rootView = rootView;
    this.rcvBank = rcvBank;
    this.searchView = searchView;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogBankAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogBankAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view manually, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_bank_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogBankAppBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the exception.
    int id;
    // Lookups run in the order rcv_bank, search_view, view_empty and stop at the first miss, so
    // with several views missing only the earliest is reported.
    missingId: {
      id = R.id.rcv_bank;
      BaseRecyclerView rcvBank = ViewBindings.findChildViewById(rootView, id);
      if (rcvBank == null) {
        break missingId;
      }

      id = R.id.search_view;
      VFSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.view_empty;
      LinearLayout viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // Reached only when every child was found; the cast assumes the layout root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new BottomSheetDialogBankAppBinding((LinearLayout) rootView, rcvBank, searchView,
          viewEmpty);
    }
    // Turns the numeric id into its full package:type/name form so the message names the view in
    // readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
