package com.galririo.common.api;

import com.google.a.j;
import com.google.a.k;
import com.google.a.l;
import com.google.a.p;

import java.lang.reflect.Type;
import java.util.Date;

public class DateDeserializer implements k {

    @Override
    public Object a(l json, Type typeOfT, j context) throws p {
        return deserializeDate(json, typeOfT, context);
    }

    public Date deserializeDate(l prim, Type typeOfT, j context) throws p {
        // The JSON value is read as epoch milliseconds; a null element yields a null Date.
        return (prim == null ? null : new Date(prim.d()));
    }
}
