/*
 * Inflates the settings layout with no parent and exposes its decimal spinner and privacy policy
 * button; either id missing from the layout throws a NullPointerException at construction.
 */
package com.bridavik.miles_to_km_converter.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.Spinner
import com.bridavik.miles_to_km_converter.R

/** View binding for activity_settings.xml, written by hand. */
class ActivitySettingsBinding(val root: View) {
    val decimalSpinner: Spinner = root.findViewById(R.id.decimalSpinner)!!
    val privacyPolicyBtn: Button = root.findViewById(R.id.privacyPolicyBtn)!!

    companion object {
        fun inflate(inflater: LayoutInflater) = ActivitySettingsBinding(inflater.inflate(R.layout.activity_settings, null, false))
    }
}
