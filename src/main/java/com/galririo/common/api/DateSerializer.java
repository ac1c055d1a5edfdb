/*
 * Writes a Date as its getTime milliseconds in a JSON number, the form DateDeserializer reads
 * back; a null Date gives null.
 */
package com.galririo.common.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Date;

public class DateSerializer implements JsonSerializer<Date> {

    @Override
    public JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context) {
        return (src == null ? null : new JsonPrimitive(src.getTime()));
    }
}
