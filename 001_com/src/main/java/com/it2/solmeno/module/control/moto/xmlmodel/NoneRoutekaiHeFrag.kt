/*
 * Declares an empty class with no members or behavior.
 */
package com.it2.solmeno.module.control.moto.xmlmodel

class NoneRoutekaiHeFrag
