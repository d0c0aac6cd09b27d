/*
 * Binds the invoice dashboard layout, a RelativeLayout root holding a VfTabLayout and a
 * ViewPager2. inflate creates the tree and passes it to bind, which casts the root and looks up
 * the two children by ID, throwing a NullPointerException that names the first missing one.
 */
package vn.selnozo.paymentkitui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selnozo.companion.core.base.ui.widget.tablayout.VfTabLayout;

import vn.selnozo.paymentkitui.R;

public final class FragmentInvoiceDashBoardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the private root: bind assigns it from the cast root, not from a lookup.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final VfTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentInvoiceDashBoardBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layout, @NonNull VfTabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.layout = layout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoiceDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; parent only supplies layout params, and
    // attachToParent true requires parent to be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_invoice_dash_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoiceDashBoardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only tab_layout and view_pager can break out of this block; a root that is not a
    // RelativeLayout fails at the cast first with ClassCastException.
    missingId: {
      // The root is cast rather than searched for, because findChildViewById looks below the root,
      // not at it.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.tab_layout;
      VfTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentInvoiceDashBoardBinding((RelativeLayout) rootView, layout, tabLayout,
          viewPager);
    }
    // id holds the last ID set before the break, which is the missing view's, so its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
