/*
 * Converts a distance between miles and kilometers with fixed factors, keeping the last result in
 * finalNumber, which is returned unchanged for any other unit pair.
 */
package com.bridavik.miles_to_km_converter

class Convert {
    var finalNumber = 0.0

    fun process(number : Double, firstUnit : String, secondUnit : String) :Double
    {
        val mileKm = 1.609344
        val kmMile = 0.621371192


        if(firstUnit.equals("mile") && secondUnit.equals("kilometer") )
        {
            finalNumber = number * mileKm

        } else if (firstUnit.equals("kilometer") && secondUnit.equals("mile")){

            finalNumber = number * kmMile

        }

        return finalNumber
    }



}
