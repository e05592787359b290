/*
 * Reports whether an integer call code belongs to the fixed retryable set.
 */
package com.brivaro.icvss.core.module.call;

public class CallCodes {

	public static boolean isRetryableCode(int code){
		if(code == 38||
				code == 42||
				code == 44||
				code == 50){
			return true;
		}
		return false;
	}
}
