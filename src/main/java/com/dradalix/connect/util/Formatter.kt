/*
 * Converts date-time text between SimpleDateFormat patterns, which are held here as string
 * constants, and also rounds numbers and builds relative or elapsed-time values. A
 * string-to-string conversion parses with the input pattern, optionally reading the text as UTC,
 * then renders it in the device's default time zone. getCalendar does only the parsing half, and
 * the Calendar and Date overloads do only the rendering half. Most failures are caught and
 * printed, and the caller gets null or an empty string instead of an exception. A new
 * SimpleDateFormat is built on every call; the only shared state is the symbols object with
 * lowercase am/pm.
 */
package com.dradalix.connect.util

import android.content.Context
import android.util.Log
import java.text.DateFormatSymbols
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.annotation.AnnotationRetention
import kotlin.math.pow
import kotlin.math.roundToInt

object Formatter {
    private val SECOND: Long = 1000
    private val MINUTE = 60 * SECOND
    private val HOUR = 60 * MINUTE
    private val DAY = 24 * HOUR
    private val WEEK = 7 * DAY
    /**
     * Months count as 30 days and years as 12 of those (360 days, 31,104,000,000 ms), so
     * YEAR-based results drift from calendar years.
     */
    private val MONTH = DAY * 30
    private val YEAR = MONTH * 12
    private const val UTC = "UTC"

    const val MM = "MM"
    const val YYYY = "yyyy"
    const val MMMM = "MMMM"
    const val MMM = "MMM"
    const val DD_MMMM_YYYY = "dd MMMM yyyy"
    const val DD_MMM_YYYY = "dd-MMM-yyyy"
    const val DD_MMMM_YYYY_hh_mm_aa = "dd MMMM yyyy hh:mm aa"
    const val DD_MMM_YYYY_hh_mm_aa ="dd/MM/yyyy hh:mm aa"
    const val DD_MMMM_YYYY_FULL = "dd MMMM, yyyy"
    const val DD_MMM_YYYY_FULL = "dd MMM, yyyy"
    const val DD_MM_YYYY = "dd/MM/yyyy"
    const val DD_MM_YYYY_DASH = "dd-MM-yyyy"
    const val DD_MMM_YYYY_FULL_HH_MM_AA = "dd MMM, yyyy hh:mm aaa"
    const val MM_DD_YYYY = "MM/dd/yyyy"
    const val YYYY_MM_DD = "yyyy-MM-dd"
    const val YYYY_MM_DD_hh_mm_aa = "yyyy-MM-dd hh:mm aa"
    const val YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd hh:mm:ss"
    const val YYYY_MM_DD_HH_MM_SS_24 = "yyyy-MM-dd HH:mm:ss"
    const val YYYY_MM_DD_T_HH_MM_SSS_Z ="yyyy-MM-dd'T'hh:mm:ss.SSS'Z'"
    const val YYYY_MM_DD_T_HH_MM_SSS_Z_24 ="yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    const val HH_MM_AA = "hh:mm aa"
    const val HH_mm = "HH:mm"
    const val hh_mm = "hh:mm"
    const val HH_mm_ss = "hh:mm:ss"
    const val hh_mm_aa = "hh:mm aa"
    const val YYYY_MM_DD_HH_MM_aa = "yyyy-MM-dd HH:mm"
    const val HH_MM_aa="HH:mm"
    const val MMMM_YYYY="MMMM yyyy"
    const val MM_YYYY = "MM / yyyy"
    const val EEE_MMM_DD_HH_MM_SS_ZZZ_YYYY= "EEE MMM dd HH:mm:ss zzz yyyy"
    const val JAN_2017="MMM / yyyy"
    const val MM_YY="MM/yy"
    const val CALL_LOG_TIME="dd MMM, yyyy - hh:mm aa"


