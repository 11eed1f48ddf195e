/*
 * Shows a QR code that encodes a user profile's deep link, with that profile's picture, name and
 * account type above it. Callers build the arguments with one of the companion helpers. bindData
 * reads them into navigatedFrom and userProfile, then bindUserData takes the profile from the
 * session's current profile (HOME) or from the bundle (PROFILE), records its id and deep link, and
 * draws the link as a square QR bitmap. An empty link shows an error alert instead of a code, and
 * the cancel button goes back.
 */
package com.dradalix.connect.ui.home.chooseyourprofile.qrcode

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.dradalix.connect.R
import com.dradalix.connect.base.base.BaseFragment
import com.dradalix.connect.data.model.response.UserProfiles
import com.dradalix.connect.di.component.FragmentComponent
import com.dradalix.connect.util.loadCircle
import com.dradalix.connect.util.setSafeOnClickListener
import com.dradalix.connect.util.setStatusBarColor

class QRCodeFragment : BaseFragment() {
    /**
     * Tells bindUserData where the profile comes from: the logged-in session for HOME, the
     * argument bundle for PROFILE.
     */
    enum class NavigatedFrom {
        HOME, PROFILE
    }

    companion object {
        private const val BUNDLE_NAVIGATED_FROM = "BUNDLE_NAVIGATED_FROM"
        private const val BUNDLE_PROFILE = "BUNDLE_PROFILE"
        /**
         * Stores no profile, so the screen falls back to the session's current profile.
         */
        fun createBundleHome(): Bundle {
            val args = Bundle()
            args.putSerializable(BUNDLE_NAVIGATED_FROM, NavigatedFrom.HOME)
            return args
        }

        /**
         * Stores the profile to show; putSerializable requires UserProfiles to be Serializable.
         */
        fun createBundleProfile(item: UserProfiles): Bundle {
            val args = Bundle()
            args.putSerializable(BUNDLE_NAVIGATED_FROM, NavigatedFrom.PROFILE)
            args.putSerializable(BUNDLE_PROFILE, item)
            return args
        }
    }

    /**
     * Assigned in bindData before bindUserData reads it; reading a lateinit property before
     * assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var navigatedFrom: NavigatedFrom
    private var userProfile: UserProfiles? = null
    /**
     * String form of the shown profile's numeric id, filled in by bindUserData.
     */
    private var userProfileId: String? = null
    /**
     * Starts empty so that, when no profile is found, the isNotEmpty check routes to the error
     * alert rather than encoding nothing.
     */
    private var deepLinkURL: String = ""

    override fun inject(fragmentComponent: FragmentComponent) {
        return fragmentComponent.inject(this)
    }

    override fun createLayout() = R.layout.fragment_q_r_code

    override fun bindData() {
        requireActivity().setStatusBarColor(R.color.colorWhite, true)
        toolbar.showBackButton(false)
        toolbar.showToolbar(false)
        // Only the PROFILE case reads a profile from the bundle; HOME leaves userProfile null and
        // relies on the session instead.
        arguments?.let { bundle ->
            navigatedFrom = bundle.getSerializable(BUNDLE_NAVIGATED_FROM) as NavigatedFrom
            if (navigatedFrom == NavigatedFrom.PROFILE) {
                userProfile = bundle.getSerializable(BUNDLE_PROFILE) as UserProfiles
            }
        }
        setUpViewListener()
        bindUserData()
    }

    private fun bindUserData() {
        if (navigatedFrom == NavigatedFrom.HOME) {
            val user = session.user
            val userDetail = user?.responseData?.userDetail
            // Takes the first profile flagged is_current == 1; if there is none, or no user
            // detail, nothing is bound and deepLinkURL stays empty.
            val currentProfile = userDetail?.userProfiles?.firstOrNull { it.is_current == 1 }
            if (userDetail != null && currentProfile != null) {
                requireView().findViewById<AppCompatImageView>(R.id.ivUserprofile).loadCircle(userDetail.profileImage)
                requireView().findViewById<AppCompatTextView>(R.id.txtUserName).text = currentProfile.user_name
                requireView().findViewById<AppCompatTextView>(R.id.txtAccountType).text =
                        if (currentProfile.account_type == 1)
                            getString(R.string.label_private) else getString(R.string.label_business)
                userProfileId = currentProfile.id.toString()
                deepLinkURL = currentProfile.deeplinkUrl
            }
        } else {
            userProfile?.let { profile ->
                requireView().findViewById<AppCompatImageView>(R.id.ivUserprofile).loadCircle(profile.profile_image)
                requireView().findViewById<AppCompatTextView>(R.id.txtUserName).text = profile.user_name
                requireView().findViewById<AppCompatTextView>(R.id.txtAccountType).text =
                        if (profile.account_type == 1)
                            getString(R.string.label_private) else getString(R.string.label_business)
                userProfileId = profile.id.toString()
                deepLinkURL = profile.deeplinkUrl
            }
        }
        val multiFormatWriter = MultiFormatWriter()
        try {
            if (deepLinkURL.isNotEmpty()) {
                // getDimension returns pixels as a Float and toInt truncates it, so the same value
                // is used for width and height and the code is square.
                val bitMatrix =
                        multiFormatWriter.encode(deepLinkURL, BarcodeFormat.QR_CODE, resources.getDimension(R.dimen._180dp).toInt(), resources.getDimension(R.dimen._180dp).toInt())
                val barcodeEncoder = BarcodeEncoder()
                // BarcodeEncoder renders the BitMatrix's set cells as dark pixels in a Bitmap.
                val bitmap = barcodeEncoder.createBitmap(bitMatrix)
                requireView().findViewById<AppCompatImageView>(R.id.ivQRCode).setImageBitmap(bitmap)
            } else {
                // Reached when no profile was bound or its deep link is empty.
                navigator.showErrorAlertMessage("Error in generating QR code. Please delete your profile and create another profile.")
            }
        } catch (e: WriterException) {
            e.printStackTrace()
        }
    }

    private fun setUpViewListener() {
        requireView().findViewById<View>(R.id.txtCancel).setSafeOnClickListener { navigator.goBack() }
    }
}
