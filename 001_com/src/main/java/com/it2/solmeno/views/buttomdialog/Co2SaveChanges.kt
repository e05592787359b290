/*
 * When invoked, passes the owner listener's id and the captured min and max to
 * saveCo2CustomDialog.
 */
package com.it2.solmeno.views.buttomdialog

@Suppress("LocalVariableName")
internal class Co2SaveChanges(val owner:Co2ValueListener,val min:Int,val max:Int) : Function0<Unit> by {owner.`dialog`.`saveCo2CustomDialog`(owner.`id`, min, max)} {}
