/*
 * OkHttp resolver with layered fallbacks. lookup asks the system resolver first. If that returns
 * an empty list, it queries A records from a fixed DNS server, then maps three known API hosts to
 * fixed addresses, then asks the system resolver again. Any exception inside those fallbacks ends
 * in one more system lookup, whose failure reaches the caller. Each successful path logs its
 * addresses with a tag naming that path.
 */
package com.brimerex.gbapp.di

import com.brimerex.gbapp.util.extensions.logger
import java.io.EOFException
import java.net.InetAddress
import java.net.UnknownHostException
import okhttp3.Dns
import org.xbill.DNS.Lookup
import org.xbill.DNS.SimpleResolver
import org.xbill.DNS.Type

class CustomDns : Dns {
    fun List<InetAddress>.print(hostname: String, dnsType: String) {
        logger().debug(
            "OkHttpDNS(${this@CustomDns}): dnsType=$dnsType hostname=$hostname ${joinToString { it.hostAddress.toString() }}"
        )
    }

    /**
     * The literal address is parsed rather than resolved, and any failure becomes an
     * UnknownHostException naming the hostname.
     */
    @Throws(UnknownHostException::class)
    private fun replaceWithIp(hostname: String, ip: String): List<InetAddress> {
        val defaultAddresses: List<InetAddress>
        try {
            val ipAddress = InetAddress.getByName(ip)
            defaultAddresses = listOf(ipAddress)
            defaultAddresses.print(hostname, "hardcodeIp")
        } catch (e: Exception) {
            throw UnknownHostException("Не удалось разрешить $hostname")
        }
        return defaultAddresses
    }

    @Throws(EOFException::class, UnknownHostException::class)
    override fun lookup(hostname: String): List<InetAddress> {
        // Only an empty list, not a thrown exception, falls through to the fallbacks below.
        val ads = Dns.SYSTEM.lookup(hostname).takeIf { it.isNotEmpty() }

        if (ads != null) {
            ads.print(hostname, "default")
            return ads
        }

        return try {
            // Fall back to the Yandex public DNS resolver
            val resolver = SimpleResolver("77.88.8.8")
            // Type.A requests IPv4 records only, and run() returns null when the query yields no
            // answer.
            val lookup = Lookup(hostname, Type.A)
            lookup.setResolver(resolver)
            val run = lookup.run()

            if (run != null) {

                // Each A record's canonical rdata is its four address bytes, which getByAddress
                // turns into an InetAddress.
                val result = run.map { InetAddress.getByAddress(it.rdataToWireCanonical()) }

                result.print(hostname, "yandex")
                return result
            }

            // Matches when the hostname occurs inside the URL text, so the bare API host matches.
            if ("https://api.tixly.example".contains(hostname)) {
                return replaceWithIp(hostname, "203.0.113.10")
            }

            if ("https://api.stage.tixly.example".contains(hostname)) {
                return replaceWithIp(hostname, "203.0.113.20")
            }

            if ("https://api.dev.tixly.example".contains(hostname)) {
                return replaceWithIp(hostname, "203.0.113.30")
            }

            Dns.SYSTEM.lookup(hostname).also {
                it.print(hostname, "default_2")
            }
        } catch (_: Exception) {
            // Reached on any exception above, including one from replaceWithIp or from the second
            // system lookup.
            Dns.SYSTEM.lookup(hostname).also {
                it.print(hostname, "default_3")
            }
        }
    }
}
