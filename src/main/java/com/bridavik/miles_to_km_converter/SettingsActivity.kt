/*
 * Lets the user pick a decimal-place count from a spinner and keeps the chosen spinner position in
 * the package-named private preferences under "selection", restoring it when the screen is
 * created. The button starts the privacy policy screen and finishes this one, so the two screens
 * replace each other rather than stacking.
 */
package com.bridavik.miles_to_km_converter

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import com.bridavik.miles_to_km_converter.databinding.ActivitySettingsBinding

class SettingsActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySettingsBinding
    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var sharedPreferences: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The spinner position is the index into decimalPlaceArray that MainActivity reads.
        sharedPreferences = getSharedPreferences(packageName, MODE_PRIVATE)
        binding.decimalSpinner.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, GeneralConst.decimalPlaceArray)
        // With nothing stored yet, position 1 is preselected.
        binding.decimalSpinner.setSelection(sharedPreferences.getInt("selection", 1))

        binding.decimalSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // apply() updates the in-memory preferences at once and writes them to disk in the
                // background.
                sharedPreferences.edit().putInt("selection", position).apply()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        binding.privacyPolicyBtn.setOnClickListener {
            startActivity(Intent(applicationContext, PrivacyPolicyActivity::class.java))
            // The privacy policy screen opens a fresh settings screen when it is left.
            finish()
        }
    }
}
