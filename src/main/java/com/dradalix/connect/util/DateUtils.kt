package com.dradalix.connect.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Parsing and converting the server's date strings.
 */
object DateUtils {

    enum class DateFormat(val value: String) {
        /**
         * The server's timestamps, e.g. "2021-06-30 14:05:09", in UTC.
         */
        SERVER_DATE_TIME("yyyy-MM-dd HH:mm:ss")
    }

    enum class DateTimeZone {
        /**
         * The device's time zone at the moment of use.
         */
        DEFAULT,
        UTC;

        fun toTimeZone(): TimeZone =
            if (this == UTC) TimeZone.getTimeZone("UTC") else TimeZone.getDefault()
    }

    @Throws(ParseException::class)
    fun parseDate(date: String, format: DateFormat, timeZone: DateTimeZone): Date {
        val parser = SimpleDateFormat(format.value, Locale.ENGLISH)
        parser.timeZone = timeZone.toTimeZone()
        return parser.parse(date)!!
    }

    /**
     * Reads date as UTC in inFormat and writes it in the device's time zone in outFormat. A null
     * date gives "".
     */
    @Throws(ParseException::class)
    fun formatUtcToLocal(date: String?, inFormat: DateFormat, outFormat: DateFormat): String {
        if (date == null) return ""
        val formatter = SimpleDateFormat(outFormat.value, Locale.ENGLISH)
        formatter.timeZone = DateTimeZone.DEFAULT.toTimeZone()
        return formatter.format(parseDate(date, inFormat, DateTimeZone.UTC))
    }
}
