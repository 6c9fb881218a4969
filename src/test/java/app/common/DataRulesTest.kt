/*
 * Robolectric checks of rules that the screens rely on. AppModule.observeResponse returns the
 * server's message from a JSON error body, or a fixed fallback. JalaliConverter maps Gregorian
 * dates to Jalali ones with zero-based months. FormatUtils shows an ISO UTC time as the local
 * Jalali day. A saved session token reads back through AppUtils without appearing in plain text in
 * its preferences file.
 */
package app.common

import android.content.Context
import app.calendar.JalaliConverter
import net.evtaria.valroza.AppTest
import net.evtaria.valroza.di.AppModule
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import java.util.TimeZone

/** The rules under the jobs: the error message, Jalali dates and the stored token. */
class DataRulesTest : AppTest() {

    /**
     * Read on each use, so it follows the application of the current test run.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Wraps a raw string as a ResponseBody, so error bodies are checked without a network call.
     */
    private fun error(body: String, code: Int) = AppModule.observeResponse(body.toResponseBody(), code)

    @Test
    fun anErrorGivesTheServersMessageOrTheFallback() {
        assertEquals("The code is not valid.", error("""{"message":"The code is not valid.","errors":null}""", 422))
        // A body that is not JSON, here an HTML page with code 502, falls back to the fixed text.
        assertEquals("Unspecified error...", error("<html>Bad gateway</html>", 502))
    }

    /**
     * Both the Gregorian month argument and the returned Jalali month start at 0, so month 2 in is
     * March and month 0 out is the first Jalali month.
     */
    @Test
    fun gregorianDatesBecomeJalaliWithMonthsFromZero() {
        // 20 March 2024 is 1 Farvardin 1403; 1403 is a leap year, so 20 March 2025 is 30 Esfand.
        assertArrayEquals(intArrayOf(1403, 0, 1), JalaliConverter.toJalali(2024, 2, 20))
        assertArrayEquals(intArrayOf(1403, 11, 30), JalaliConverter.toJalali(2025, 2, 20))
        assertArrayEquals(intArrayOf(1404, 0, 1), JalaliConverter.toJalali(2025, 2, 21))
        // Six months of 31 days, then 30: 21 September 2024 is 31 Shahrivar, 22 October 1 Aban; 1 January 2025 is 12 Dey.
        assertArrayEquals(intArrayOf(1403, 5, 31), JalaliConverter.toJalali(2024, 8, 21))
        assertArrayEquals(intArrayOf(1403, 7, 1), JalaliConverter.toJalali(2024, 9, 22))
        assertArrayEquals(intArrayOf(1403, 9, 12), JalaliConverter.toJalali(2025, 0, 1))
    }

    @Test
    fun aTransactionDateShowsAsTheLocalJalaliDay() {
        // The default zone is process-wide, so it is saved here and restored in finally for the
        // tests that follow.
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tehran"))
        try {
            // 22:00 UTC on 19 March 2024 is 01:30 on the 20th in Tehran: 1 Farvardin 1403.
            assertEquals("1403/1/1", FormatUtils.formatDateTime("2024-03-19T22:00:00.000000Z", false))
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun theTokenIsReadBackButNotStoredInPlainText() {
        session.saveUserToken("Bearer 5ecret70ken")
        assertEquals("Bearer 5ecret70ken", AppUtils(app).userToken)
        val raw = app.getSharedPreferences("fa2shadow_academyexir_prefs", Context.MODE_PRIVATE).all
        // Fails if the store is empty, if the raw token appears anywhere in it, or if a user_token
        // key exists; the failure message shows the stored map.
        assertFalse(raw.toString(), raw.isEmpty() || raw.toString().contains("5ecret70ken") || "user_token" in raw)
    }
}
