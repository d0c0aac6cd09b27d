/*
 * Dagger factory that builds a QualtricsSurveyViewModel from a Context and then sets its error
 * manager through BaseViewModel_MembersInjector. Every get call queries both providers and
 * constructs a new view model, so any reuse of the dependencies depends on how those providers are
 * scoped.
 */
package com.selnozo.companion.main.ui.survey.qualtrics;

import android.content.Context;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class QualtricsSurveyViewModel_Factory implements Factory<QualtricsSurveyViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public QualtricsSurveyViewModel_Factory(Provider<Context> contextProvider, Provider<IErrorManager> errorManagerProvider) {
    this.contextProvider = contextProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public QualtricsSurveyViewModel get() {
    // The error manager is a base-class member set after this constructor returns, so the
    // QualtricsSurveyViewModel constructor does not receive it.
    QualtricsSurveyViewModel instance = newInstance(contextProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static QualtricsSurveyViewModel_Factory create(Provider<Context> contextProvider, Provider<IErrorManager> errorManagerProvider) {
    return new QualtricsSurveyViewModel_Factory(contextProvider, errorManagerProvider);
  }

  // Bare construction with no member injection; a caller that uses it directly must set the error
  // manager itself.
  public static QualtricsSurveyViewModel newInstance(Context context) {
    return new QualtricsSurveyViewModel(context);
  }
}
