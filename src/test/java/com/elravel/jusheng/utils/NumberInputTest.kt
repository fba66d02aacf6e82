/*
 * Tests the app's input helpers: the two text watchers that rewrite decimal and integer entry in
 * an EditText, TryNumber's parsers that fall back to zero, AppUtil.getPrice's price-range label
 * and AppUtil.isMobile. JUnit makes a new instance for each test method, so each watcher test gets
 * its own field and listener.
 */
package com.elravel.jusheng.utils

import android.widget.EditText
import com.elravel.jusheng.ui.merchandise_management.data.bean.Price
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NumberInputTest {
    private val field = EditText(RuntimeEnvironment.getApplication())
    private var reported: String? = null

    /** Types [input] into the field: what the field then shows, what the listener got, and the cursor at the end. */
    private fun type(input: String): Pair<String, String?> {
        // Cleared first, so a listener that is not called shows as null rather than an earlier
        // value.
        reported = null
        field.setText(input)
        val shown = field.text.toString()
        // The watchers may replace the text, and the cursor must still end up at its end.
        assertEquals(shown.length, field.selectionEnd)
        return shown to reported
    }

    @Test
    fun simplifyDoubleTextWatcher() {
        field.addTextChangedListener(SimplifyDoubleTextWatcher(field, object : SimplifyDoubleTextWatcher.OnAfterDoubleTextListener {
            override fun afterText(num: String) { reported = num }
        }))
        // The listener gets the rewritten text, not what was typed.
        assertEquals(".5 gets a leading 0", "0.5" to "0.5", type(".5"))
        assertEquals("a leading 0 goes", "5" to "5", type("05"))
        assertEquals("0 stays", "0" to "0", type("0"))
        assertEquals("0. stays", "0." to "0.", type("0."))
        assertEquals("two decimals at most", "3.14" to "3.14", type("3.14159"))
        assertEquals("12.5" to "12.5", type("12.5"))
        assertEquals("" to "", type(""))
    }

    @Test
    fun simplifyIntTextWatcher() {
        field.addTextChangedListener(SimplifyIntTextWatcher(field, object : SimplifyIntTextWatcher.OnAfterIntTextListener {
            override fun afterText(num: String) { reported = num }
        }))
        assertEquals("7" to "7", type("07"))
        assertEquals("0" to "0", type("0"))
        assertEquals("120" to "120", type("120"))
        assertEquals("" to "", type(""))
    }

    @Test
    fun tryNumber() {
        assertEquals(2.5, TryNumber.parseDouble("2.5"), 0.0)
        // A comma is not read as a decimal point; failures, null and empty all give 0.
        assertEquals(0.0, TryNumber.parseDouble("2,5"), 0.0)
        assertEquals(0.0, TryNumber.parseDouble(null), 0.0)
        assertEquals(0.0, TryNumber.parseDouble(""), 0.0)
        assertEquals(12, TryNumber.parseInt("12"))
        assertEquals(0, TryNumber.parseInt("1.5"))
        // A value beyond Int range also gives 0 rather than wrapping.
        assertEquals(0, TryNumber.parseInt("99999999999"))
        assertEquals(0, TryNumber.parseInt(null))
        assertEquals(880000001L, TryNumber.parseLong("880000001"))
        assertEquals(0L, TryNumber.parseLong("abc"))
    }

    @Test
    fun price() {
        assertEquals("暂无报价", AppUtil.getPrice(null))
        assertEquals("暂无报价", AppUtil.getPrice(emptyList()))
        assertEquals("¥9.60", AppUtil.getPrice(listOf(Price(9.6))))
        // Only the ends count: the 4.0 in the middle does not show, and equal ends give one price.
        assertEquals("¥5.00", AppUtil.getPrice(listOf(Price(5.0), Price(4.0), Price(5.0))))
        // Ranges fall with quantity: the last (lowest) price comes first.
        assertEquals("¥33.00 - ¥36.50", AppUtil.getPrice(listOf(Price(36.5), Price(33.0))))
    }

    @Test
    fun isMobile() {
        // Accepted numbers have 11 digits, a leading 1 and a second digit from 3 to 9; rejected
        // are a second digit 2, 10 or 12 digits, a letter, the empty string and a leading space,
        // which is not trimmed.
        listOf("13800138000", "14712345678", "15912345678", "16612345678", "16712345678", "17712345678", "18612345678",
            "19112345678", "19912345678").forEach { assertTrue(it, AppUtil.isMobile(it)) }
        listOf("12345678901", "1380013800", "138001380001", "1380013800a", "", " 13800138000")
            .forEach { assertFalse(it, AppUtil.isMobile(it)) }
    }
}
