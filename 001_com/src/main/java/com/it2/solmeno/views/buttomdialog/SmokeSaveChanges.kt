/*
 * When invoked, passes the captured min and max to the owner's dialog through
 * saveSmokeCustomDialog.
 */
package com.it2.solmeno.views.buttomdialog

@Suppress("LocalVariableName")
internal class SmokeSaveChanges(val owner:SmokeValueListener,val min:Int,val max:Int) : Function0<Unit> by {owner.`dialog`.`saveSmokeCustomDialog`(min, max)} {}
