/*
 * Dagger subcomponent with @PerFragment scope that injects the authentication dialogs and the home
 * bottom sheets. It is created through ActivityComponent.plus(DialogFragmentModule), so it can use
 * every binding of the activity graph, including BaseActivity and Navigator, together with
 * DialogFragmentModule's own bindings. A @PerFragment binding is shared only within one instance
 * of this subcomponent.
 */
package com.dradalix.connect.di.component

import com.dradalix.connect.di.PerFragment
import com.dradalix.connect.di.module.DialogFragmentModule
import com.dradalix.connect.ui.authentication.dialogs.AccountOverlayDialog
import com.dradalix.connect.ui.authentication.dialogs.AuthenticationLogInOptionDialog
import com.dradalix.connect.ui.authentication.dialogs.AuthenticationSignupOptionDialog
import com.dradalix.connect.ui.authentication.dialogs.AuthenticationStopCreateAccountDialog
import com.dradalix.connect.ui.authentication.dialogs.VerificationDialog
import com.dradalix.connect.ui.common.ConnectBottomSheetDialog
import com.dradalix.connect.ui.common.SimChangedBottomSheetDialog
import com.dradalix.connect.ui.home.addressbook.filter.FilterBottomSheet
import com.dradalix.connect.ui.home.contactprofile.dialogs.DeleteContactBottomSheet
import com.dradalix.connect.ui.home.dialogs.HomeWelcomeDialog
import com.dradalix.connect.ui.home.hometaptomingo.recentmings.RecentMingsBottomSheet
import com.dradalix.connect.ui.home.ownprofileview.linkdetails.dialog.RemoveLinkBottomSheet
import dagger.Subcomponent

@PerFragment
@Subcomponent(modules = [(DialogFragmentModule::class)])
interface DialogFragmentComponent {

    fun inject(accountOverlayDialog: AccountOverlayDialog)

    fun inject(authenticationLogInOptionDialog: AuthenticationLogInOptionDialog)

    fun inject(authenticationSignupOptionDialog: AuthenticationSignupOptionDialog)

    fun inject(dialog: AuthenticationStopCreateAccountDialog)

    fun inject(verificationDialog: VerificationDialog)

    fun inject(connectBottomSheetDialog: ConnectBottomSheetDialog)

    fun inject(simChangedBottomSheetDialog: SimChangedBottomSheetDialog)

    fun inject(filterBottomSheet: FilterBottomSheet)

    fun inject(deleteContactBottomSheet: DeleteContactBottomSheet)

    fun inject(dialog: HomeWelcomeDialog)

    fun inject(recentMingsBottomSheet: RecentMingsBottomSheet)

    fun inject(removeLinkBottomSheet: RemoveLinkBottomSheet)
}
