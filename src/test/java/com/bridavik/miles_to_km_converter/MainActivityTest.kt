/*
 * Robolectric tests for live conversion between the two input fields, and for Convert.process on
 * unit pairs it does not convert.
 */
package com.bridavik.miles_to_km_converter

import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * Focuses the field before setting its text, as typing would.
     */
    private fun type(field: EditText, text: String) {
        field.requestFocus()
        field.setText(text)
    }

    @Test
    fun convertsBothDirections() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val miles = activity.findViewById<EditText>(R.id.editfirstInput)!!
        val kilometres = activity.findViewById<EditText>(R.id.editsecondInput)!!
        val resultBox = activity.findViewById<TextView>(R.id.resultBox)!!

        type(miles, "10")
        // 10 × 1.609344 = 16.09344: the field shows it rounded to 16.09, the result line in full.
        assertEquals("16.09", kilometres.text.toString())
        assertEquals("10.0 mi to 16.09344 km", resultBox.text.toString())

        type(kilometres, "5")
        // 5 / 1.609344 ≈ 3.1068559612, shown as 3.11 in the field and 3.10685596 in the result
        // line.
        assertEquals("3.11", miles.text.toString())
        assertEquals("3.10685596 mi to 5.0 km", resultBox.text.toString())

        // Input that is only a sign or a separator gives 0.00 in the other field instead of
        // failing.
        type(miles, "-")
        assertEquals("0.00", kilometres.text.toString())
        type(miles, ",")
        assertEquals("0.00", kilometres.text.toString())
        type(kilometres, "-,")
        assertEquals("0.00", miles.text.toString())
    }

    @Test
    fun otherUnitPairKeepsPreviousResult() {
        val convert = Convert()
        // Same-unit pairs return the last stored result: 0.0 before any conversion, then 1.609344
        // left by the mile-to-kilometer call.
        assertEquals(0.0, convert.process(3.0, "mile", "mile"), 0.0)
        assertEquals(1.609344, convert.process(1.0, "mile", "kilometer"), 1e-12)
        assertEquals(1.609344, convert.process(7.0, "kilometer", "kilometer"), 1e-12)
    }
}
