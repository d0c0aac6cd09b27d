/*
 * Binds the fragment_gsm_term_and_condition layout to eight typed views under a LinearLayout root.
 * They include a WebViewScroll, a checkbox, a next control, error and prompt texts, a title, a
 * guide card and a content container. inflate creates the tree, and bind resolves each child in
 * order to build an immutable binding. bind throws on the first child it cannot find.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.webview.WebViewScroll;

import vn.selnozo.charginguikit.R;

public final class FragmentGsmTermAndConditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnNext is a TextView, so it is clickable only if the layout or caller makes it so.
   */
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final CardView cardViewGuide;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvNeedRead;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout viewContent;

  /**
   * webView is the WebViewScroll widget, so the layout must declare that class under this id for
   * the assignment in bind to hold.
   */
  @NonNull
  public final WebViewScroll webView;

  /**
   * Private and called only from bind after all eight lookups succeed, which guarantees every
   * field is non-null.
   */
  private FragmentGsmTermAndConditionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnNext, @NonNull CardView cardViewGuide,
      @NonNull AppCompatCheckBox checkbox, @NonNull TextView tvError, @NonNull TextView tvNeedRead,
      @NonNull TextView tvTitle, @NonNull RelativeLayout viewContent,
      @NonNull WebViewScroll webView) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cardViewGuide = cardViewGuide;
    this.checkbox = checkbox;
    this.tvError = tvError;
    this.tvNeedRead = tvNeedRead;
    this.tvTitle = tvTitle;
    this.viewContent = viewContent;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGsmTermAndConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so no parent supplies layout params to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGsmTermAndConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag defers attaching. When attachToParent is true, parent must be non-null for
    // the addView call.
    View root = inflater.inflate(R.layout.fragment_gsm_term_and_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGsmTermAndConditionBinding bind(@NonNull View rootView) {
    int id;
    // The block breaks at the first null lookup, leaving id on that view. For example, if checkbox
    // is missing, id is R.id.checkbox and neither tvError nor any later view is checked.
    missingId: {
      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // This id is snake case while the field is camel case, so the two spellings change
      // independently.
      id = R.id.card_view_guide;
      CardView cardViewGuide = ViewBindings.findChildViewById(rootView, id);
      if (cardViewGuide == null) {
        break missingId;
      }

      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvNeedRead;
      TextView tvNeedRead = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedRead == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewContent;
      RelativeLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.webView;
      WebViewScroll webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root throws ClassCastException.
      return new FragmentGsmTermAndConditionBinding((LinearLayout) rootView, btnNext, cardViewGuide,
          checkbox, tvError, tvNeedRead, tvTitle, viewContent, webView);
    }
    // getResourceName turns the integer id into a readable "package:type/entry" name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
