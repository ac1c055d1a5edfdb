/*
 * Maps Friend to the one-column "friend" table, where userId is the primary key and refers to the
 * User table's id. Writes store UserIds.getId(model.user), or null when the user or its id is
 * missing. Reads turn the stored id back into a full User with a second query.
 */
package com.galririo.friends;

import android.content.ContentValues;
import android.database.Cursor;

import com.galririo.profile.ProfileProperties;
import com.galririo.profile.User;
import com.galririo.profile.UserIds;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public final  class FriendAdapter extends ModelAdapter<Friend> {
    public FriendAdapter(DatabaseHolder holder,
        DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }
    @Override
    public final Class<Friend> getModelClass() {
        return Friend.class;
    }
    @Override
    public final String getTableName() {
        return "`friend`";
    }
    /**
     * Fills the userId column for insert and update through ContentValues.
     */
    public final void bindToInsertValues(ContentValues values, Friend model) {
        if(model.user != null) {
            if(UserIds.getId(model.user) != null) {
                values.put(FriendProperties.userId.getCursorKey(), UserIds.getId(model.user));
            } else {
                values.putNull(FriendProperties.userId.getCursorKey());
            }
        } else {
            values.putNull("`userId`");
        }
    }

    public final void bindToContentValues(ContentValues values, Friend model) {
        bindToInsertValues(values, model);
    }

    /**
     * Binds the single column at start + 1 because statement indexes begin at 1; with start 0 it
     * fills the ? of getInsertStatementQuery.
     */
    public final void bindToStatement(DatabaseStatement sqLiteStatement, Friend model, int start) {
        if(model.user != null) {
            if(UserIds.getId(model.user) != null) {
                sqLiteStatement.bindString(1 + start, UserIds.getId(model.user));
            } else {
                sqLiteStatement.bindNull(1 + start);
            }
        } else {
            sqLiteStatement.bindNull(1 + start);
        }
    }

    @Override
    public final  String getInsertStatementQuery() {
        return "INSERT INTO `friend`(`userId`) VALUES (?)";
    }

    @Override
    public final  String getCreationQuery() {
        // The table name of User comes from FlowManager, so the foreign key follows whatever table
        // the User model maps to.
        return "CREATE TABLE IF NOT EXISTS `friend`(`userId` TEXT, PRIMARY KEY(`userId`), FOREIGN KEY(`userId`) REFERENCES " + FlowManager.getTableName(User.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
    }

    /**
     * If the column is absent or null, model.user is left as it was; if no User has that id,
     * querySingle leaves it null.
     */
    public final void loadFromCursor(Cursor cursor, Friend model) {
        int index_userId = cursor.getColumnIndex("userId");
        if(index_userId != -1 && !cursor.isNull(index_userId)) {
            model.user = new Select().from(User.class).where()
                    .and(ProfileProperties.id.eq(cursor.getString(index_userId)))
                    .querySingle();
        }
    }

    /**
     * A Friend exists when at least one row matches its primary key clause.
     */
    public final  boolean exists(Friend model, DatabaseWrapper wrapper) {
        return new Select(Method.count()).from(Friend.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
    }

    public final  ConditionGroup getPrimaryConditionClause(Friend model) {
        ConditionGroup clause = ConditionGroup.clause();
        if(model.user != null) {
            clause.and(FriendProperties.userId.eq(UserIds.getId(model.user)));
        } else {
            clause.and(FriendProperties.userId.eq((String) null));
        }
        return clause;
    }

    public final  Friend newInstance() {
        return new Friend();
    }
}
