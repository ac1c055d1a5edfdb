/*
 * Turns a JSON number of epoch milliseconds into a Date, so 1500 yields 1500 ms after the epoch.
 * deserialize has the raw Object signature and passes its work to deserializeDate.
 */
package com.galririo.common.api;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.Date;

public class DateDeserializer implements JsonDeserializer {

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return deserializeDate(json, typeOfT, context);
    }

    public Date deserializeDate(JsonElement prim, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // A JSON string that isn't numeric makes getAsLong throw NumberFormatException.
        return (prim == null ? null : new Date(prim.getAsLong()));
    }
}
