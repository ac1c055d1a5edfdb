package com.galririo.common.api;

import com.google.a.l;
import com.google.a.q;
import com.google.a.r;
import com.google.a.s;

import java.lang.reflect.Type;
import java.util.Date;

public class DateSerializer implements s<Date> {

    @Override
    public l a(Date src, Type typeOfSrc, r context) {
        // Writes the date as epoch milliseconds, for example 1000 for one second past the epoch,
        // which mirrors DateDeserializer.
        return (src == null ? null : new q(src.getTime()));
    }
}
