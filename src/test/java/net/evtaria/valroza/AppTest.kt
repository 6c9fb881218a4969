/*
 * Base for Robolectric tests. Before each test it installs a key store provider, starts a
 * GameServer, points the app at it through the valroza.baseUrl property, and creates an AppHost;
 * the server stops after each test. Helpers sign in, build the app's ApiService, and find, read
 * and click views in the host's current activity.
 */
package net.evtaria.valroza

import android.view.View
import android.widget.TextView
import app.common.AppUtils
import gameserver.GameServer
import host.AppHost
import net.evtaria.valroza.di.AppModule
import net.evtaria.valroza.testing.AndroidKeyStoreProvider
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app as it runs: its manifest's application, the stand-in game server, the launcher. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var server: GameServer
    lateinit var host: AppHost

    @Before
    fun startServer() {
        AndroidKeyStoreProvider.install()
        server = GameServer.start()
        // A new server starts for each test, so the property is set again every time, before host
        // or api are used.
        System.setProperty("valroza.baseUrl", server.baseUrl)
        host = AppHost(server)
    }

    @After
    fun stopServer() = server.stop()

    /**
     * Builds a new AppUtils over the running application on every access.
     */
    val session get() = AppUtils(RuntimeEnvironment.getApplication())

    /** The app's ApiService as AppModule builds it, with the stored token. */
    val api get() = AppModule.run {
        // Built anew on each access from the current session, through the same provider chain
        // AppModule uses.
        getApiService(getRetrofitInstance(provideOkHttpClient(provideLoggingInterceptor(), provideHeaderInterceptor(session))))
    }

    /** A known phone, signed in with its token stored as the app stores it; returns the token. */
    fun signIn(phone: String = "09120000001", wallet: Double = 0.0): String {
        // The account is added on the server first; the returned token is then stored with a
        // Bearer prefix, the form the session keeps.
        val token = server.addAccount(phone, "Sara", "Karimi", wallet)
        session.saveUserToken("Bearer $token")
        return token
    }

    /**
     * Throws NullPointerException when the current activity has no view with that id.
     */
    fun <T : View> view(id: Int): T = host.current.findViewById<T>(id)!!

    fun text(id: Int) = view<TextView>(id).text.toString()

    fun click(id: Int) {
        view<View>(id).performClick()
        // settle runs after the click, so the checks that follow see its effects.
        host.settle()
    }
}
