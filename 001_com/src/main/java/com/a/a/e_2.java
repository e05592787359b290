package com.a.a;

import com.google.gson.Gson;

/**
 * JSON to object mapper of the weiju SDK, handed on to Gson.
 */
public final class e_2
{
    public final Gson gson = new Gson();
    
    /**
     * Fills a new clazz from the JSON text; an empty text gives null.
     */
    public <T> T a(final String json, final Class<T> clazz)
    {
        return gson.fromJson(json, clazz);
    }
}
