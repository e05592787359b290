// Stand-in for the EZVIZ open SDK's (com.videogo) error type: an SDK call that fails throws it with
// the error code, and getObject gives the ErrorInfo of that code.
package com.videogo.exception;

import com.videogo.errorlayer.ErrorInfo;

public class BaseException extends Exception {
    private final int errorCode;

    public BaseException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public Object getObject() {
        return new ErrorInfo(errorCode, getMessage());
    }
}
