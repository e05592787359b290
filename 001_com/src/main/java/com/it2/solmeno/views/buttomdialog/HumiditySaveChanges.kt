/*
 * When invoked, passes the owner listener's id and the captured min and max to
 * saveHumidityCustomDialog.
 */
package com.it2.solmeno.views.buttomdialog

@Suppress("LocalVariableName")
internal class HumiditySaveChanges(val owner:HumidityValueListener,val min:Int,val max:Int) : Function0<Unit> by {owner.`dialog`.`saveHumidityCustomDialog`(owner.`id`, min, max)} {}
