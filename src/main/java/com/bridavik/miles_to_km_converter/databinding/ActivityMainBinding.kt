/*
 * Inflates the main layout and looks up its two input fields, result text, banner and settings
 * button once, so callers get typed non-null fields; an id missing from the layout fails with a
 * NullPointerException when the binding is built.
 */
package com.bridavik.miles_to_km_converter.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.bridavik.miles_to_km_converter.R
import com.google.android.gms.ads.AdView

/** View binding for activity_main.xml, written by hand. */
class ActivityMainBinding(val root: View) {
    val editfirstInput: EditText = root.findViewById(R.id.editfirstInput)!!
    val editsecondInput: EditText = root.findViewById(R.id.editsecondInput)!!
    val resultBox: TextView = root.findViewById(R.id.resultBox)!!
    val adView: AdView = root.findViewById(R.id.adView)!!
    val fabBtn: Button = root.findViewById(R.id.fabBtn)!!

    companion object {
        fun inflate(inflater: LayoutInflater) = ActivityMainBinding(inflater.inflate(R.layout.activity_main, null, false))
    }
}
