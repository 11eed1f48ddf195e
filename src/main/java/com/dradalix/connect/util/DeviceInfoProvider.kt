package com.dradalix.connect.util

import android.os.Build
import com.dradalix.connect.core.Session

/**
 * Device details sent with login and sign-up. Callers read them both as fields
 * (DeviceInfoProvider.deviceName, .OSVersion, .oSVersion) and as getters (getDeviceName(),
 * getOSVersion()); the fields are @JvmField so the two forms do not clash.
 */
object DeviceInfoProvider {

    /**
     * The platform code the server expects, the same as Session.DEVICE_TYPE.
     */
    @JvmField
    val deviceType: String = Session.DEVICE_TYPE

    @JvmField
    val deviceName: String = Build.MANUFACTURER

    @JvmField
    val modelName: String = Build.MODEL

    @JvmField
    val OSVersion: String = Build.VERSION.RELEASE

    @JvmField
    val oSVersion: String = OSVersion

    fun getDeviceType(): String = deviceType

    fun getDeviceName(): String = deviceName

    fun getModelName(): String = modelName

    fun getOSVersion(): String = OSVersion
}
