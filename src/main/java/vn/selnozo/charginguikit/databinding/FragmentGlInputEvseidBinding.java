/*
 * Binds the four children of the fragment_gl_input_evseid layout, under a RelativeLayout root, to
 * typed fields. inflate creates the tree and passes its root to bind, which throws on the first
 * missing id and otherwise returns an instance whose fields never change.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.CustomEditTextItem;

import vn.selnozo.charginguikit.R;

public final class FragmentGlInputEvseidBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView btnSearch;

  @NonNull
  public final CardView cardView;

  /**
   * Typed as the companion CustomEditTextItem class, so a view with the edtEvseId id must be that
   * class or a subclass, or the lookup throws a ClassCastException.
   */
  @NonNull
  public final CustomEditTextItem edtEvseId;

  @NonNull
  public final AppCompatTextView tvWhere;

  private FragmentGlInputEvseidBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btnSearch, @NonNull CardView cardView,
      @NonNull CustomEditTextItem edtEvseId, @NonNull AppCompatTextView tvWhere) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.cardView = cardView;
    this.edtEvseId = edtEvseId;
    this.tvWhere = tvWhere;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlInputEvseidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches the view itself; the view is added to parent afterwards when
   * attachToParent is true. That case needs a non-null parent.
   */
  @NonNull
  public static FragmentGlInputEvseidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gl_input_evseid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlInputEvseidBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checked in the order btnSearch, cardView, edtEvseId, tvWhere. The error names the first of
    // these that is absent.
    missingId: {
      id = R.id.btnSearch;
      AppCompatTextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.edtEvseId;
      CustomEditTextItem edtEvseId = ViewBindings.findChildViewById(rootView, id);
      if (edtEvseId == null) {
        break missingId;
      }

      id = R.id.tvWhere;
      AppCompatTextView tvWhere = ViewBindings.findChildViewById(rootView, id);
      if (tvWhere == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout fails with a ClassCastException if the layout's root is
      // another class.
      return new FragmentGlInputEvseidBinding((RelativeLayout) rootView, btnSearch, cardView,
          edtEvseId, tvWhere);
    }
    // The message carries the name getResourceName gives for id, such as "<package>:id/tvWhere"
    // when only tvWhere is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
