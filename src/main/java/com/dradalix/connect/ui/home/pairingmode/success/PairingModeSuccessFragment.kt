/*
 * Shows the result screen after a pairing attempt and then returns to the home tap screen on its
 * own. The arguments come from the companion factories and hold a PairingResult, plus the paired
 * UserProfiles on success. bindData reads them, builds the navigation runnable and only then calls
 * decorateViews, which plays the status animation and posts that runnable on the handler after a
 * delay. On success the partner's profile is shown and, if the session user's export flag is 1,
 * WRITE_CONTACTS is checked or requested before the partner is saved to the device contacts.
 */
package com.dradalix.connect.ui.home.pairingmode.success

import android.Manifest
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import com.dradalix.connect.R
import com.dradalix.connect.base.base.BaseFragment
import com.dradalix.connect.data.model.response.UserProfiles
import com.dradalix.connect.di.component.FragmentComponent
import com.dradalix.connect.ui.home.HomeActivity
import com.dradalix.connect.ui.home.hometaptomingo.HomeTapToDradalixFragment
import com.dradalix.connect.util.ContactsRetriever
import com.dradalix.connect.util.DebugLog
import com.dradalix.connect.util.getCityAndCountry
import com.dradalix.connect.util.loadCircle
import com.dradalix.connect.util.loadDrawable
import com.dradalix.connect.util.loadRounded
import com.dradalix.connect.util.makeStatusBarTransparent
import kotlinx.android.synthetic.main.fragment_pairing_mode_success.*
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

class PairingModeSuccessFragment : BaseFragment(), EasyPermissions.PermissionCallbacks {

    private var connectedUser: UserProfiles? = null

    companion object {
        private const val BUNDLE_RESULT = "BUNDLE_RESULT"

        private const val BUNDLE_USER = "BUNDLE_USER"

        /**
         * The success bundle always pairs the user with PAIRING_SUCCESS, because bindData reads
         * BUNDLE_USER only for that result.
         */
        fun createBundle(user: UserProfiles): Bundle {
            val bundle = Bundle()
            bundle.putSerializable(BUNDLE_USER, user)
            bundle.putSerializable(BUNDLE_RESULT, PairingResult.PAIRING_SUCCESS)
            return bundle
        }

        /**
         * No user is stored here, so connectedUser stays null and bindConnectedUserData is never
         * called on failure.
         */
        fun createBundleFailure(): Bundle {
            val bundle = Bundle()
            bundle.putSerializable(BUNDLE_RESULT, PairingResult.PAIRING_FAILURE)
            return bundle
        }
    }

    /**
     * handler, pairingResult and runnable are assigned only in bindData; decorateViews and
     * onDestroy rely on them being set.
     */
    private lateinit var handler: Handler
    private lateinit var pairingResult: PairingResult
    private lateinit var runnable: Runnable

