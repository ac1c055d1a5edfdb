/*
 * Turns the list response's items into CreditInfo objects in the same order, and returns null
 * rather than an empty list when the response has no list.
 */
package com.galririo.credit;

import com.galririo.common.api.ListResponse;

import java.util.ArrayList;
import java.util.List;

public class CreditProductListResponse extends ListResponse<CreditProductJson> {
    public List<CreditInfo> toCreditInfoList() {
        List<CreditProductJson> jsons = getList();
        if (jsons == null) return null;
        List<CreditInfo> creditInfos = new ArrayList<>(jsons.size());

        for(CreditProductJson json : jsons) {
            creditInfos.add(json.toCreditInfo());
        }

        return creditInfos;
    }
}
