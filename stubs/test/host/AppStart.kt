/*
 * The start command's entry (see README): under Robolectric, the host stand-in brings the app up
 * with the stand-in game server, prints the texts of the screen that comes up and saves its
 * screenshot as target/start-screen.png.
 */
package host

import gameserver.GameServer
import java.io.File
import net.evtaria.valroza.testing.AndroidKeyStoreProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        AndroidKeyStoreProvider.install()
        val server = GameServer.start()
        System.setProperty("valroza.baseUrl", server.baseUrl)
        try {
            val host = AppHost(server)
            val screen = host.launch()
            println("Screen up: ${screen.javaClass.simpleName}")
            host.texts().forEach { println("  $it") }
            host.screenshot(File("target/start-screen.png"))
            println("Screenshot: target/start-screen.png")
        } finally {
            server.stop()
        }
    }
}
