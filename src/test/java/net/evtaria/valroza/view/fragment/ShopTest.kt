/*
 * Exercises the shop in the signed-in app against the server. It covers the paged package list on
 * home, buying a package from the wallet or online, recharging the wallet, the cash tab, and the
 * receipt dialog opened by a payment link. Each test checks the screen, through the navigation
 * destination and view texts, and also the server's side, through its accounts and payments.
 */
package net.evtaria.valroza.view.fragment

import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.resources.IdRes
import kotlinx.coroutines.runBlocking
import net.evtaria.valroza.AppTest
import net.evtaria.valroza.view.dialog.TransactionDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import valroza.network.RequestBodies

/** Home, a package and its payments, wallet recharge, the cash tab and the receipt. */
class ShopTest : AppTest() {
    private val phone = "09120000001"
    private val at get() = Navigation.findNavController(host.current, IdRes.nav_host_fragment).currentDestination!!.id
    private val fragments get() = (host.current as FragmentActivity).supportFragmentManager

    @Suppress("UNCHECKED_CAST")
    private fun <T> screen() = fragments.findFragmentById(IdRes.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment as T

    /**
     * replace swaps the api/v1/ part of the base for gateway/<id>, which matches the address the
     * server gives for that payment.
     */
    private fun gateway(id: Int) = Uri.parse(server.baseUrl.replace("api/v1/", "gateway/$id"))

    /** Signs in with [wallet], starts the app and taps buy on the home row at [position]. */
    private fun buy(wallet: Double, position: Int) {
        signIn(phone, wallet)
        host.launch()
        view<RecyclerView>(IdRes.list).findViewHolderForAdapterPosition(position)!!.itemView
            .findViewById<View>(IdRes.txt_buy)!!.performClick()
        host.settle()
    }

    /** Pays for package 2 (90,000 after discount) from the wallet; returns the transaction id. */
    private fun paid() = runBlocking {
        // Pays through the API rather than the screens, so the transaction exists before the app
        // is launched.
        api.pay(RequestBodies.createRequestBody(mapOf("package_id" to 2, "payment_type" to "wallet")))
    }.body()!!.transactionId!!

    @Test
    fun `home lists every package through the pager`() {
        signIn(phone)
        host.launch()
        assertEquals(server.packs.map { it.title }, screen<HomeFragment>().adapter.snapshot().items.map { it.title })
    }

    @Test
    fun `home back from a package asks for its packages once more`() {
        buy(0.0, 0)
        fun asked() = server.log().count { it == "GET app/packages" }
        val first = asked()
        (host.current as FragmentActivity).onBackPressedDispatcher.onBackPressed()
        host.settle()
        assertEquals(IdRes.homeFragment, at)
        // Going back must fetch the list again as many times as the first load did, so the count
        // doubles.
        assertEquals(2 * first, asked())
    }

    @Test
    fun `wallet payment with enough balance debits it, records it and opens the cash tab`() {
        buy(100000.0, 1)
        // Row 1 is Learner, priced 120000 and discounted to 90000, so a 100000 wallet is enough.
        assertEquals(listOf("Learner", "90,000 تومان", "Enough"),
            listOf(IdRes.txt_title_package, IdRes.txt_amount_payable, IdRes.txt_is_balance_enough).map { text(it) })
        click(IdRes.txt_wallet_payment)
        // 100000 minus 90000 leaves 10000.
        assertEquals(10000.0, server.account(phone)!!.wallet, 0.0)
        val payment = server.payments().single()
        assertTrue(payment.paid)
        assertEquals(90000, payment.walletPaid)
        assertEquals(IdRes.cashFragment, at)
    }

    @Test
    fun `a wallet payment that the server refuses shows its message and stays`() {
        buy(100000.0, 1)
        // The balance is emptied on the server after the screen has shown it as enough, so only
        // the server's refusal can stop the payment.
        server.account(phone)!!.wallet = 0.0
        click(IdRes.txt_wallet_payment)
        assertEquals("Your wallet balance is not enough.", ShadowToast.getTextOfLatestToast())
        assertEquals(IdRes.packageFragment, at)
    }

    @Test
    fun `too little balance for the full price leads to recharge with that price`() {
        buy(40000.0, 0)
        assertEquals("Not enough", text(IdRes.txt_is_balance_enough))
        click(IdRes.txt_wallet_payment)
        assertEquals(IdRes.walletRechargeFragment, at)
        // Row 0 is Starter at 50000 with no discount, so the full price is proposed as the
        // recharge and no payment is recorded.
        assertEquals("50000", text(IdRes.input_amount))
        assertTrue(server.payments().isEmpty())
    }

    @Test
    fun `online payment opens the gateway and the transaction stays unpaid`() {
        buy(0.0, 0)
        click(IdRes.txt_online_payment)
        val payment = server.payments().single()
        // The app must open exactly the gateway address of the new payment, which stays unpaid
        // because only markPaid settles a payment.
        assertEquals(listOf(gateway(payment.id)), host.opened)
        assertFalse(payment.paid)
    }

    @Test
    fun `wallet recharge sends the chosen amount and opens the gateway`() {
        signIn(phone)
        host.launch()
        click(IdRes.cashFragment)
        click(IdRes.btn_confirm)
        // The second preset amount must reach the server as a 2000000 gateway payment.
        click(IdRes.root_amount_two)
        click(IdRes.btn_confirm)
        val payment = server.payments().single()
        assertEquals(2000000, payment.gatewayPaid)
        assertEquals(listOf(gateway(payment.id)), host.opened)
    }

    @Test
    fun `cash tab shows the balance and the transactions`() {
        signIn(phone, 100000.0)
        paid()
        host.launch()
        click(IdRes.cashFragment)
        assertEquals("10,000 تومان", text(IdRes.txt_balance))
        assertEquals(listOf("Learner"), screen<CashFragment>().adapter.snapshot().items.map { it.title })
    }

    @Test
    fun `a link with transaction_id shows its receipt on home, once`() {
        signIn(phone, 100000.0)
        // The id from paid() goes into the link's query. The receipt must then show the title,
        // amount, wallet as the source, trace number and status.
        host.launch(Uri.parse("valroza://payment?transaction_id=${paid()}"))
        val dialog = fragments.findFragmentByTag("TransactionDialog") as TransactionDialog
        assertTrue(host.texts(dialog.requireDialog().window!!.decorView)
            .containsAll(listOf("Learner", "90,000 تومان", "wallet", "TR100001", "Success")))
        dialog.dismiss()
        click(IdRes.cashFragment)
        click(IdRes.homeFragment)
        // After the dialog is dismissed and the tabs are switched away and back, the receipt must
        // not show again for the same link.
        assertNull(fragments.findFragmentByTag("TransactionDialog"))
    }
}