    override fun createLayout(): Int {
        return R.layout.fragment_pairing_mode_success
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun bindData() {
        makeStatusBarTransparent(requireActivity(), false)
        toolbar.showToolbar(false)
        toolbar.showBackButton(false)
        arguments?.let {
            // The cast expects a bundle built by createBundle or createBundleFailure.
            pairingResult = it.getSerializable(BUNDLE_RESULT) as PairingResult
            if (pairingResult == PairingResult.PAIRING_SUCCESS) {
                connectedUser = it.getSerializable(BUNDLE_USER) as UserProfiles
            }
        }
        // Callbacks posted here run on the looper of the thread that calls bindData.
        handler = Handler(Looper.myLooper()!!)
        // Both branches open HomeActivity on HomeTapToDradalixFragment and differ only in the
        // NavigatedFrom value; byFinishingAll closes the current activity stack, so back does not
        // return to this screen.
        runnable = Runnable {
            run {
                if (pairingResult == PairingResult.PAIRING_SUCCESS) {
                    navigator.loadActivity(HomeActivity::class.java, HomeTapToDradalixFragment::class.java)
                        .addBundle(HomeTapToDradalixFragment.createBundle(HomeTapToDradalixFragment.NavigatedFrom.SUCCESSFUL_CONNECTION))
                        .addBundle(HomeTapToDradalixFragment.createBundle(true))
                        .byFinishingAll()
                        .start()
                } else {
                    navigator.loadActivity(HomeActivity::class.java, HomeTapToDradalixFragment::class.java)
                        .addBundle(HomeTapToDradalixFragment.createBundle(HomeTapToDradalixFragment.NavigatedFrom.FAILURE_CONNECTION))
                        .addBundle(HomeTapToDradalixFragment.createBundle(true))
                        .byFinishingAll()
                        .start()
                }
            }
        }
        // Must follow the handler and runnable assignments, because decorateViews posts the
        // runnable.
        decorateViews()
        setUpViewListener()
        if (pairingResult == PairingResult.PAIRING_SUCCESS) {
            bindConnectedUserData()
        }
    }

    /*
   * Add connected user data for success screen
   */
    private fun bindConnectedUserData() {
        connectedUser?.let { user ->
            user.horizontal_image?.let {
                ivBackground.loadRounded(
                    it,
                    resources.getDimension(R.dimen._18dp).toInt()
                )
            }
            ivUserprofile.loadCircle(user.profile_image)
            txtUserName.text = user.user_name
            // The first social link of type "Location" wins; its value is parsed by
            // ContactsRetriever and reduced to city and country text, and without such a link the
            // plain city field is shown.
            val location = user.social_links?.firstOrNull { socialLink ->
                socialLink.social_type == "Location"
            }
            location?.let {
                val locationJson =
                    it.value?.let { value -> ContactsRetriever.locationStringToJson(value) }
                txtUserLocation.text = getCityAndCountry(locationJson)
            } ?: run {
                txtUserLocation.text = user.city
            }
            // Only account_type 1 counts as private; any other value, including 0 or 2, shows the
            // business label.
            if (user.account_type == 1) {
                txtAccountType.text = getString(R.string.label_private)
                txtPrivate.text = getString(R.string.label_private)
            } else {
                txtAccountType.text = getString(R.string.label_business)
                txtPrivate.text = getString(R.string.label_business)
            }
            val user1 = session.user
            // A null anywhere in the session chain skips the contact export, just as a flag other
            // than 1 does.
            if (user1?.responseData?.userDetail?.isExportPhone==1)
            {
                hasPermission()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Passing the result to EasyPermissions lets it call onPermissionsGranted or
        // onPermissionsDenied and re-run the @AfterPermissionGranted method.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    private fun addContactBook() {
        // Failures while writing the contact are only logged, so the delayed navigation still goes
        // ahead.
        try {
            connectedUser?.let {
                ContactsRetriever.addContactBook(requireActivity(), it)
            }
        } catch (e: Exception) {
            DebugLog.d("Error in storing local contact")
        }
    }



    /**
     * @decorateViews - On success / Failure - set up layout accordingly
     * */
    private fun decorateViews() {
        if (pairingResult == PairingResult.PAIRING_SUCCESS) {
            txtSuccess.text = getString(R.string.label_successfully_exchanged)
            ivStatusImage.loadDrawable(R.drawable.ic_success, isCrossFade = false)
            ivStatusImage.startAnimation(
                AnimationUtils.loadAnimation(
                    requireContext(),
                    R.anim.fade_enter
                )
            )
            // Success timeline: the icon fades in, the details card slides up after 1500 ms, and
            // navigation runs 4000 ms later, about 5500 ms in all; failure navigates after 2000
            // ms.
            handler.postDelayed({
                layoutConnectedDetails.isVisible = true
                layoutConnectedDetails.startAnimation(
                    AnimationUtils.loadAnimation(
                        requireContext(), R.anim.slide_in_up
                    )
                )
                handler.postDelayed(runnable, 4000)
            }, 1500)
        } else {
            txtSuccess.text = getString(R.string.label_connection_failed)
            ivStatusImage.loadDrawable(R.drawable.ic_connection_failure, isCrossFade = false)
            handler.postDelayed(runnable, 2000)
        }
    }

    private fun setUpViewListener() {

    }

    override fun onBackActionPerform(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the pending animation and navigation callbacks so they cannot fire after the
        // fragment is destroyed.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
    }

    /**
     * After a grant for request code 15, EasyPermissions calls this method again; the permission
     * check then passes and addContactBook runs.
     */
    @AfterPermissionGranted(15)
    private fun hasPermission() {
        val perms = arrayOf(Manifest.permission.WRITE_CONTACTS)
        if (EasyPermissions.hasPermissions(requireContext(), *perms)) {
            addContactBook()
        } else {
            EasyPermissions.requestPermissions(
                this, getString(R.string.dialog_storage_camera_open_settings_message),
                15,
                *perms
            )
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        // Handle permission denial
        val perms = arrayOf(Manifest.permission.WRITE_CONTACTS)
        if (EasyPermissions.somePermissionPermanentlyDenied(
                this,
                perms.toList()
            )
        ) {

            // If a permission is permanently denied, open the app settings screen
            AppSettingsDialog.Builder(requireActivity()).build().show()

        }
    }

    /**
     * Stored with putSerializable in the bundle, which enum classes support by default.
     */
    enum class PairingResult {
        PAIRING_SUCCESS, PAIRING_FAILURE
    }

}
