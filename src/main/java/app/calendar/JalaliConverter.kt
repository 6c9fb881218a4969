/*
 * Computes Jalali dates from Gregorian ones by counting days from a fixed epoch, then removing
 * whole 33-year cycles, four-year blocks of 1461 days and single years, and splitting what is left
 * into month and day.
 */
package app.calendar

/**
 * Converts Gregorian dates to the Jalali (Solar Hijri) calendar. Months are 0-based in and out,
 * as java.util.Calendar gives them.
 */
object JalaliConverter {
    /**
     * Days before each 0-based month in a non-leap year; for example, index 2 (March) is 31 + 28 =
     * 59.
     */
    private val daysBeforeMonth = intArrayOf(0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334)

    /**
     * Returns {year, month (0-11), day} in the Jalali calendar.
     */
    fun toJalali(gYear: Int, gMonth: Int, gDay: Int): IntArray {
        // From March (index 2) on, the leap-day terms use the next year, which adds this year's
        // February 29 when there is one.
        val gy2 = if (gMonth > 1) gYear + 1 else gYear
        // Days since a fixed epoch that starts a 33-year Jalali cycle.
        var days = 355666 + 365 * gYear + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 +
            gDay + daysBeforeMonth[gMonth]
        var jy = -1595 + 33 * (days / 12053)
        days %= 12053
        jy += 4 * (days / 1461)
        days %= 1461
        // The first year of a four-year block has 366 days (0 to 365); later years have 365, which
        // the minus one accounts for.
        if (days > 365) {
            jy += (days - 1) / 365
            days = (days - 1) % 365
        }
        // The first six months have 31 days, the next five 30, the last 29 or 30.
        return if (days < 186) {
            intArrayOf(jy, days / 31, 1 + days % 31)
        } else {
            // Example: (2024, 2, 20) gives days 1094997, jy 1375 after the cycles, a remainder of
            // exactly 7 blocks, so jy 1403 and days 0, giving {1403, 0, 1}.
            intArrayOf(jy, 6 + (days - 186) / 30, 1 + (days - 186) % 30)
        }
    }
}
