/*
 * When invoked, passes the captured min and max to the owner's dialog through
 * saveAirQualityCustomDialog.
 */
package com.it2.solmeno.views.buttomdialog

@Suppress("LocalVariableName")
internal class AirQualitySaveChanges(val owner:AirQualityValueListener,val min:Int,val max:Int) : Function0<Unit> by {owner.`dialog`.`saveAirQualityCustomDialog`(min, max)} {}
