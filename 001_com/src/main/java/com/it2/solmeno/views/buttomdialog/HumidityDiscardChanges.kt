/*
 * Invoking this callback runs an empty lambda, so it does nothing.
 */
package com.it2.solmeno.views.buttomdialog

@Suppress("LocalVariableName")
internal object HumidityDiscardChanges : Function0<Unit> by {} {}
