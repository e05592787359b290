/*
 * When invoked, passes the captured min and max to the owner's dialog through
 * saveAmmoniaGasCustomDialog.
 */
package com.it2.solmeno.views.buttomdialog

@Suppress("LocalVariableName")
internal class AmmoniaGasSaveChanges(val owner:AmmoniaGasValueListener,val min:Int,val max:Int) : Function0<Unit> by {owner.`dialog`.`saveAmmoniaGasCustomDialog`(min, max)} {}
