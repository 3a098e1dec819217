/*
 * Inflates the privacy policy layout with no parent and holds its image view, which the non-null
 * assertion requires to exist in that layout.
 */
package com.bridavik.miles_to_km_converter.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.bridavik.miles_to_km_converter.R

/** View binding for activity_privacy_policy.xml, written by hand. */
class ActivityPrivacyPolicyBinding(val root: View) {
    val imageView: ImageView = root.findViewById(R.id.imageView)!!

    companion object {
        fun inflate(inflater: LayoutInflater) = ActivityPrivacyPolicyBinding(inflater.inflate(R.layout.activity_privacy_policy, null, false))
    }
}
