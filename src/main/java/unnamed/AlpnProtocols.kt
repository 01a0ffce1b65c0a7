package unnamed

import okhttp3.Protocol

object AlpnProtocols {
    /** The ALPN names of [protocols]; HTTP/1.0 has none. */
    fun toNames(protocols: List<Protocol>): List<String> =
        protocols.filter { it != Protocol.HTTP_1_0 }.map { it.toString() }
}
