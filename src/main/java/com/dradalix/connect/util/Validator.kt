package com.dradalix.connect.util

import android.util.Patterns
import android.widget.TextView
import com.dradalix.connect.core.getText
import com.dradalix.connect.exception.ApplicationException
import com.google.android.material.textfield.TextInputLayout
import javax.inject.Inject

/**
 * Checks one field at a time:
 * `submit(view, layout).checkEmpty().errorMessage(a).checkMinDigits(6).errorMessage(b).check()`.
 * Each errorMessage belongs to the check just before it. check() runs the checks in order on the
 * trimmed text; the first that fails puts its message on the TextInputLayout and throws it as an
 * ApplicationException, so the later checks do not run.
 */
class Validator @Inject constructor() {

    private lateinit var view: TextView
    private lateinit var layout: TextInputLayout
    private val rules = ArrayList<Rule>()

    private class Rule(val fails: (String) -> Boolean) {
        var message: String = ""
    }

    /**
     * Starts a new chain for this field; checks added for an earlier field are dropped.
     */
    fun submit(view: TextView, layout: TextInputLayout): Validator {
        this.view = view
        this.layout = layout
        rules.clear()
        return this
    }

    fun checkEmpty(): Validator = addRule { it.isEmpty() }

    fun checkValidEmail(): Validator = addRule { !Patterns.EMAIL_ADDRESS.matcher(it).matches() }

    /**
     * Fails when the text has fewer than min characters.
     */
    fun checkMinDigits(min: Int): Validator = addRule { it.length < min }

    /**
     * Fails when the text has more than max characters.
     */
    fun checkMaxDigits(max: Int): Validator = addRule { it.length > max }

    /**
     * Fails when the text differs from other (compared as given, other is not trimmed here).
     */
    fun matchString(other: String): Validator = addRule { it != other }

    /**
     * Fails when the whole text does not match the regular expression.
     */
    fun matchPatter(pattern: String): Validator = addRule { !Regex(pattern).matches(it) }

    /**
     * Sets the message of the check added last.
     */
    fun errorMessage(message: String): Validator {
        rules.last().message = message
        return this
    }

    @Throws(ApplicationException::class)
    fun check() {
        val text = getText(view)
        for (rule in rules) {
            if (rule.fails(text)) {
                layout.error = rule.message
                throw ApplicationException(rule.message)
            }
        }
    }

    private fun addRule(fails: (String) -> Boolean): Validator {
        rules.add(Rule(fails))
        return this
    }
}
