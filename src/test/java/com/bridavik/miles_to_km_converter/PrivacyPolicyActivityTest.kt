/*
 * Checks both exits from the privacy policy screen: the text link starts a view intent for the
 * policy web page, and tapping the image starts the settings screen and finishes this one.
 */
package com.bridavik.miles_to_km_converter

import android.content.Intent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PrivacyPolicyActivityTest {

    @Test
    fun linkOpensPolicyAndImageReturnsToSettings() {
        val activity = Robolectric.buildActivity(PrivacyPolicyActivity::class.java).setup().get()
        val root = activity.findViewById<View>(android.R.id.content)!!

        val links = ArrayList<View>()
        // Collects views whose text contains the privacy_policy string; single() fails unless
        // exactly one matches.
        root.findViewsWithText(links, activity.getString(R.string.privacy_policy), View.FIND_VIEWS_WITH_TEXT)
        links.single().performClick()
        // nextStartedActivity removes the intent it returns, so the later call sees only the
        // image's intent.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://www.app-vendor.example/privacy", intent.dataString)

        activity.findViewById<View>(R.id.imageView)!!.performClick()
        assertEquals(SettingsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
