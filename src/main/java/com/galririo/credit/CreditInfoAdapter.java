package com.galririo.credit;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.f.a.g_2;
import com.raizlabs.android.dbflow.f.a.m;
import com.raizlabs.android.dbflow.f.a.r;
import com.raizlabs.android.dbflow.g.b.f_2;

/**
 * Maps CreditInfo to the creditinfo table, with productId as the primary key.
 */
public final class CreditInfoAdapter extends com.raizlabs.android.dbflow.g.h {

    @Override
    public g_2 a(com.raizlabs.android.dbflow.g.g_2 model) {
        return buildPrimaryKeyCondition((CreditInfo) model);
    }

    @Override
    public void a(ContentValues values, com.raizlabs.android.dbflow.g.g_2 model) {
        putValues(values, (CreditInfo) model);
    }

    @Override
    public void a(Cursor cursor, com.raizlabs.android.dbflow.g.g_2 model) {
        loadFromCursor(cursor, (CreditInfo) model);
    }

    @Override
    public void a(f_2 statement, com.raizlabs.android.dbflow.g.g_2 model, int start) {
        bindToStatement(statement, (CreditInfo) model, start);
    }

    @Override
    public boolean a(com.raizlabs.android.dbflow.g.g_2 model, com.raizlabs.android.dbflow.g.b.g_2 wrapper) {
        return exists((CreditInfo) model, wrapper);
    }

    @Override
    public com.raizlabs.android.dbflow.g.g_2 f() {
        return newModel();
    }

    public CreditInfoAdapter(com.raizlabs.android.dbflow.config.c_2 holder,
                             com.raizlabs.android.dbflow.config.b_2 db) {
        super(db);
    }

    @Override
    public final Class<CreditInfo> a() {
        return CreditInfo.class;
    }

    @Override
    public final String b() {
        return "`creditinfo`";
    }

    /**
     * Null fields are written as SQL NULL so a stored value gets cleared instead of kept.
     */
    public final void toContentValues(ContentValues values, CreditInfo model) {
        if (model.getProductId() != null) {
            values.put(CreditInfoProperties.productId.g(), model.getProductId());
        } else {
            values.putNull(CreditInfoProperties.productId.g());
        }
        if (model.getTitle() != null) {
            values.put(CreditInfoProperties.title.g(), model.getTitle());
        } else {
            values.putNull(CreditInfoProperties.title.g());
        }
        if (model.getIcon() != null) {
            values.put(CreditInfoProperties.icon.g(), model.getIcon());
        } else {
            values.putNull(CreditInfoProperties.icon.g());
        }
        if (model.getDiscount() != null) {
            values.put(CreditInfoProperties.discount.g(), model.getDiscount());
        } else {
            values.putNull(CreditInfoProperties.discount.g());
        }
        if (model.getType() != null) {
            values.put(CreditInfoProperties.type.g(), model.getType());
        } else {
            values.putNull(CreditInfoProperties.type.g());
        }
        if (model.getRenewal() != null) {
            values.put(CreditInfoProperties.renewal.g(), model.getRenewal());
        } else {
            values.putNull(CreditInfoProperties.renewal.g());
        }
    }

    public final void putValues(ContentValues values, CreditInfo model) {
        toContentValues(values, model);
    }

    /**
     * Bind positions are start plus 1 to 6 and must follow the column order of the insert
     * statement; changing either alone shifts every value.
     */
    public final void bindToStatement(f_2 statement, CreditInfo model, int start) {
        if (model.getProductId() != null) {
            statement.a(start + 1, model.getProductId());
        } else {
            statement.a(start + 1);
        }
        if (model.getTitle() != null) {
            statement.a(start + 2, model.getTitle());
        } else {
            statement.a(start + 2);
        }
        if (model.getIcon() != null) {
            statement.a(start + 3, model.getIcon());
        } else {
            statement.a(start + 3);
        }
        if (model.getDiscount() != null) {
            statement.a(start + 4, model.getDiscount().floatValue());
        } else {
            statement.a(start + 4);
        }
        if (model.getType() != null) {
            statement.a(start + 5, model.getType());
        } else {
            statement.a(start + 5);
        }
        if (model.getRenewal() != null) {
            statement.a(start + 6, model.getRenewal());
        } else {
            statement.a(start + 6);
        }
    }

    @Override
    public final String c() {
        // Six placeholders, matching the six binds above.
        return "INSERT INTO `creditinfo`(`productId`,`title`,`icon`,`discount`,`type`,`renewal`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final String d() {
        // Only these six columns persist; price, currency and active are lost on reload.
        return "CREATE TABLE IF NOT EXISTS `creditinfo`(`productId` TEXT,`title` TEXT,`icon` TEXT,`discount` REAL,`type` TEXT,`renewal` TEXT, PRIMARY KEY(`productId`));";
    }

    /**
     * Columns are looked up by name; a missing or NULL column sets the field to null.
     */
    public final void loadFromCursor(Cursor cursor, CreditInfo model) {
        int index_productId = cursor.getColumnIndex("productId");
        if (index_productId != -1 && !cursor.isNull(index_productId)) {
            model.setProductId(cursor.getString(index_productId));
        } else {
            model.setProductId((String) null);
        }
        int index_title = cursor.getColumnIndex("title");
        if (index_title != -1 && !cursor.isNull(index_title)) {
            model.setTitle(cursor.getString(index_title));
        } else {
            model.setTitle((String) null);
        }
        int index_icon = cursor.getColumnIndex("icon");
        if (index_icon != -1 && !cursor.isNull(index_icon)) {
            model.setIcon(cursor.getString(index_icon));
        } else {
            model.setIcon((String) null);
        }
        int index_discount = cursor.getColumnIndex("discount");
        if (index_discount != -1 && !cursor.isNull(index_discount)) {
            // setDiscount does not refresh the formatted prices; they update only when price or
            // currency is set.
            model.setDiscount(cursor.getFloat(index_discount));
        } else {
            model.setDiscount((Float) null);
        }
        int index_type = cursor.getColumnIndex("type");
        if (index_type != -1 && !cursor.isNull(index_type)) {
            model.setType(cursor.getString(index_type));
        } else {
            model.setType((String) null);
        }
        int index_renewal = cursor.getColumnIndex("renewal");
        if (index_renewal != -1 && !cursor.isNull(index_renewal)) {
            model.setRenewal(cursor.getString(index_renewal));
        } else {
            model.setRenewal((String) null);
        }
    }

    /**
     * A row exists when at least one row matches the productId key.
     */
    public final boolean exists(CreditInfo model, com.raizlabs.android.dbflow.g.b.g_2 wrapper) {
        return new r(m.a()).a(CreditInfo.class).a(buildPrimaryKeyCondition(model)).c(wrapper) > 0;
    }

    public final g_2 buildPrimaryKeyCondition(CreditInfo model) {
        g_2 clause = g_2.i();
        clause.b(CreditInfoProperties.productId.b(model.getProductId()));
        return clause;
    }

    public final CreditInfo newModel() {
        return new CreditInfo();
    }
}
