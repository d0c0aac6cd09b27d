/*
 * Builds a NotificationViewModel from seven use cases. They fetch community messages, mark a
 * message read or unread, delete one message or all of them, and read or update the notification
 * setting. get resolves every provider and passes the results to newInstance, which is the only
 * place the constructor is called, so both paths produce the same wiring. Each view model receives
 * whatever instance each provider returns at the moment get runs.
 */
package com.selnozo.companion.feature.community.presentation.notification;

import com.selnozo.companion.feature.community.domain.usecases.DeleteAllCommunityMessageUseCase;
import com.selnozo.companion.feature.community.domain.usecases.DeleteCommunityMessageUseCase;
import com.selnozo.companion.feature.community.domain.usecases.GetCommunityMessageUseCase;
import com.selnozo.companion.feature.community.domain.usecases.GetNotificationSettingUseCase;
import com.selnozo.companion.feature.community.domain.usecases.MarkAsReadMessageUseCase;
import com.selnozo.companion.feature.community.domain.usecases.MarkAsUnreadMessageUseCase;
import com.selnozo.companion.feature.community.domain.usecases.UpdateNotificationSettingUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  /**
   * All seven provider fields must be non-null when get runs, because each one is dereferenced
   * without a check and a null field throws a NullPointerException.
   */
  private final Provider<GetCommunityMessageUseCase> getCommunityMessageUseCaseProvider;

  private final Provider<MarkAsReadMessageUseCase> markAsReadMessageUseCaseProvider;

  private final Provider<MarkAsUnreadMessageUseCase> markAsUnreadMessageUseCaseProvider;

  private final Provider<DeleteCommunityMessageUseCase> deleteCommunityMessageUseCaseProvider;

  private final Provider<DeleteAllCommunityMessageUseCase> deleteAllCommunityMessageUseCaseProvider;

  private final Provider<GetNotificationSettingUseCase> getNotificationSettingUseCaseProvider;

  private final Provider<UpdateNotificationSettingUseCase> updateNotificationSettingUseCaseProvider;

  public NotificationViewModel_Factory(Provider<GetCommunityMessageUseCase> getCommunityMessageUseCaseProvider, Provider<MarkAsReadMessageUseCase> markAsReadMessageUseCaseProvider, Provider<MarkAsUnreadMessageUseCase> markAsUnreadMessageUseCaseProvider, Provider<DeleteCommunityMessageUseCase> deleteCommunityMessageUseCaseProvider, Provider<DeleteAllCommunityMessageUseCase> deleteAllCommunityMessageUseCaseProvider, Provider<GetNotificationSettingUseCase> getNotificationSettingUseCaseProvider, Provider<UpdateNotificationSettingUseCase> updateNotificationSettingUseCaseProvider) {
    this.getCommunityMessageUseCaseProvider = getCommunityMessageUseCaseProvider;
    this.markAsReadMessageUseCaseProvider = markAsReadMessageUseCaseProvider;
    this.markAsUnreadMessageUseCaseProvider = markAsUnreadMessageUseCaseProvider;
    this.deleteCommunityMessageUseCaseProvider = deleteCommunityMessageUseCaseProvider;
    this.deleteAllCommunityMessageUseCaseProvider = deleteAllCommunityMessageUseCaseProvider;
    this.getNotificationSettingUseCaseProvider = getNotificationSettingUseCaseProvider;
    this.updateNotificationSettingUseCaseProvider = updateNotificationSettingUseCaseProvider;
  }

  @Override
  public NotificationViewModel get() {
    // Providers are read in constructor parameter order on every call. Each use case has a
    // distinct type, so a swapped argument fails to compile rather than miswiring silently. Adding
    // a dependency means changing the constructor, newInstance and this call together.
    return newInstance(getCommunityMessageUseCaseProvider.get(), markAsReadMessageUseCaseProvider.get(), markAsUnreadMessageUseCaseProvider.get(), deleteCommunityMessageUseCaseProvider.get(), deleteAllCommunityMessageUseCaseProvider.get(), getNotificationSettingUseCaseProvider.get(), updateNotificationSettingUseCaseProvider.get());
  }

  public static NotificationViewModel_Factory create(Provider<GetCommunityMessageUseCase> getCommunityMessageUseCaseProvider, Provider<MarkAsReadMessageUseCase> markAsReadMessageUseCaseProvider, Provider<MarkAsUnreadMessageUseCase> markAsUnreadMessageUseCaseProvider, Provider<DeleteCommunityMessageUseCase> deleteCommunityMessageUseCaseProvider, Provider<DeleteAllCommunityMessageUseCase> deleteAllCommunityMessageUseCaseProvider, Provider<GetNotificationSettingUseCase> getNotificationSettingUseCaseProvider, Provider<UpdateNotificationSettingUseCase> updateNotificationSettingUseCaseProvider) {
    return new NotificationViewModel_Factory(getCommunityMessageUseCaseProvider, markAsReadMessageUseCaseProvider, markAsUnreadMessageUseCaseProvider, deleteCommunityMessageUseCaseProvider, deleteAllCommunityMessageUseCaseProvider, getNotificationSettingUseCaseProvider, updateNotificationSettingUseCaseProvider);
  }

  /**
   * This is a static entry point that builds the view model directly from seven ready instances,
   * bypassing the providers entirely.
   */
  public static NotificationViewModel newInstance(
      GetCommunityMessageUseCase getCommunityMessageUseCase,
      MarkAsReadMessageUseCase markAsReadMessageUseCase,
      MarkAsUnreadMessageUseCase markAsUnreadMessageUseCase,
      DeleteCommunityMessageUseCase deleteCommunityMessageUseCase,
      DeleteAllCommunityMessageUseCase deleteAllCommunityMessageUseCase,
      GetNotificationSettingUseCase getNotificationSettingUseCase,
      UpdateNotificationSettingUseCase updateNotificationSettingUseCase) {
    return new NotificationViewModel(getCommunityMessageUseCase, markAsReadMessageUseCase, markAsUnreadMessageUseCase, deleteCommunityMessageUseCase, deleteAllCommunityMessageUseCase, getNotificationSettingUseCase, updateNotificationSettingUseCase);
  }
}
