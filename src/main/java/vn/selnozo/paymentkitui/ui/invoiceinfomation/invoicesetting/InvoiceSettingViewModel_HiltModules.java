package vn.selnozo.paymentkitui.ui.invoiceinfomation.invoicesetting;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
        topLevelClass = InvoiceSettingViewModel.class
)
public final class InvoiceSettingViewModel_HiltModules {
    @Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule {
    }

    @Module
    @InstallIn({SingletonComponent.class})
    public static final class KeyModule {
        // Always returns true and takes no input.
        public static boolean provide() {
            return true;
        }
    }
}
