package device

import android.content.Context
import java.net.Inet4Address
import java.net.NetworkInterface

/** The device's first IPv4 address outside loopback, or "" without one. */
fun Context.getIpAddress(): String = NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
    .flatMap { it.inetAddresses.toList() }
    .firstOrNull { !it.isLoopbackAddress && it is Inet4Address }?.hostAddress.orEmpty()
