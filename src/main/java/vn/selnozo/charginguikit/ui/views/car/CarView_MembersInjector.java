/*
 * Member injector for CarView: injectMembers has an empty body, and the static injectGson writes
 * the given Gson straight into the view's gson field, which must therefore be visible to this
 * package.
 */
package vn.selnozo.charginguikit.ui.views.car;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CarView_MembersInjector implements MembersInjector<CarView> {
  @Override
  public void injectMembers(CarView instance) {
  }

  public static void injectGson(CarView instance, Gson gson) {
    instance.gson = gson;
  }
}
