package com.selnozo.companion.redeempopup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = RedeemHonoredMemberDialogViewModel.class
)
public final class RedeemHonoredMemberDialogViewModel_HiltModules
{
    /**
     * An empty module installed in the activity-retained component.
     */
    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static abstract class BindsModule
    {
    }

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public static final class KeyModule
    {
        /**
         * Always returns true. The value itself carries no data.
         */
        public static boolean provide() {
            return true;
        }
    }
}
