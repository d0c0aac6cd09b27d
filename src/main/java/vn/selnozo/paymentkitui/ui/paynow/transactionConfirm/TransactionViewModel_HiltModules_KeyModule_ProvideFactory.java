package vn.selnozo.paymentkitui.ui.paynow.transactionConfirm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class TransactionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    /**
     * Always true, because KeyModule.provide returns a constant. get boxes it on every call.
     */
    public static boolean provideValue() {
        return TransactionViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return provideValue();
    }

    /**
     * Holds one shared factory, created only when this holder class is first loaded.
     */
    private static final class InstanceHolder {
        private static final TransactionViewModel_HiltModules_KeyModule_ProvideFactory instance = new TransactionViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
