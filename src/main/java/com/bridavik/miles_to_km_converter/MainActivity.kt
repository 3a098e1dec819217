/*
 * Runs the two-way mile and kilometer converter screen. Each input field has a TextWatcher that
 * parses the typed text into number and converts it with one shared Convert instance. Only while
 * that field has focus does the watcher write a summary to resultBox and a rounded value into the
 * other field, so the programmatic write into the other field is not converted back again. The
 * rounding index lastSelectSpinner is read from shared preferences under "selection" in onCreate
 * and again in onResume. Banner and interstitial ads are requested once in onCreate.
 */
package com.bridavik.miles_to_km_converter

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.bridavik.miles_to_km_converter.GeneralConst.FirstUnitName
import com.bridavik.miles_to_km_converter.GeneralConst.InterstitialAdUnit
import com.bridavik.miles_to_km_converter.GeneralConst.SecondUnitName
import com.bridavik.miles_to_km_converter.GeneralConst.decimalPlaceArray
import com.bridavik.miles_to_km_converter.GeneralConst.firstUnitAbbr
import com.bridavik.miles_to_km_converter.GeneralConst.secondUnitAbbr
import com.bridavik.miles_to_km_converter.databinding.ActivityMainBinding
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding
    /**
     * Holds the interstitial once its load callback succeeds, and is null before that or after a
     * failed load.
     */
    private var mInterstitialAd: InterstitialAd? = null
    /**
     * Last parsed input, shared by both watchers, so it holds miles or kilometers depending on
     * which field changed last.
     */
    var number: Double = 0.0
    var result: Double = 0.0
    lateinit var sharedPreferences: SharedPreferences
    /**
     * Index into decimalPlaceArray; the default 1 selects two decimal places.
     */
    var lastSelectSpinner: Int = 1
    var resultText: String = ""

    override fun onResume() {
        super.onResume()
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        // With no field focused, neither watcher writes into the other field until the user taps
        // one again.
        if (binding.editfirstInput.hasFocus()) {
            binding.editfirstInput.clearFocus()
        } else if (binding.editsecondInput.hasFocus()){
            binding.editsecondInput.clearFocus()
        }
        // Re-read on every resume so a selection saved while this screen was hidden takes effect
        // on return.
        sharedPreferences = getSharedPreferences(packageName, MODE_PRIVATE)
        lastSelectSpinner = sharedPreferences.getInt("selection", 1)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        MobileAds.initialize(this@MainActivity) {}

        val adRequest = AdRequest.Builder().build()
        // The same request object is also passed to the interstitial load below.
        binding.adView.loadAd(adRequest)

        //FullScreen Ad
        InterstitialAd.load(this, InterstitialAdUnit, adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                mInterstitialAd = null
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                mInterstitialAd = interstitialAd
            }
        })

        //Load settings
        sharedPreferences = getSharedPreferences(packageName, MODE_PRIVATE)
        lastSelectSpinner = sharedPreferences.getInt("selection", 1)

        val convert = Convert()

        binding.editfirstInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(firstinputText: CharSequence, p1: Int, p2: Int, p3: Int) {

                if (!firstinputText.isEmpty() || !firstinputText.equals("") || p3 != 0) {
                    // Empty text or a lone minus sign gives 0.0 instead of reaching the parsers
                    // below.
                    if (!firstinputText.isEmpty() && firstinputText != "-") {
                        // A lone sign or decimal point is treated as zero
                        if ((firstinputText.length == 1 && firstinputText.contains("-")) || (firstinputText.length == 2 && firstinputText.contains("-."))) {
                            number = 0.0
                        } else if ((firstinputText.length == 1 && firstinputText.contains(".")) || (firstinputText.length == 2 && firstinputText.contains(".-"))) {
                            number = 0.0
                        } else if (firstinputText.contains(",")) {
                            // Comma separators become points, so "1,5" parses as 1.5, and text
                            // that still fails to parse becomes 0.0.
                            number = firstinputText.toString().replace(',', '.').toDoubleOrNull() ?: 0.0
                        } else {
                            number = firstinputText.toString().toDouble()
                        }

                    } else {
                        number = 0.0
                    }

                    // Miles to kilometers, for example 3 gives 3 * 1.609344 = 4.828032.
                    result = convert.process(number, FirstUnitName, SecondUnitName)

                    // Gate that keeps the setText on editsecondInput from driving the second
                    // watcher back into this field.
                    if (binding.editfirstInput.hasFocus()) {
                        // Uses the unrounded values, for example "3.0 mi to 4.828032 km".
                        resultText = "${number.toString().replace(',', '.')} $firstUnitAbbr to ${result.toString().replace(',', '.')} $secondUnitAbbr"
                        binding.resultBox.setText(resultText)
                        // With index 1 the format is "%.2f", so 4.828032 shows as "4.83".
                        // String.format uses the default locale, hence the comma replacement.
                        binding.editsecondInput.setText(result.roundDecimal(decimalPlaceArray[lastSelectSpinner]).replace(',', '.'))
                    }
                }
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })


        binding.editsecondInput.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(secondinputText: CharSequence, p1: Int, p2: Int, p3: Int) {

                if (!secondinputText.isEmpty() || !secondinputText.equals("") || p3 != 0) {
                    // Same parsing as the first field. The lone-sign and lone-point cases give
                    // 0.0.
                    if (secondinputText.isEmpty()) {
                        number = 0.0
                    } else if ((secondinputText.length == 1 && secondinputText.contains("-")) || (secondinputText.length == 2 && secondinputText.contains("-."))) {
                        number = 0.0
                    } else if ((secondinputText.length == 1 && secondinputText.contains(".")) || (secondinputText.length == 2 && secondinputText.contains(".-"))) {
                        number = 0.0
                    } else if (secondinputText.contains(",")) {
                        number = secondinputText.toString().replace(',', '.').toDoubleOrNull() ?: 0.0
                    } else {
                        number = secondinputText.toString().toDouble()
                    }

                    // Kilometers to miles, for example 10 gives 6.21371192.
                    result = convert.process(number, SecondUnitName, FirstUnitName)

                    if (binding.editsecondInput.hasFocus()) {
                        // The summary still lists miles first, so the converted result comes
                        // before the typed kilometers.
                        resultText = "${result.toString().replace(',', '.')} $firstUnitAbbr to ${number.toString().replace(',', '.')} $secondUnitAbbr"
                        binding.resultBox.setText(resultText)
                        // Writes the rounded miles into the first field. That field's watcher
                        // skips its own output because it lacks focus.
                        binding.editfirstInput.setText(result.roundDecimal(decimalPlaceArray[lastSelectSpinner]).replace(',', '.'))
                    }

                }
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })

        binding.fabBtn.setOnClickListener(
            View.OnClickListener {
                // Opens the settings screen, where the decimal selection read in onResume can
                // change.
                startActivity(Intent(applicationContext, SettingsActivity::class.java))
            }
        )

        }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    //Round decimal function
    fun Double.roundDecimal(digit: Int): String {
        // Builds the pattern from digit, so 3 gives "%.3f". Rounding and separator follow the
        // default locale.
        return String.format("%." + digit + "f", this)
    }



}
