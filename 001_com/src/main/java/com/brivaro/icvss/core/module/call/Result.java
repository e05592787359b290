package com.brivaro.icvss.core.module.call;

/**
 * The outcome code of a call or of its transports. Codes added after a failure keep the first
 * failure; 0 is success.
 */
public class Result {
    public int code;

    public Result() {
    }

    public Result(int code) {
        this.code = code;
    }

    public void add(int code) {
        if (this.code == 0) {
            this.code = code;
        }
    }

    public int getCode() {
        return code;
    }
}
