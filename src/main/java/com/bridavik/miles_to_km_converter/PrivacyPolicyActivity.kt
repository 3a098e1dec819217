/*
 * Shows the privacy policy screen, inflated through view binding. Tapping the image starts the
 * settings screen and finishes this one. getUrlFromIntent opens the policy web page in another app
 * through an ACTION_VIEW intent.
 */
package com.bridavik.miles_to_km_converter

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.bridavik.miles_to_km_converter.databinding.ActivityPrivacyPolicyBinding

class PrivacyPolicyActivity: AppCompatActivity() {

    private lateinit var binding: ActivityPrivacyPolicyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPrivacyPolicyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.imageView.setOnClickListener{
            startActivity(Intent(applicationContext, SettingsActivity::class.java))
            // Finishing here keeps this screen from remaining under the settings screen that was
            // just started.
            finish()
        }

    }

    /**
     * The View parameter gives this method the shape of a click handler that takes the tapped
     * view.
     */
    fun getUrlFromIntent(view : View){
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("https://www.app-vendor.example/privacy")
        startActivity(intent)

    }



    /**
     * Back uses the default handling, while the image tap above starts the settings screen
     * explicitly.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }


}
