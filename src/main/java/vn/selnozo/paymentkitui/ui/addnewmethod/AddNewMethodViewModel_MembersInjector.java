package vn.selnozo.paymentkitui.ui.addnewmethod;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Declares no injection methods of its own.
 */
@QualifierMetadata
@DaggerGenerated
public final class AddNewMethodViewModel_MembersInjector implements MembersInjector<AddNewMethodViewModel> {
}
