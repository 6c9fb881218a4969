/*
 * Covers three ways a session ends in the signed-in app: leaving from the account page through its
 * confirmation dialog, rotating while the exit dialog is up, and launching with a token the server
 * refuses. Each test checks the stored token, where an empty string marks a cleared one, and which
 * activity is current.
 */
package net.evtaria.valroza.view.activity

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.Navigation
import app.resources.IdRes
import net.evtaria.valroza.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The end of a session: log out, and a token that the server no longer takes. */
class SessionTest : AppTest() {
    @Test
    fun `log out clears the token and returns to the login`() {
        signIn()
        host.launch()
        Navigation.findNavController(host.current, IdRes.nav_host_fragment).navigate(IdRes.accountFragment)
        host.settle()
        click(IdRes.txt_exit)
        // The confirmation is found by its fragment tag, and the cast fails the test if no dialog
        // with that tag is showing.
        val dialog = (host.current as FragmentActivity).supportFragmentManager.findFragmentByTag("ConfirmationRequestDialog") as DialogFragment
        dialog.requireDialog().findViewById<View>(IdRes.txt_confirm)!!.performClick()
        host.settle()
        assertEquals("", session.userToken)
        assertTrue(host.current is LoginActivity)
    }

    @Test
    fun `the exit sheet up when the screen rotates closes and the session stays`() {
        signIn()
        host.launch()
        Navigation.findNavController(host.current, IdRes.nav_host_fragment).navigate(IdRes.accountFragment)
        host.settle()
        click(IdRes.txt_exit)
        // recreate() rebuilds the activity as a rotation does, and the dialog must not come back
        // with it.
        host.current.recreate()
        host.settle()
        assertNull((host.current as FragmentActivity).supportFragmentManager.findFragmentByTag("ConfirmationRequestDialog"))
        assertTrue(host.current is MainActivity)
        assertTrue(session.userToken!!.isNotEmpty())
    }

    @Test
    fun `a 401 from the server clears the token and returns to the login`() {
        session.saveUserToken("Bearer expired")
        host.launch()
        assertEquals("", session.userToken)
        assertTrue(host.current is LoginActivity)
    }
}
