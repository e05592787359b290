/*
 * When invoked, passes the captured min and max to the owner's dialog through
 * saveMethanalCustomDialog.
 */
package com.it2.solmeno.views.buttomdialog

@Suppress("LocalVariableName")
internal class MethanalSaveChanges(val owner:MethanalValueListener,val min:Int,val max:Int) : Function0<Unit> by {owner.`dialog`.`saveMethanalCustomDialog`(min, max)} {}
