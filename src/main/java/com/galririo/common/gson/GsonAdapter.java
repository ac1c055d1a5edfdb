/*
 * A Gson TypeAdapterFactory whose create() returns null for every type. Gson reads that null as
 * not handled and moves on to the next registered factory, so this factory changes no
 * serialization.
 */
package com.galririo.common.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * The adapter factory AppModule registers first on the app's Gson. The sources name no type it
 * adapts, so it hands every type on to Gson's own adapters and the Date adapters registered after
 * it.
 */
public class GsonAdapter implements TypeAdapterFactory {

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        return null;
    }
}
