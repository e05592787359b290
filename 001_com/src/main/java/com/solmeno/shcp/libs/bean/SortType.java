/*
 * Five named sort modes: Normal, Time, Name, Auto and Unknow.
 */
package com.solmeno.shcp.libs.bean;

public enum SortType {
    Normal, Time, Name, Auto, Unknow
}