    /**
     * Ordinal suffixes indexed directly by day of month: index 1 gives "st", 11 to 13 give "th",
     * 21 gives "st" and 31 gives "st"; index 0 only fills the slot so the indexes line up.
     */
    internal var suffixes = arrayOf(
        /*  0 */"th", "st", "nd", "rd", "th", "th", "th", "th", "th", "th",
        /* 10 */"th", "th", "th", "th", "th", "th", "th", "th", "th", "th",
        /* 20 */"th", "st", "nd", "rd", "th", "th", "th", "th", "th", "th",
        /* 30 */"th", "st"
    )

    /**
     * US symbols with lowercase am/pm, shared by the Calendar and Date formatters and by
     * getCalendar's parser, so "hh:mm aa" renders "09:05 pm", not "PM".
     */
    private val symbols = DateFormatSymbols(Locale.US)?.apply {
        amPmStrings = arrayOf("am", "pm")
    }

    fun round(value: Double, places: Int): Double {
        // A negative places value throws IllegalArgumentException.
        require(places >= 0)

        var factor = 10.0.pow(places.toDouble())
        val power: Long = factor.toLong()
        factor = power.toDouble()
        // roundToInt rounds ties toward positive infinity; for example round(3.14159, 2) gives
        // 314.159, then 314, then 3.14.
        val tmp: Long = (value * factor).roundToInt().toLong()

        return tmp / factor
    }


    fun round(value: Double):String {
        var factor = 10.0.pow(2.0)
        val power: Long = factor.toLong()
        factor = power.toDouble()
        val tmp: Long = (value * factor).roundToInt().toLong()
        // Same two-place rounding, padded to two decimals with '.' under any device locale; for
        // example 2.5 gives "2.50".
        return String.format(Locale.US,"%.2f",tmp / factor)

    }


    /**
     * Source-only marker for pattern parameters; it does not check values or change anything at
     * runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class FORMAT

    /**
     * Compares only day, month and year, each read in its own calendar's time zone, so any two
     * times on the same local day match.
     */
    fun matches(first: Calendar, second: Calendar): Boolean {
        val date1 = first.get(Calendar.DATE)
        val month1 = first.get(Calendar.MONTH)
        val year1 = first.get(Calendar.YEAR)

        val date2 = second.get(Calendar.DATE)
        val month2 = second.get(Calendar.MONTH)
        val year2 = second.get(Calendar.YEAR)
        return date1 == date2 && month1 == month2 && year1 == year2
    }

    /**
     * @param datetime       Date String to be formatted
     * @param inFormat       Input Date Format (one of the above declared format)
     * @param outFormat
     * @param isUtc          Convert UTC to Local
     * @return Date String according to the given format
     */
    fun format(
        locale: Locale, datetime: String, @FORMAT inFormat: String,
        @FORMAT outFormat: String, isUtc: Boolean
    ): String? {
        var dateText: String? = null
        try {
            // When isUtc is false, the parser keeps SimpleDateFormat's default zone, so the input
            // is read as local time.
            val sdf = SimpleDateFormat(inFormat, locale)
            if (isUtc) {
                sdf.timeZone = TimeZone.getTimeZone(UTC)
            }
            val date = sdf.parse(datetime)
            val outFormatter = SimpleDateFormat(outFormat, locale)
            // The output is always rendered in the device zone, which turns UTC input into local
            // time.
            outFormatter.timeZone = TimeZone.getDefault()
            outFormatter.dateFormatSymbols = DateFormatSymbols(locale).apply {
                amPmStrings = arrayOf("am", "pm")
            }
            dateText = outFormatter.format(date)
        } catch (e: Exception) {
            // Bad patterns and unparseable text both end here and return null.
            e.printStackTrace()
        }
        return dateText
    }


    /**
     * @param datetime       Date String to be formatted
     * @param inFormat       Input Date Format (one of the above declared format)
     * @param outFormat
     * @param isUtc          Convert UTC to Local
     * @return Date String according to the given format
     */
    fun format(
        datetime: String, @FORMAT inFormat: String,
        @FORMAT outFormat: String, isUtc: Boolean = false
    ): String? {
        // Fixes Locale.US, so month and day names in both the input and the output must be
        // English.
        return format(Locale.US, datetime, inFormat, outFormat, isUtc)
    }

