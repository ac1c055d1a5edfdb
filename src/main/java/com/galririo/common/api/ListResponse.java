package com.galririo.common.api;

import java.util.List;

public class ListResponse<T> {
    /**
     * Null when the JSON has no "list" field, so callers must check before iterating.
     */
    @com.google.a.a.c_2(a = "list")
    private List<T> list;

    public List<T> getList() {
        return list;
    }
}
