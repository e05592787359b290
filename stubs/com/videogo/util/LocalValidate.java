// Stand-in for the EZVIZ open SDK's (com.videogo) local serial-number check, run before a camera
// is looked up: a serial must be non-empty and letters and digits only.
package com.videogo.util;

import com.videogo.exception.BaseException;

public class LocalValidate {
    /** Error code of an empty serial number. */
    public static final int SERIAL_NO_IS_NULL = 410026;
    /** Error code of a serial number with other characters than letters and digits. */
    public static final int SERIAL_NO_IS_ILLEGAL = 410030;

    public void localValidatSerialNo(String serialNo) throws BaseException {
        if (serialNo == null || serialNo.isEmpty()) {
            throw new BaseException("serial number is empty", SERIAL_NO_IS_NULL);
        }
        if (!serialNo.matches("[A-Za-z0-9]+")) {
            throw new BaseException("serial number is not letters and digits", SERIAL_NO_IS_ILLEGAL);
        }
    }
}
