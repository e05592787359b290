// Stand-in for the EZVIZ open SDK's (com.videogo) local error: a failure on this phone, such as a
// picture that could not be written, with no SDK error code.
package com.videogo.exception;

public class InnerException extends BaseException {
    public InnerException(String message) {
        super(message, 0);
    }
}
