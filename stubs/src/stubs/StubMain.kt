/*
 * Starts StubServer (all the outside-service stand-ins) on a port and blocks:
 *   StubMain [port] [dataDir] [bindAddress]   (defaults: 8089, stubs/data or -Dstubs.data, 127.0.0.1;
 *   bind 0.0.0.0 to reach it from an emulator or device)
 */
package stubs

import java.io.File
import java.util.concurrent.CountDownLatch

object StubMain {
    @JvmStatic
    fun main(args: Array<String>) {
        val port = args.getOrNull(0)?.toIntOrNull() ?: 8089
        val server = StubServer(args.getOrNull(1)?.let { File(it) } ?: StubServer.defaultDataDir())
        val base = server.start(port, args.getOrNull(2) ?: "127.0.0.1")
        Runtime.getRuntime().addShutdownHook(Thread { server.stop() })
        println("Stub services on $base (e.g. $base/api.themoviedb.org/3/movie/910001?api_key=x)")
        CountDownLatch(1).await()
    }
}
