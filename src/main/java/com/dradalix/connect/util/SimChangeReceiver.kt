package com.dradalix.connect.util

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager

import androidx.appcompat.app.AppCompatActivity

import com.dradalix.connect.R
import com.dradalix.connect.core.Session
import com.dradalix.connect.di.Injector
import com.dradalix.connect.fcm.PushNotificationManager
import com.dradalix.connect.ui.common.SimChangedBottomSheetDialog

import javax.inject.Inject

/**
 * Watches the SIM card of a signed-in user. The first SIM seen is remembered in the session; when
 * a different one is loaded, the user is asked to verify the new phone number: in the sheet when
 * an activity registered this receiver, otherwise with a notification that opens home.
 */
class SimChangeReceiver : BroadcastReceiver() {

    @Inject
    lateinit var pushNotificationManager: PushNotificationManager

    @Inject
    lateinit var session: Session

    @SuppressLint("MissingPermission", "HardwareIds")
    override fun onReceive(context: Context, intent: Intent) {
        Injector.applicationComponent.inject(this)
        // Only a loaded SIM of a signed-in user is compared.
        if (intent.getStringExtra(EXTRA_SIM_STATE) != SIM_STATE_LOADED || session.user == null) return

        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // From Android 10 only privileged apps may read the serial; others get SecurityException
        // and there is nothing to compare.
        val simSerialNumber = try {
            telephonyManager.simSerialNumber
        } catch (e: SecurityException) {
            null
        } ?: return

        if (session.simSerialNumber.isEmpty()) {
            session.simSerialNumber = simSerialNumber
        } else if (session.simSerialNumber != simSerialNumber) {
            session.simSerialNumber = simSerialNumber
            if (context is AppCompatActivity) {
                SimChangedBottomSheetDialog.newInstance()
                    .show(context.supportFragmentManager, SimChangedBottomSheetDialog::class.java.simpleName)
            } else {
                pushNotificationManager.showDefaultNotification(
                    context.getString(R.string.title_sim_changed),
                    context.getString(R.string.msg_sim_changed)
                )
            }
        }
    }

    companion object {
        const val ACTION_SIM_STATE_CHANGED = "android.intent.action.SIM_STATE_CHANGED"
        private const val EXTRA_SIM_STATE = "ss"
        private const val SIM_STATE_LOADED = "LOADED"
    }
}
