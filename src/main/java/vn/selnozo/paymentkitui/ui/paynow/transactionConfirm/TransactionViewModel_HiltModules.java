package vn.selnozo.paymentkitui.ui.paynow.transactionConfirm;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(topLevelClass = TransactionViewModel.class)
public final class TransactionViewModel_HiltModules {
    /**
     * Declares no bindings. It only installs an empty module in ViewModelComponent.
     */
    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
    }

    @dagger.Module
    @InstallIn({SingletonComponent.class})
    public static final class KeyModule {
        // Constant true, installed in SingletonComponent. The value never varies, so only the
        // binding's presence carries meaning.
        public static boolean provide() {
            return true;
        }
    }
}
