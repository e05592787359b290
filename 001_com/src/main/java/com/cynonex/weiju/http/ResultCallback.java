package com.cynonex.weiju.http;

import com.cynonex.weiju.info.CommandError;

/**
 * What ResponseHandler reports to: the parsed result on status 200, else the error.
 */
public interface ResultCallback<Result>
{
    void onSuccess(Result result);
    
    void onFailure(CommandError error);
}
