/*
 * Reports connectivity to the caller's result callback as a connected flag plus Wi-Fi or cellular
 * type. On API 28 and above it watches the default network through a NetworkCallback. On older
 * versions it uses a connectivity broadcast receiver. result must be assigned before register, and
 * unregister must follow register on the same instance.
 */
package com.dradalix.connect.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build

class NetworkMonitorUtil(context: Context) {

    private lateinit var networkCallback: ConnectivityManager.NetworkCallback

    /**
     * Called with (false, null) when there is no connection and (true, type) when connected.
     */
    lateinit var result: (Boolean, ConnectionType?) -> Unit

    private var mContext: Context = context

    fun register() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val connectivityManager = mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Reports disconnected at once when no default network exists; a connected state
            // arrives later through onCapabilitiesChanged.
            if (connectivityManager.activeNetwork == null) {
                result.invoke(false, null)
            }
            networkCallback = object : ConnectivityManager.NetworkCallback() {
                override fun onLost(network: Network) {
                    super.onLost(network)
                    result.invoke(false, null)
                }

                override fun onCapabilitiesChanged(
                    network: Network,
                    networkCapabilities: NetworkCapabilities
                ) {
                    super.onCapabilitiesChanged(network, networkCapabilities)
                    // Any network without the Wi-Fi transport is reported as Cellular.
                    result.invoke(true,
                        when {
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                                ConnectionType.Wifi

                            }
                            else -> {
                                ConnectionType.Cellular
                            }
                        }
                    )
                }
            }
            // Follows only the system default network, so a switch from Wi-Fi to cellular arrives
            // as capability changes on the new network.
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
        } else {
            val filter = IntentFilter()
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
            mContext.registerReceiver(networkChangeReceiver, filter)
        }
    }

    fun unregister() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val connectivityManager = mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // networkCallback is lateinit, so calling this before register throws instead of
            // unregistering.
            connectivityManager.unregisterNetworkCallback(networkCallback)
        } else {
            mContext.unregisterReceiver(networkChangeReceiver)
        }
    }

    /**
     * Initialized at construction, even though it is declared after register, so it already exists
     * when register runs.
     */
    private val networkChangeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            @Suppress("DEPRECATION")
            val activeInfo = (context.getSystemService(Context.CONNECTIVITY_SERVICE)
                    as ConnectivityManager).activeNetworkInfo
            // A null active network info means no connection and yields (false, null).
            activeInfo?.let { activeNetwork ->
                if (activeNetwork.type == ConnectivityManager.TYPE_WIFI) {
                    result.invoke(true, ConnectionType.Wifi)
                } else {
                    result.invoke(true, ConnectionType.Cellular)
                }
            } ?: result.invoke(false, null)
        }
    }
}
