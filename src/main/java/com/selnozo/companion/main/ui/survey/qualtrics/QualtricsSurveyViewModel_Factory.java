package com.selnozo.companion.main.ui.survey.qualtrics;

import android.content.Context;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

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
  private Provider<Context> contextProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public QualtricsSurveyViewModel get() {
    QualtricsSurveyViewModel instance = newInstance(contextProvider.get());
    // Set after construction because the error manager is a base view model field, not a
    // constructor argument.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static QualtricsSurveyViewModel newInstance(Context context) {
    return new QualtricsSurveyViewModel(context);
  }
}
