/*
 * When invoked, passes the captured min and max to the owner's dialog through
 * saveHydrothionCustomDialog.
 */
package com.it2.solmeno.views.buttomdialog

@Suppress("LocalVariableName")
internal class HydrothionSaveChanges(val owner:HydrothionValueListener,val min:Int,val max:Int) : Function0<Unit> by {owner.`dialog`.`saveHydrothionCustomDialog`(min, max)} {}
