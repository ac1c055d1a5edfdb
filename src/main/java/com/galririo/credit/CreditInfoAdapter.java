/*
 * DBFlow ModelAdapter that maps CreditInfo to the `creditinfo` table: six columns with productId
 * as the primary key. The untyped overrides cast the model and pass it to typed methods. The typed
 * methods write ContentValues, bind statement arguments, read cursors and build the key condition.
 * Price, currency and active are not mapped, so loaded models report "N/A" as their formatted
 * price.
 */
package com.galririo.credit;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;

public final class CreditInfoAdapter extends com.raizlabs.android.dbflow.structure.ModelAdapter {

    @Override
    public ConditionGroup getPrimaryConditionClause(com.raizlabs.android.dbflow.structure.Model model) {
        return buildPrimaryKeyCondition((CreditInfo) model);
    }

    @Override
    public void bindToInsertValues(ContentValues values, com.raizlabs.android.dbflow.structure.Model model) {
        putValues(values, (CreditInfo) model);
    }

    @Override
    public void loadFromCursor(Cursor cursor, com.raizlabs.android.dbflow.structure.Model model) {
        loadFromCursor(cursor, (CreditInfo) model);
    }

    @Override
    public void bindToStatement(DatabaseStatement statement, com.raizlabs.android.dbflow.structure.Model model, int start) {
        bindToStatement(statement, (CreditInfo) model, start);
    }

    @Override
    public boolean exists(com.raizlabs.android.dbflow.structure.Model model, com.raizlabs.android.dbflow.structure.database.DatabaseWrapper wrapper) {
        return exists((CreditInfo) model, wrapper);
    }

    @Override
    public com.raizlabs.android.dbflow.structure.Model newInstance() {
        return newModel();
    }

    public CreditInfoAdapter(com.raizlabs.android.dbflow.config.DatabaseHolder holder,
                             com.raizlabs.android.dbflow.config.DatabaseDefinition db) {
        // Only the database definition goes to the superclass.
        super(db);
    }

    @Override
    public final Class<CreditInfo> getModelClass() {
        return CreditInfo.class;
    }

    @Override
    public final String getTableName() {
        // Backticks quote the table name in SQL.
        return "`creditinfo`";
    }

    public final void toContentValues(ContentValues values, CreditInfo model) {
        // A null field is written as an explicit NULL, so an update clears the column instead of
        // leaving it out.
        if (model.getProductId() != null) {
            values.put(CreditInfoProperties.productId.getCursorKey(), model.getProductId());
        } else {
            values.putNull(CreditInfoProperties.productId.getCursorKey());
        }
        if (model.getTitle() != null) {
            values.put(CreditInfoProperties.title.getCursorKey(), model.getTitle());
        } else {
            values.putNull(CreditInfoProperties.title.getCursorKey());
        }
        if (model.getIcon() != null) {
            values.put(CreditInfoProperties.icon.getCursorKey(), model.getIcon());
        } else {
            values.putNull(CreditInfoProperties.icon.getCursorKey());
        }
        if (model.getDiscount() != null) {
            values.put(CreditInfoProperties.discount.getCursorKey(), model.getDiscount());
        } else {
            values.putNull(CreditInfoProperties.discount.getCursorKey());
        }
        if (model.getType() != null) {
            values.put(CreditInfoProperties.type.getCursorKey(), model.getType());
        } else {
            values.putNull(CreditInfoProperties.type.getCursorKey());
        }
        if (model.getRenewal() != null) {
            values.put(CreditInfoProperties.renewal.getCursorKey(), model.getRenewal());
        } else {
            values.putNull(CreditInfoProperties.renewal.getCursorKey());
        }
    }

    public final void putValues(ContentValues values, CreditInfo model) {
        toContentValues(values, model);
    }

    /**
     * Bind positions start+1 through start+6 follow the column order in getInsertStatementQuery,
     * so changing one means changing the other.
     */
    public final void bindToStatement(DatabaseStatement statement, CreditInfo model, int start) {
        if (model.getProductId() != null) {
            statement.bindString(start + 1, model.getProductId());
        } else {
            statement.bindNull(start + 1);
        }
        if (model.getTitle() != null) {
            statement.bindString(start + 2, model.getTitle());
        } else {
            statement.bindNull(start + 2);
        }
        if (model.getIcon() != null) {
            statement.bindString(start + 3, model.getIcon());
        } else {
            statement.bindNull(start + 3);
        }
        if (model.getDiscount() != null) {
            // The float discount is bound as a double to suit the REAL column.
            statement.bindDouble(start + 4, model.getDiscount().floatValue());
        } else {
            statement.bindNull(start + 4);
        }
        if (model.getType() != null) {
            statement.bindString(start + 5, model.getType());
        } else {
            statement.bindNull(start + 5);
        }
        if (model.getRenewal() != null) {
            statement.bindString(start + 6, model.getRenewal());
        } else {
            statement.bindNull(start + 6);
        }
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `creditinfo`(`productId`,`title`,`icon`,`discount`,`type`,`renewal`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS makes repeated creation do nothing, and productId is the only key column.
        return "CREATE TABLE IF NOT EXISTS `creditinfo`(`productId` TEXT,`title` TEXT,`icon` TEXT,`discount` REAL,`type` TEXT,`renewal` TEXT, PRIMARY KEY(`productId`));";
    }

    /**
     * Columns are found by name, and a missing column (index -1) or a SQL NULL sets the field to
     * null. Discount is set through setDiscount, so no price formatting is triggered.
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

    public final boolean exists(CreditInfo model, com.raizlabs.android.dbflow.structure.database.DatabaseWrapper wrapper) {
        // The row exists when a count query on its primary key finds more than zero rows.
        return new Select(Method.count()).from(CreditInfo.class).where(buildPrimaryKeyCondition(model)).count(wrapper) > 0;
    }

    public final ConditionGroup buildPrimaryKeyCondition(CreditInfo model) {
        ConditionGroup clause = ConditionGroup.clause();
        // The key condition matches on productId alone, the same key used by equals in CreditInfo.
        clause.and(CreditInfoProperties.productId.is(model.getProductId()));
        return clause;
    }

    public final CreditInfo newModel() {
        return new CreditInfo();
    }
}
