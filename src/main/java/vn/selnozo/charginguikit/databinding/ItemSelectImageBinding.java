/*
 * Declares the data-binding type for the select image item, which holds an ImageView and a
 * LottieAnimationView. Both inflate overloads route through ViewDataBinding.inflateInternal for
 * item_select_image. The three-argument form supplies DataBindingUtil's default component, so
 * callers need not pass one.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import vn.selnozo.charginguikit.R;

public abstract class ItemSelectImageBinding extends ViewDataBinding {
  public final ImageView imageSelect;

  public final LottieAnimationView loadingView;

  protected ItemSelectImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageSelect, LottieAnimationView loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSelect = imageSelect;
    this.loadingView = loadingView;
  }

  @NonNull
  public static ItemSelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike the view-binding classes, attachToParent is passed straight through, so attaching is
    // left to the data binding runtime.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_select_image, parent, attachToParent, component);
  }
}
