/*
 * loadInBackground simply delegates to getItems, which returns CreditInfo.loadAll(). The loader
 * result and a direct getItems call therefore share one source of items.
 */
package com.galririo.credit;

import android.content.Context;

import com.galririo.common.CachedLoader;

import java.util.List;

public class CreditListLoader extends CachedLoader {

    public CreditListLoader(Context context) {
        super(context);
    }

    @Override
    public Object loadInBackground() {
        return getItems();
    }

    public List<CreditInfo> getItems() {
        return CreditInfo.loadAll();
    }
}
