/*
 * Distinguishes two kinds of network connection: Wi-Fi and cellular.
 */
package com.dradalix.connect.util

enum class ConnectionType {
    Wifi,
    Cellular
}
