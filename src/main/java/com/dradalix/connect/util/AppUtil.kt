package com.dradalix.connect.util

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.UnderlineSpan
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.dradalix.connect.R
import com.dradalix.connect.data.pojo.Country
import java.io.InputStream
import java.io.InputStreamReader
import java.io.UnsupportedEncodingException
import java.util.ArrayList

object AppUtil {

    /*
    This method use to change the font style of part of the text and set it on the view.
    String spannableString : is the part of the message whose font you want to change.
    String message: in this String is the actual text you want to set.
    AppCompatTextView appCompatTextView: is the view in which you want to set the text
    Int font: the font resource to apply to the passing text
    */
    fun setFontSpannable(context: Context, spannableString: String, message: String, appCompatTextView: AppCompatTextView, font: Int) {
        try {
            val spannablestring = SpannableString(message)
            val typeface = ResourcesCompat.getFont(context, font)
            // Only the first occurrence of spannableString is styled. If the font resolves to null
            // (typeface!!) or the substring is absent (indexOf -1), this throws, and the catch
            // leaves the view's text unchanged.
            spannablestring.setSpan(CustomTypeFace("", typeface!!), message.indexOf(spannableString), message.indexOf(spannableString) + spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            appCompatTextView.text = spannablestring
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /*
    This method use to change the color of part of the text.
    String spannableString : is the part of the message whose color you want to change.
    String message: in this String is the actual text you want to set.
    color variable: pass the color which you want to set to the passing text.
    */
    fun getColorSpannable(context: Context, spannableString: String, message: SpannableString, color: Int): SpannableString {
        try {
            // This styles a copy, so the passed message keeps its spans. If spannableString is
            // absent, indexOf gives -1, setSpan throws and an empty string is returned.
            val spannablestring = SpannableString(message)
            spannablestring.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, color)), message.indexOf(spannableString), message.indexOf(spannableString) + spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            return spannablestring
        } catch (e: Exception) {
            return SpannableString("")
        }
    }


    /*
    This method use to change the font style of part of the text.
    String spannableString : is the part of the message whose font you want to change.
    String message: in this String is the actual text you want to set.
    font: the font resource to apply to the passing text.
    */
    fun getFontSpannableString(context: Context, spannableString: String, message: SpannableString, font: Int): SpannableString {

        return try {
            val spannablestring = SpannableString(message)
            val typeface = ResourcesCompat.getFont(context, font)
            // The same rules apply as in getColorSpannable. A font resource that resolves to null
            // also yields an empty string.
            spannablestring.setSpan(CustomTypeFace("", typeface!!), message.indexOf(spannableString), message.indexOf(spannableString) + spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannablestring
        } catch (e: Exception) {
            SpannableString("")
        }
    }


    /*
    This method use to change the font size of part of the text.
    String spannableString : is the part of the message whose size you want to change.
    String message: in this String is the actual text you want to set.
    Float fontSize: pass the font size in float.
    */
    fun getFontSizeSpannableString(context: Context, spannableString: String, message: SpannableString, fontSize: Float): SpannableString {
        return try {
            val spannablestring = SpannableString(message)
            spannablestring.setSpan(RelativeSizeSpan(fontSize), message.indexOf(spannableString), message.indexOf(spannableString) + spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannablestring
        } catch (e: Exception) {
            SpannableString("")
        }
    }


    /*
    This method use to add the underline to the string.
    String spannableString : is the String to which you want to set the underline.
    String message: in this String is the actual text you want to set.
    */
    fun getUnderLineSpannableString(spannableString: String, message: SpannableString): SpannableString {
        //String message is the String on which we have to add the styles like bold,color or underline etc
        val spannablestring = SpannableString(message)
        //String spannableString is the String that you want to bold or colored or underlined etc.
        spannablestring.setSpan(UnderlineSpan(), message.indexOf(spannableString), message.indexOf(spannableString) + spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannablestring
    }

    /**
     * This method makes part of the message clickable with the given clickable span.
     * @param spannableString - which part of the message to make clickable
     */
    fun getClickableSpannableString(spannableString: String, message: SpannableString, myClikable: ClickableSpan): SpannableString {
        val spannablestring = SpannableString(message)

        // With exclusive-exclusive flags, text inserted later at either edge stays outside the
        // clickable range. There is no catch here, so an absent spannableString makes setSpan
        // throw to the caller.
        spannablestring.setSpan(myClikable, message.indexOf(spannableString),
            message.indexOf(spannableString) + spannableString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannablestring
    }

    /*
    This method use to add the underline to the string.
    String spannableString : is the String to which you want to set the underline.
    String message: in this String is the actual text you want to set.
    */
    fun getUnderLineText(spannableString: String, message: SpannableString): SpannableString {
        //String message is the String on which we have to add the styles like bold,color or underline etc
        val spannablestring = SpannableString(message)
        //String spannableString is the String that you want to bold or colored or underlined etc.
        spannablestring.setSpan(UnderlineSpan(), message.indexOf(spannableString), message.indexOf(spannableString) + spannableString.length, 0)
        return spannablestring
    }

    //animates the text size from 20 to 12 while setting the new text.
    fun changeTextWithAnimation(textView: AppCompatTextView, string: String) {
        // Every frame reassigns the text and sets the size in sp. It shrinks from 20 to 12 over
        // 600 ms, and the size stays at 12 afterwards.
        val anim = ValueAnimator.ofFloat(20F, 12F)
        anim.duration = 600
        anim.addUpdateListener { valueAnimator ->
            textView.textSize = valueAnimator.animatedValue as Float;
            textView.text = string
        }
        anim.start()
    }


    fun getCountryList(resources: Resources?, language: String): ArrayList<Country>? {
        var inp: InputStream? = null;

        // Any language other than the English ISO code loads R.raw.country_de.
        inp = if (language == LanguageOption.ENGLISH.isoCode) {
            resources?.openRawResource(R.raw.country)
        } else {
            resources?.openRawResource(R.raw.country_de)
        }

        val reader: JsonReader
        try {
            // If resources is null, inp stays null and inp!! throws a NullPointerException, which
            // this catch does not handle. The stream is decoded as UTF-8.
            reader = JsonReader(InputStreamReader(inp!!, "UTF-8"))
            // Gson builds an ArrayList for a List type, so the parsed result matches the declared
            // ArrayList return type.
            return Gson().fromJson<ArrayList<Country>>(reader,
                    object : TypeToken<List<Country>>() {}.type)
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        } finally {
            inp?.close()
        }
        // This is reached only when UTF-8 is reported as unsupported.
        return null
    }
}
