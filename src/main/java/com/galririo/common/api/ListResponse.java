/*
 * Gson fills list from the list key; getList returns null when the key is absent.
 */
package com.galririo.common.api;

import java.util.List;

public class ListResponse<T> {
    @com.google.gson.annotations.SerializedName(value = "list")
    private List<T> list;

    public List<T> getList() {
        return list;
    }
}
