package com.selnozo.companion.notification.ui.ecall.dialogHelper;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn
@GeneratedEntryPoint
@OriginatingElement
public interface DialogWhatIsEcallFragment_GeneratedInjector {
  void injectDialogWhatIsEcallFragment(DialogWhatIsEcallFragment fragment);
}
