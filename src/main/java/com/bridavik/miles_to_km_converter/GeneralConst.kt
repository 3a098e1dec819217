/*
 * Shared constants: unit abbreviations and names passed to Convert, and the decimal-place choices
 * indexed by the saved spinner selection.
 */
package com.bridavik.miles_to_km_converter

object GeneralConst {

        const val firstUnitAbbr ="mi"
        const val secondUnitAbbr="km"

        const val FirstUnitName ="mile"
        const val SecondUnitName="kilometer"

        const val InterstitialAdUnit ="YOUR_INTERSTITIAL_AD_UNIT_ID"

        /**
         * Valid indices are 0 to 4.
         */
        val decimalPlaceArray : Array<Int> = arrayOf(1,2,3,4,5)

}
