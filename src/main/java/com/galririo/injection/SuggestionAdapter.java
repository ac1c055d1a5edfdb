package com.galririo.injection;

import android.content.ContentValues;
import android.database.Cursor;

import com.galririo.profile.ProfileProperties;
import com.galririo.profile.User;
import com.galririo.profile.UserIds;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.f.a.p;
import com.raizlabs.android.dbflow.f.a.r;

/**
 * Maps Suggestion objects to and from the suggestion table. The table has the user id as primary
 * key and the priority as its order.
 */
public final class SuggestionAdapter extends com.raizlabs.android.dbflow.g.h {

  @Override
  public com.raizlabs.android.dbflow.f.a.g_2 a(com.raizlabs.android.dbflow.g.g_2 model) {
    return getPrimaryCondition((Suggestion) model);
  }

  @Override
  public void a(ContentValues values, com.raizlabs.android.dbflow.g.g_2 model) {
    bindToContentValues(values, (Suggestion) model);
  }

  @Override
  public void a(Cursor cursor, com.raizlabs.android.dbflow.g.g_2 model) {
    loadFromCursor(cursor, (Suggestion) model);
  }

  @Override
  public void a(com.raizlabs.android.dbflow.g.b.f_2 statement, com.raizlabs.android.dbflow.g.g_2 model, int start) {
    bindToInsertStatement(statement, (Suggestion) model, start);
  }

  @Override
  public boolean a(com.raizlabs.android.dbflow.g.g_2 model, com.raizlabs.android.dbflow.g.b.g_2 wrapper) {
    return exists((Suggestion) model, wrapper);
  }

  @Override
  public com.raizlabs.android.dbflow.g.g_2 f() {
    return newInstance();
  }

  public SuggestionAdapter(com.raizlabs.android.dbflow.config.c_2 databaseDefinition,
      com.raizlabs.android.dbflow.config.b_2 holderDefinition) {
    super(holderDefinition);
  }

  @Override
  public final Class<Suggestion> a() {
    return Suggestion.class;
  }

  @Override
  public final String b() {
    return "`suggestion`";
  }

  public final void bindToInsertValues(ContentValues values, Suggestion model) {
    if (model.profile != null) {
      // A null id is stored as SQL NULL rather than throwing.
      if (UserIds.getId(model.profile) != null) {
        values.put(SuggestionTable.userId.g(), UserIds.getId(model.profile));
      } else {
        values.putNull(SuggestionTable.userId.g());
      }
    } else {
      values.putNull("`userId`");
    }
    values.put(SuggestionTable.priority.g(), model.priority);
  }

  public final void bindToContentValues(ContentValues values, Suggestion model) {
    bindToInsertValues(values, model);
  }

  public final void bindToInsertStatement(com.raizlabs.android.dbflow.g.b.f_2 statement, Suggestion model, int start) {
    if (model.profile != null) {
      if (UserIds.getId(model.profile) != null) {
        // Statement indexes start at 1 past the given offset: userId first, then priority.
        statement.a(start + 1, UserIds.getId(model.profile));
      } else {
        statement.a(start + 1);
      }
    } else {
      statement.a(start + 1);
    }
    statement.a(start + 2, model.priority);
  }

  @Override
  public final String c() {
    return "INSERT INTO `suggestion`(`userId`,`priority`) VALUES (?,?)";
  }

  @Override
  public final String d() {
    // userId is both the primary key and a foreign key to the user table, so each user appears at
    // most once.
    return "CREATE TABLE IF NOT EXISTS `suggestion`(`userId` TEXT,`priority` INTEGER, PRIMARY KEY(`userId`), FOREIGN KEY(`userId`) REFERENCES " + FlowManager.a(User.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
  }

  public final void loadFromCursor(Cursor cursor, Suggestion model) {
    int columnIndex0 = cursor.getColumnIndex("userId");
    if (columnIndex0 != -1 && !cursor.isNull(columnIndex0)) {
      // The user is looked up by id. If the user row is gone, the result depends on the query
      // returning nothing.
      model.profile = (User) new r().a(User.class).i().a(ProfileProperties.id.b(cursor.getString(columnIndex0))).c();
    }

    int columnIndex1 = cursor.getColumnIndex("priority");
    if (columnIndex1 != -1 && !cursor.isNull(columnIndex1)) {
      model.priority = cursor.getLong(columnIndex1);
    } else {
      // A missing or NULL priority reads back as 0.
      model.priority = 0;
    }
  }

  public final boolean exists(Suggestion model, com.raizlabs.android.dbflow.g.b.g_2 wrapper) {
    // A row exists when a count query on the primary key condition returns more than zero.
    return new r(com.raizlabs.android.dbflow.f.a.m.a(new com.raizlabs.android.dbflow.f.a.a.b_2[0]))
        .a(Suggestion.class).a((p[]) new p[] {getPrimaryCondition(model)}).c(wrapper) > 0;
  }
  
  public final com.raizlabs.android.dbflow.f.a.g_2 getPrimaryCondition(Suggestion model) {
    com.raizlabs.android.dbflow.f.a.g_2 clause = com.raizlabs.android.dbflow.f.a.g_2.i();
    if (model.profile != null) {
      clause.b(SuggestionTable.userId.b(UserIds.getId(model.profile)));
    } else {
      // Without a profile, the condition compares userId with null.
      clause.b(SuggestionTable.userId.b((String) null));
    }
    return clause;
  }

  public final Suggestion newInstance() {
    return new Suggestion();
  }
}
