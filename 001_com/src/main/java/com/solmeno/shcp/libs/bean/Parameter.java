/*
 * Two int codes, 0 and 1, that select a user habit measure.
 */
package com.solmeno.shcp.libs.bean;

public class Parameter {
    /*
     * 用户使用习惯的参数
     */
    public static final int TYPE_USER_HABIT_FREQUENCY = 0;// 使用频率
    public static final int TYPE_USER_HABIT_LAST_USE = 1;// 最近使用的时间
}
