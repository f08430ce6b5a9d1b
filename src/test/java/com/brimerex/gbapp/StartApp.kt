// The start command (README): mvn -B test -Dtest=StartApp. Starts the server replacement on a free
// loopback port, points the app at it, starts App and its launcher activity as Android does, prints
// the texts of the first screen and saves it to target/start-screen.png.
package com.brimerex.gbapp

import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.ApiServer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        val server = ApiServer().start()
        println("SERVER: ${server.url}")
        Start.pointAt(server)
        val activity = Start.launch()
        // The splash shows only its logo; the first screen is what follows it.
        Start.runUntil { Start.texts(activity).any { it != "Logo" } }
        println("FIRST SCREEN (${activity.javaClass.simpleName}): " + Start.texts(activity).joinToString(" | "))
        Start.screenshot(activity, File("target/start-screen.png"))
        println("SCREENSHOT: target/start-screen.png")
        server.stop()
    }
}
