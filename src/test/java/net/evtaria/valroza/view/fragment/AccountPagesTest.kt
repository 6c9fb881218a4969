/*
 * Checks the account tab's pages and the help tab by reaching each one from the signed-in main
 * screen and reading the server's answers out of the views. open() picks a bottom-bar tab and then
 * taps the given ids in order. destination reads the navigation controller's current destination
 * id, so each test can check both the text shown and where navigation ended.
 */
package net.evtaria.valroza.view.fragment

import android.content.Intent
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.resources.IdRes
import app.resources.StringRes
import com.google.android.material.bottomnavigation.BottomNavigationView
import net.evtaria.valroza.AppTest
import net.evtaria.valroza.G
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Jobs 17 and 19–23: the account tab's pages and the help tab, against the stand-in server. */
class AccountPagesTest : AppTest() {

    private val destination get() = Navigation.findNavController(host.current, IdRes.nav_host_fragment).currentDestination!!.id

    /** Signed in and on the main screen, then [tab] chosen in the bottom bar and [taps] tapped. */
    private fun open(tab: Int, vararg taps: Int) {
        signIn()
        host.launch()
        view<BottomNavigationView>(IdRes.activity_main_bottom_navigation_view).selectedItemId = tab
        host.settle()
        taps.forEach { click(it) }
    }

    private fun save(first: String) {
        view<EditText>(IdRes.input_first_name).setText(first)
        click(IdRes.btn_confirm)
    }

    @Test
    fun profileEditIsSavedOnTheServerAndAnEmptyFieldIsRefused() {
        open(IdRes.accountFragment, IdRes.txt_profile)
        assertEquals("Sara", text(IdRes.input_first_name))
        // An empty first name is refused with a toast, and the app stays on the profile page.
        save("")
        assertEquals(host.current.getString(StringRes.input_empty_first_name), ShadowToast.getTextOfLatestToast())
        assertEquals(IdRes.profileFragment, destination)
        save("Mina")
        // A valid name must reach the server's account, take the app back to the account page and
        // also show in G.getCurrentUser().
        assertEquals("Mina", server.account("09120000001")!!.firstName)
        assertEquals(IdRes.accountFragment, destination)
        assertEquals("Mina", G.getCurrentUser()!!.firstName)
    }

    @Test
    fun supportShowsOneRowAContactAndATapReachesIt() {
        open(IdRes.accountFragment, IdRes.txt_support)
        val rows = view<LinearLayout>(IdRes.root_ways_communication)
        // Each row is cast to TextView, so a row of any other type fails the test.
        val texts = (0 until rows.childCount).map { (rows.getChildAt(it) as TextView).text.toString() }
        assertEquals(listOf("Phone: 02100000000", "Email: support@valroza.example"), texts)
        // nextStartedActivity takes the next recorded intent off Robolectric's list, so each tap
        // is checked against the intent that tap started.
        fun tap(row: Int): Intent = rows.getChildAt(row).performClick().let { shadowOf(host.current).nextStartedActivity }
        assertEquals("tel:02100000000", tap(0).dataString)
        assertEquals("support@valroza.example", tap(1).getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
    }

    @Test
    fun faqsShowTheServersQuestions() {
        open(IdRes.accountFragment, IdRes.txt_faq)
        assertEquals(2, view<RecyclerView>(IdRes.list).adapter!!.itemCount)
        // dropWhile discards every screen text before the first question, so the comparison starts
        // at the list.
        assertEquals(listOf("How do I open a step?", "Pass the step before it."), host.texts().dropWhile { !it.startsWith("How") })
    }

    @Test
    fun aboutUsShowsTheServersText() {
        open(IdRes.accountFragment, IdRes.txt_about_us)
        // trim() allows for whitespace left over when the server's HTML paragraph is rendered.
        assertEquals("About the music school.", text(IdRes.txt_desc).trim())
    }

    @Test
    fun termsShowTheServersText() {
        open(IdRes.accountFragment, IdRes.txt_tac)
        assertEquals("Terms and conditions of use.", text(IdRes.txt_desc).trim())
    }

    @Test
    fun helpTabShowsTheHelpPage() {
        open(IdRes.helpFragment)
        assertEquals(IdRes.helpFragment, destination)
        assertEquals(host.current.getString(StringRes.tab_help), text(IdRes.textView2))
    }
}
