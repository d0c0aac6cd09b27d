/*
 * Displays text in upper case using the locale from the context's configuration, leaving the
 * view's stored text unchanged.
 */
package com.eldarex.uikit.vsmswitch;

import android.content.Context;
import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

public class AllCapsTransformationMethod
    implements TransformationMethod {
  private Locale locale;

  public AllCapsTransformationMethod(Context context) {
    // The locale is read only once, so a later configuration change does not affect an existing
    // instance.
    locale = context.getResources().getConfiguration().locale;
  }

  @Override
  public CharSequence getTransformation(CharSequence source, View view) {
    // A null source gives null, and toString drops any spans, so styled text loses its styling.
    return source != null ? source.toString().toUpperCase(locale) : null;
  }

  /**
   * Focus changes need no handling because the transformation does not depend on focus.
   */
  @Override
  public void onFocusChanged(View view,
                             CharSequence source,
                             boolean focused,
                             int direction,
                             Rect previouslyFocusedRect) {
    // do nothing
  }
}
