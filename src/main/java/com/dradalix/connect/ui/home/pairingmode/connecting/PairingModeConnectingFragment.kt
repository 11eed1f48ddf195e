package com.dradalix.connect.ui.home.pairingmode.connecting

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import com.google.android.gms.nearby.Nearby
import com.google.android.gms.nearby.messages.Message
import com.google.android.gms.nearby.messages.MessageListener
import com.google.android.gms.nearby.messages.MessagesClient
import com.dradalix.connect.R
import com.dradalix.connect.base.base.BaseFragment
import com.dradalix.connect.data.model.response.SharingModel
import com.dradalix.connect.di.component.FragmentComponent
import com.dradalix.connect.ui.IsolatedActivity
import com.dradalix.connect.ui.common.ConnectBottomSheetDialog
import com.dradalix.connect.ui.home.pairingmode.success.PairingModeSuccessFragment
import com.dradalix.connect.util.makeStatusBarTransparent
import com.dradalix.connect.util.setSafeOnClickListener
import pl.bclogic.pulsator4droid.library.PulsatorLayout

/**
 * Pairing mode, opened from home with request code 12. While this screen is in front it publishes
 * the current profile over Nearby Messages and listens for other users doing the same. The first
 * user found is offered in ConnectBottomSheetDialog, which adds the ming and opens the success
 * screen. If nobody turns up in time the failure screen opens; if Nearby itself fails, the screen
 * closes with RESULT_OK and the reason in "msg", which home shows.
 */
class PairingModeConnectingFragment : BaseFragment() {

    private lateinit var messagesClient: MessagesClient
    private lateinit var ownMessage: Message

    private val handler = Handler(Looper.getMainLooper())

    private val messageListener = object : MessageListener() {
        override fun onFound(message: Message) {
            onNearbyUserFound(SharingModel.fromNearbyMessage(message))
        }
    }

    /**
     * Posted when publishing starts and removed when a user is found or the screen stops.
     */
    private val searchTimeout = Runnable {
        navigator.loadActivity(IsolatedActivity::class.java, PairingModeSuccessFragment::class.java)
            .addBundle(PairingModeSuccessFragment.createBundleFailure())
            .byFinishingCurrent()
            .start()
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun createLayout(): Int {
        return R.layout.fragment_pairing_mode_connecting
    }

    override fun bindData() {
        makeStatusBarTransparent(requireActivity(), false)
        toolbar.showToolbar(false)
        toolbar.showBackButton(false)
        // Home shares its button with this screen under this name.
        ViewCompat.setTransitionName(requireView().findViewById(R.id.ivTapToDradalix), "tapToDradalix")

        // Home opens this screen only when a current profile exists.
        val userDetail = session.user!!.responseData.userDetail
        val currentProfile = userDetail.userProfiles.first { it.is_current == 1 }
        requireView().findViewById<AppCompatTextView>(R.id.txtAccountType).text =
            if (currentProfile.account_type == 1) getString(R.string.label_private) else getString(R.string.label_business)

        messagesClient = Nearby.getMessagesClient(requireActivity())
        ownMessage = SharingModel.newNearbyMessage(
            SharingModel(userDetail.id.toInt(), currentProfile.id, currentProfile.user_name)
        )

        requireView().findViewById<PulsatorLayout>(R.id.pulseAnim).start()
        requireView().findViewById<View>(R.id.ivClose).setSafeOnClickListener {
            navigator.goBack()
        }
    }

    override fun onStart() {
        super.onStart()
        messagesClient.publish(ownMessage).addOnFailureListener { returnFailure(it.message) }
        messagesClient.subscribe(messageListener).addOnFailureListener { returnFailure(it.message) }
        handler.postDelayed(searchTimeout, SEARCH_TIMEOUT)
    }

    override fun onStop() {
        handler.removeCallbacks(searchTimeout)
        messagesClient.unpublish(ownMessage)
        messagesClient.unsubscribe(messageListener)
        super.onStop()
    }

    private fun onNearbyUserFound(user: SharingModel) {
        if (childFragmentManager.findFragmentByTag(ConnectBottomSheetDialog::class.java.simpleName) != null) return
        handler.removeCallbacks(searchTimeout)
        ConnectBottomSheetDialog.newInstance(
            user.profileId,
            user.userId,
            ConnectBottomSheetDialog.NavigatedFrom.PairingMode,
            user.userName
        ).show(childFragmentManager, ConnectBottomSheetDialog::class.java.simpleName)
        childFragmentManager.executePendingTransactions()
    }

    private fun returnFailure(message: String?) {
        val resultIntent = Intent()
        resultIntent.putExtra("msg", message ?: getString(R.string.label_connection_failed))
        lifecycleActivity?.setResult(Activity.RESULT_OK, resultIntent)
        lifecycleActivity?.finish()
    }

    companion object {
        /**
         * How long to look for another user, in milliseconds.
         */
        private const val SEARCH_TIMEOUT = 30_000L
    }
}
