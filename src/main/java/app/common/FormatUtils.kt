/*
 * Provides stateless formatting and launch helpers: amount and currency text, version lookup, date
 * parsing into a Jalali date string, dp-to-pixel conversion, drawable builders, and intents for
 * mail, the dialer and URLs. formatDateTime goes through parseToCalendar, then JalaliConverter,
 * then formatTime. Both version getters call getPackageInfo, which picks the overload for the API
 * level. amountFormat is a single formatter set up in init, so changing it affects every
 * formatAmount call.
 */
package app.common

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.widget.Toast
import app.calendar.JalaliConverter
import androidx.core.content.ContextCompat
import androidx.core.content.pm.PackageInfoCompat
import app.resources.StringRes
import net.evtaria.valroza.G
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

object FormatUtils {
    @JvmField
    var amountFormat: DecimalFormat? =
        NumberFormat.getInstance(Locale.US) as DecimalFormat

    init {
        // Rounding DOWN with no fraction digits truncates toward zero, with US grouping commas:
        // 1234.99 becomes 1,234 and -1.5 becomes -1.
        amountFormat!!.roundingMode = RoundingMode.DOWN
        amountFormat!!.maximumFractionDigits = 0
    }

    fun getVersionCode(context: Context): Int {
        val manager = context.packageManager
        val info: PackageInfo
        try {
            val packageName = context.packageName
            info = getPackageInfo(manager, packageName, PackageManager.GET_ACTIVITIES)
            return PackageInfoCompat.getLongVersionCode(info).toInt()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return 0
    }

    fun getVersionName(context: Context): String {
        val manager = context.packageManager
        val info: PackageInfo
        try {
            val packageName = context.packageName
            info = getPackageInfo(manager, packageName, PackageManager.GET_ACTIVITIES)
            return "" + info.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return ""
    }

    fun sendEmail(context: Context, email: String?, subject: String?) {
        val uriText = "mailto:"
        val uri = Uri.parse(uriText)
        // ACTION_SENDTO with a bare mailto: URI limits handlers to mail apps. The recipient goes
        // in EXTRA_EMAIL, which expects an array.
        val sendIntent = Intent(Intent.ACTION_SENDTO)
        sendIntent.data = uri
        sendIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
        try {
            context.startActivity(sendIntent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                context,
                context.getString(StringRes.not_found),
                Toast.LENGTH_SHORT,
            ).show()
        }
    }

    fun formatAmount(
        amount: Double,
        showCurrency: Boolean,
        currencySeparator: String? = null,
    ): String {
        // With showCurrency and no separator, the unit follows after one space: 1500.0 gives
        // 1,500, a space and the unit. Without showCurrency nothing is appended.
        val separator = if (showCurrency) (currencySeparator ?: " ") + currencyUnit else null
        val result = amountFormat!!.format(amount) + (if (!showCurrency) "" else separator)
        return result
    }

    val currencyUnit: String
        get() {
            val settings = G.getSettings()
            // 'T' and 'R' each pick their own unit string. Missing settings or any other code fall
            // back to the same string as 'T'.
            return when (settings?.data?.appCurrency) {
                "T" -> "تومان"
                "R" -> "ریال"
                else -> "تومان"
            }
        }

    fun parseToCalendar(createdAt: String): Calendar {
        val calendar = Calendar.getInstance()

        // Whether the string contains "Z" decides which pattern is used. A "Z" time is in UTC; its
        // microseconds are left unparsed, as SimpleDateFormat would read them as milliseconds.
        val formatter = if (createdAt.contains("Z")) {
            // Both branches use the same pattern and differ only in time zone, so a string without
            // Z is read in the device's default zone. parse stops where the pattern ends, so any
            // text after the seconds is ignored.
            SimpleDateFormat("yyyy-MM-dd\'T\'HH:mm:ss", Locale.getDefault())
                .apply { timeZone = TimeZone.getTimeZone("UTC") }
        } else {
            SimpleDateFormat("yyyy-MM-dd\'T\'HH:mm:ss", Locale.getDefault())
        }
        try {
            // On ParseException the calendar keeps the current time it got from getInstance.
            calendar.time = formatter.parse(createdAt)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return calendar
    }

    @Suppress("DEPRECATION")
    @Throws(PackageManager.NameNotFoundException::class)
    fun getPackageInfo(
        manager: PackageManager,
        packageName: String,
        flags: Int,
    ): PackageInfo {
        // Android 13 (TIRAMISU) added the PackageInfoFlags overload; older levels use the int-flag
        // call.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            manager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags.toLong()))
        } else {
            manager.getPackageInfo(packageName, flags)
        }
    }

    fun formatDateTime(date: String?, withTime: Boolean): String {
        val calendar = date?.let { parseToCalendar(it) }
        val pDate = JalaliConverter.toJalali(
            calendar!![Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH],
        )
        pDate[1] = pDate[1] + 1

        // The date parts are not zero-padded, while formatTime pads hour and minute, giving
        // year/month/day HH:mm.
        return if (withTime) {
            "${pDate[0]}/${pDate[1]}/${
                pDate[2]
            } " + formatTime(
                calendar[Calendar.HOUR_OF_DAY],
                calendar[Calendar.MINUTE],
            )
        } else {
            "${pDate[0]}/${pDate[1]}/${pDate[2]}"
        }
    }

