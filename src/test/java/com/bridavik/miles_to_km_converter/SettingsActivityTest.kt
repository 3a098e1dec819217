/*
 * Walks the main-to-settings round trip: the main screen's button starts settings, a new spinner
 * choice is saved, leaving through the privacy policy button finishes settings, and the restarted
 * main screen converts with the new decimal count.
 */
package com.bridavik.miles_to_km_converter

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {

    @Test
    fun chosenDecimalsApplyBackOnMainScreen() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.get().findViewById<View>(R.id.fabBtn)!!.performClick()
        val intent = shadowOf(main.get()).nextStartedActivity
        assertEquals(SettingsActivity::class.java.name, intent.component!!.className)
        // Pauses and stops the main screen as if settings covered it, so the restart below follows
        // the usual return path.
        main.pause().stop()

        val settings = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
        val spinner = settings.findViewById<Spinner>(R.id.decimalSpinner)!!
        assertEquals(1, spinner.selectedItemPosition)
        spinner.setSelection(4)
        // Runs pending main-looper work so the spinner's selection callback has stored position 4
        // before it is read.
        ShadowLooper.idleMainLooper()
        assertEquals(4, settings.getSharedPreferences(settings.packageName, 0).getInt("selection", 1))

        settings.findViewById<View>(R.id.privacyPolicyBtn)!!.performClick()
        assertEquals(PrivacyPolicyActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
        assertTrue(settings.isFinishing)

        main.restart().start().resume()
        val miles = main.get().findViewById<EditText>(R.id.editfirstInput)!!
        miles.requestFocus()
        miles.setText("10")
        // 10 miles now shows all five decimals of 16.09344 rather than 16.09.
        assertEquals("16.09344", main.get().findViewById<EditText>(R.id.editsecondInput)!!.text.toString())
    }
}
