/*
 * Gathers app-wide string keys, status and type values, and a few default styling numbers into one
 * singleton. Every member is a plain val, not const, so each read goes through the object, and the
 * object initializes on first access, which is when the color below is parsed.
 */
package com.dradalix.connect.core

import android.graphics.Color

object Constant {
    val NAME = "NAME"
    val IS_BUSY = "1"
    val ONLINE = "Online"
    val PROFILE = "Profile"

    val FIVEMINUTE = "5minit"
    val FREE = "free"

    val COURSE_ID = "id"
    val CONFIRMED = "Confirmed"
    val COMPLETED = "completed"
    val FUTURE = "future"

    val MALE = "Male"
    val FEMALE = "Female"
    val ISFROMTUTOR = "ISFROMTUTOR"
    val TITLE = "title"
    val TYPE = "Type"
    val NOTIFICATION = "Notification"
    /**
     * The value is spelled "Canceled", so an equality check against it matches only that exact
     * text.
     */
    val CANCELLED = "Canceled"
    val CURRENT = "current"
    val PAST = "Past"
    val PAYMENT_MODE = "PAYMENT_MODE"
    val GRANDTOTAL = "GRANDTOTAL"
    val RESTITEM = "RESTITEM"
    val CART = "CART"
    val Dish = "DISH"
    val RESTAURANT = "Restaurant"
    val YES = "Yes"
    val NO = "No"
    val ALL="All"
    val PHONE = "PHONE"
    val OTP = "OTPResponse"
    val ANDROID = "A"
    val NORMAL = "Normal"
    val GOOGLE = "Google"
    val ADDRESS = "address"
    val FROMCHECKOUT = "FROMCHECKOUT"
    val ORDER_TYPE_CURRENT = "ORDER_TYPE_CURRENT"
    val ISEDIT = "ISEDIT"
    val CODE = "code"
    val PHONE_CODE = "phone_code"
    val AREA_CODE = "area_code"
    val COUNTRY_CODE = "country_code"

    val DEFAULT_TEXT_SIZE = 0f
    val DEFAULT_COLOR = Color.parseColor("white")
    val VISIBLE_FACTOR = 0.45f

    val ERRORLINK = "http://203.0.113.10/~crashserver/carshreport/crashcall.php"
}