    fun dpToPx(dp: Float, context: Context): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: 10dp at
        // density 2.75 is 27.5, and adding 0.5 gives 28.
        val result = (dp * scale + 0.5f).toInt()
        return result
    }

    fun createRoundedDrawable(
        context: Context,
        colorRes: Int,
        radius: Int,
        @Suppress("SameParameterValue") strokeWidth: Int,
    ): Drawable {
        val r = dpToPx(radius.toFloat(), context)
        val width = dpToPx(strokeWidth.toFloat(), context)
        val color = ContextCompat.getColor(context, colorRes)
        val drawable = GradientDrawable()
        drawable.setDither(true)
        // A positive stroke width draws a transparent shape outlined in the color, and zero draws
        // a filled shape. A radius of zero leaves square corners.
        if (width > 0) {
            drawable.setColor(Color.TRANSPARENT)
            drawable.setStroke(width, color)
        } else {
            drawable.setColor(color)
        }
        if (r > 0) {
            drawable.cornerRadius = r.toFloat()
        }
        return drawable
    }

    fun createStateListDrawable(
        normal: Drawable?,
        pressed: Drawable?,
        selected: Drawable?,
        disable: Drawable?,
    ): StateListDrawable {
        // StateListDrawable uses the first added state that matches, so pressed wins over
        // selected, which wins over disabled. The empty state set matches anything, so it is added
        // last as the fallback.
        val drawable = StateListDrawable()
        if (pressed != null) {
            drawable.addState(
                intArrayOf(android.R.attr.state_pressed),
                pressed,
            )
        }
        if (selected != null) {
            drawable.addState(
                intArrayOf(android.R.attr.state_selected),
                selected,
            )
        }
        if (disable != null) {
            drawable.addState(
                intArrayOf(-android.R.attr.state_enabled),
                disable,
            )
        }
        if (normal != null) {
            drawable.addState(intArrayOf(), normal)
        }
        return drawable
    }

    fun dialPhone(context: Context, mobile: String) {
        // ACTION_DIAL only fills in the dialer, so no call permission is needed. Any exception,
        // not just a missing dialer, shows the toast.
        val intent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", mobile, null))
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(
                context,
                context.getString(StringRes.not_found),
                Toast.LENGTH_SHORT,
            ).show()
        }
    }

    fun openUrlWithPackage(context: Context, url: String, packageApp: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // An empty package lets any app handle the URL. A named package that is not installed
        // leads to the not_found toast.
        if (!TextUtils.isEmpty(packageApp)) {
            intent.setPackage(packageApp)
        }
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                context,
                context.getString(StringRes.not_found),
                Toast.LENGTH_SHORT,
            ).show()
        }
    }

    fun formatTime(hour: Int, minute: Int): String {
        var hrs = hour
        var min = minute
        // A negative minute borrows an hour, and a negative hour adds 12: (0, -5) becomes 11:55.
        // Hours above 23 or minutes above 59 pass through unchanged.
        if (min < 0) {
            min += 60
            hrs -= 1
        }
        if (hrs < 0) {
            hrs += 12
        }
        val builder = StringBuilder()
        // Single digits get a leading zero, so (9, 5) gives 09:05.
        if (hrs < 10) {
            builder.append("0")
            builder.append(hrs)
        } else {
            builder.append(hrs)
        }
        builder.append(":")
        if (min < 10) {
            builder.append("0")
            builder.append(min)
        } else {
            builder.append(min)
        }
        return builder.toString()
    }
}
