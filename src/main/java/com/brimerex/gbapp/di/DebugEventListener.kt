/*
 * Logs each OkHttp call event it overrides, stamped with the milliseconds since the call began and
 * followed by connection-pool details. Every callback builds a label and passes it to logEvent.
 * logEvent resets the start time when the label is callStart's and prints the difference. print
 * appends protocol, URL, pool counts and client for RealCall instances. The start time is one
 * field, so elapsed values are measured from the latest callStart this listener saw, whichever
 * call that was.
 */
package com.brimerex.gbapp.di

import com.brimerex.gbapp.util.extensions.logger
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import okhttp3.Call
import okhttp3.Connection
import okhttp3.EventListener
import okhttp3.Handshake
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.connection.RealCall

class DebugEventListener : EventListener() {
  /**
   * Zero until the first callStart, so any event logged before one reports the raw nanoTime as its
   * elapsed value.
   */
  private var callStartNanos: Long = 0

  private fun logEvent(name: String) {
    val nowNanos = System.nanoTime()
    // Substring match on the label; only callStart's label contains this text, so no other event
    // resets the timer.
    if (name.contains("callStart")) {
      callStartNanos = nowNanos
    }
    // Example: an event 2,500,000 ns after callStart gives 2.5, which %8.3f pads to "   2.500".
    val elapsedMs = (nowNanos - callStartNanos) / 1_000_000.0
    logger().debug("OkHttpDebug:: ${String.format("%8.3f ms  -  %s", elapsedMs, name)}")
  }

  /**
   * Any Call that is not a RealCall yields an empty suffix. The null-safe chain prints null for
   * protocol and pool counts until a connection is attached.
   */
  private fun print(call: Call): String {
    return (call as? RealCall)?.let {
      "Protocol ${it.connection?.protocol()?.name}, method ${it.originalRequest.url}, " +
              "connections count ${it.connection?.connectionPool?.connectionCount()}, " +
              "idle connections count ${it.connection?.connectionPool?.idleConnectionCount()}, " +
              "client ${it.client}"
    } ?: ""
  }

  override fun callStart(call: Call) {
    logEvent("callStart. ${print(call)}")
  }

  override fun callEnd(call: Call) {
    logEvent("callEnd. ${print(call)}")
  }

  override fun callFailed(call: Call, ioe: IOException) {
    logEvent("callFailed: ${ioe.message}. ${print(call)}")
  }

  override fun dnsStart(call: Call, domainName: String) {
    logEvent("dnsStart ($domainName). ${print(call)}")
  }

  override fun dnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) {
    logEvent("dnsEnd -> ${inetAddressList.joinToString()}. ${print(call)}")
  }

  override fun connectStart(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) {
    logEvent("connectStart to $inetSocketAddress. ${print(call)}")
  }

  override fun connectionAcquired(call: Call, connection: Connection) {
    logEvent("connection acquired. ${print(call)}")
    // Here and in connectionReleased, the base EventListener callback also runs after logging.
    super.connectionAcquired(call, connection)
  }

  override fun connectionReleased(call: Call, connection: Connection) {
    logEvent("connection released. ${print(call)}")
    super.connectionReleased(call, connection)
  }

  /**
   * protocol is nullable, so the label can read connectEnd (null).
   */
  override fun connectEnd(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy, protocol: Protocol?) {
    logEvent("connectEnd ($protocol). ${print(call)}")
  }

  override fun connectFailed(
    call: Call,
    inetSocketAddress: InetSocketAddress,
    proxy: Proxy,
    protocol: Protocol?,
    ioe: IOException
  ) {
    logEvent("connectFailed: ${ioe.message}. ${print(call)}")
  }

  override fun secureConnectStart(call: Call) {
    logEvent("secureConnectStart (TLS). ${print(call)}")
  }

  override fun secureConnectEnd(call: Call, handshake: Handshake?) {
    logEvent("secureConnectEnd (TLS done). ${print(call)}")
  }

  override fun requestHeadersStart(call: Call) {
    logEvent("requestHeadersStart. ${print(call)}")
  }

  override fun requestHeadersEnd(call: Call, request: Request) {
    logEvent("requestHeadersEnd. ${print(call)}")
  }

  override fun requestBodyStart(call: Call) {
    logEvent("requestBodyStart. ${print(call)}")
  }

  override fun requestBodyEnd(call: Call, byteCount: Long) {
    logEvent("requestBodyEnd ($byteCount bytes). ${print(call)}")
  }

  override fun responseHeadersStart(call: Call) {
    logEvent("responseHeadersStart. ${print(call)}")
  }

  override fun responseHeadersEnd(call: Call, response: Response) {
    logEvent("responseHeadersEnd (${response.code}). ${print(call)}")
  }

  override fun responseBodyStart(call: Call) {
    logEvent("responseBodyStart. ${print(call)}")
  }

  override fun responseBodyEnd(call: Call, byteCount: Long) {
    logEvent("responseBodyEnd ($byteCount bytes). ${print(call)}")
  }
}