    /**
     * @param datetime       Calendar to be formatted
     * @param outFormat
     * @param isUtc          UTC Calendar to Local
     * @return Date String according to the given format
     */
    fun format(datetime: Calendar, @FORMAT outFormat: String, isUtc: Boolean = false): String? {
        return try {
            val date = datetime.time
            val sdf = SimpleDateFormat(outFormat, Locale.US)
            // Here isUtc chooses the zone the instant is shown in, not the zone it is read from.
            if (isUtc) sdf.timeZone = TimeZone.getTimeZone(UTC) else sdf.timeZone =
                TimeZone.getDefault()
            sdf.dateFormatSymbols = symbols
            sdf.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * @param date          Date object to be formatted
     * @param outFormat     Output date format
     * @return Date String in the given format
     */
    fun format(date: Date, @FORMAT outFormat: String): String? {
        return try {
            val format = SimpleDateFormat(outFormat, Locale.US)
            format.dateFormatSymbols = symbols
            format.timeZone = TimeZone.getDefault()
            format.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * @param datetime       Date String to be set
     * @param inFormat       Input Date Format (one of the above declared format)
     * @param isUtc          Convert UTC to Local
     * @return Calender object
     */
    fun getCalendar(datetime: String, @FORMAT inFormat: String, isUtc: Boolean = false): Calendar? {
        try {
            val sdf = SimpleDateFormat(inFormat, Locale.US)
            sdf.dateFormatSymbols = symbols
            if (isUtc) {
                sdf.timeZone = TimeZone.getTimeZone(UTC)
            }

            val cal = Calendar.getInstance()
            cal.timeZone = TimeZone.getDefault()
            val date = sdf.parse(datetime)
            // If parsing yields no date, the calendar keeps the current time rather than failing.
            if (date != null) {
                cal.time = date
            }
            return cal
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Returns null only after an exception.
        return null
    }

    fun covertTimeToText(dataDate: String): String? {
        try {
            // This formatter is never used; the parsing is done by DateUtils.parseDate with the
            // server pattern and default zone.
            val sdf = SimpleDateFormat(DateUtils.DateFormat.SERVER_DATE_TIME.value)
            sdf.timeZone = TimeZone.getDefault()
            val convTime = DateUtils.parseDate(
                dataDate,
                DateUtils.DateFormat.SERVER_DATE_TIME,
                DateUtils.DateTimeZone.DEFAULT
            )
            val now = Date()
            val diff = now.time - convTime.time
            val second = TimeUnit.MILLISECONDS.toSeconds(diff)
            val minute = TimeUnit.MILLISECONDS.toMinutes(diff)
            val hour = TimeUnit.MILLISECONDS.toHours(diff)
            val day = TimeUnit.MILLISECONDS.toDays(diff)
            // Buckets are checked in order. A time in the future gives a negative diff, which
            // lands here as a negative seconds count.
            if (second < 60) {
                return "$second seconds ago"
            } else if (minute < 60) {
                return "$minute minutes ago"
            } else if (hour < 24) {
                return "$hour hours ago"
            } else if (day >= 7) {
                // Day counts of 7 or more are bucketed by 360-, 30- and 7-day units. For example,
                // 400 days gives "1 years ago", 45 days gives "1 months ago" and 10 days gives "1
                // week ago".
                return if (day > 360) {
                    (day / 360).toString() + " years ago"
                } else if (day > 30) {
                    (day / 30).toString() + " months ago"
                } else {
                    (day / 7).toString() + " week ago"
                }
            } else if (day < 7) {
                return "$day days ago"
            }
        } catch (e: ParseException) {
            // Only ParseException is caught; any other exception thrown by DateUtils propagates to
            // the caller.
            e.printStackTrace()
            Log.e("ConvTimeE", e.message!!)
        }
        return null
    }

    fun getPrettyTime(context: Context, locale: Locale,
        formattedString: String,
        datetime: String?,
        @FORMAT inFormat: String,
        isUtc: Boolean
    ): String {
        try {
            // A null datetime or an unparseable input throws here and is caught below.
            val calendarStart = getCalendar(datetime!!, inFormat, isUtc)
            val startTime= calendarStart!!.time
            val startCalendar= Calendar.getInstance()
            startCalendar.time=startTime
            val endTime= Calendar.getInstance().timeInMillis
            val duration = endTime - startCalendar.timeInMillis
            //years
            val years= (duration/ YEAR)
            //months
            val months= (duration/ MONTH)
            // weeks
            val week = (duration/ WEEK)
            //days
            val day = duration/ DAY
            //hours
            val hour = duration/ HOUR
            //Minutes
            val min = duration/ MINUTE
            //seconds
            val seconds = duration / SECOND
            return ""

        } catch (e: Exception) {
            // Every failure path yields an empty string.
            e.printStackTrace()
            return ""
        }
    }
    /**
     * @param datetime -> date time to be formatted
     * @return Time if the date is today, otherwise date and time
     */
    fun getTimeorDate(datetime: String, @FORMAT inFormat: String, isUtc: Boolean):String?{
        try {
            val calendarStart = getCalendar(datetime, inFormat, isUtc)!!
            val startTime= calendarStart.time
            val calendarEnd= Calendar.getInstance()
           // Today's times show as "hh:mm aa", and other days show the full call-log pattern, both
           // in the default zone.
           val dateText= if(matches(calendarStart,calendarEnd)){
               format(startTime, HH_MM_AA)
            }else{
                format(startTime, CALL_LOG_TIME)
           }
            return dateText
        } catch (e: Exception) {
            e.printStackTrace()
            // Failures give "" here, while a formatting failure inside the branches gives null.
            return ""
        }
    }

    fun getDuration(context: Context, locale: Locale,
        formattedString: String
    ): String {
        try {
            // Expects "h:m:s"; with fewer than three parts or a non-numeric part, it throws and
            // returns "".
            val strArray =
                formattedString.split(":").dropLastWhile { it.isEmpty() }.toTypedArray()
            val hrs=Integer.parseInt(strArray[0])
            val min=Integer.parseInt(strArray[1])
            val seconds=Integer.parseInt(strArray[2])
            var resultString: String=""
            return resultString
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }
    /**
     * Formats the current moment in the default zone.
     */
    fun getDateString(@FORMAT outFormat: String) = format(Calendar.getInstance(), outFormat)
    fun convert(timestamp: String):String{
        var text = ""
        try {
            val timeStamp = timestamp.toLong()
            val timeZone = Calendar.getInstance().timeZone
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            sdf.timeZone = timeZone
            // The input is read as seconds since the epoch; for example, "60" gives one minute
            // past the epoch, shown in the device zone.
            text = sdf.format(Date(timeStamp * 1000))
            return text

        } catch (ex:NumberFormatException){
            ex.printStackTrace()
        }
        // Text that is not a number returns "".
        return text
    }

    /**
     * Zeroes every field below the day, so the calendar ends up at the start of its day in its own
     * zone.
     */
    fun resetSeconds(calendar: Calendar) {
        calendar.set(Calendar.MILLISECOND, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
    }
    /**
     * Counts whole 360-day years between the date and now, truncating toward zero: 720 days gives
     * 2 and 719 gives 1; a future date gives 0 or less.
     */
    fun getAge(date: Calendar): Long {
        val today = Calendar.getInstance()
        val startTime = today.timeInMillis
        val endTime = date.timeInMillis
        val duration = startTime - endTime
        //year
        return duration/ YEAR
    }

    fun format(datetime: String, @FORMAT inFormat: String, @FORMAT outFormat: String): String? {
        // Delegates with isUtc false and Locale.US.
        return format(datetime, inFormat, outFormat, false)
    }


    fun format(datetime: Calendar, @FORMAT outFormat: String): String? {
        return format(datetime, outFormat, false)
    }


    fun getCalendar(datetime: String, @FORMAT inFormat: String): Calendar? {
        return getCalendar(datetime, inFormat, false)
    }

}
