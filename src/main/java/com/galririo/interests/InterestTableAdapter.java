package com.galririo.interests;

import android.content.ContentValues;
import android.database.Cursor;

import com.galririo.profile.ProfileProperties;
import com.galririo.profile.User;
import com.galririo.profile.UserIds;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.f.a.m;
import com.raizlabs.android.dbflow.f.a.r;

/**
 * Maps Interest objects to the interest table, with columns bound in the order userId, interest.
 */
public final class InterestTableAdapter extends com.raizlabs.android.dbflow.g.h<Interest> {
  @Override
  public final Class<Interest> a() {
    return Interest.class;
  }

  @Override
  public final String b() {
    return "`interest`";
  }

  public final void a(ContentValues contentValues, Interest model) {
    if (model.getUser != null) {
      // The column stores the user's id, not the user object. A user without an id is written as
      // NULL.
      if (UserIds.getId(model.getUser) != null) {
        contentValues.put(InterestProperties.userId.g(), UserIds.getId(model.getUser));
      } else  {
        contentValues.putNull(InterestProperties.userId.g());
      }
    } else  {
      // Matches the userId column that InterestProperties refers to.
      contentValues.putNull("`userId`");
    }

    if (model.interest != null) {
      contentValues.put(InterestProperties.interest.g(), model.interest);
    } else  {
      contentValues.putNull(InterestProperties.interest.g());
    }
  }

  public final void b(ContentValues contentValues, Interest model) {
    a(contentValues,  model);
  }

  public final void a(com.raizlabs.android.dbflow.g.b.f_2 statement, Interest model, int start) {
    if (model.getUser != null) {
      if (UserIds.getId(model.getUser) != null) {
        // Offsets are 1 and 2 after start, following the column order of the INSERT statement.
        statement.a(start + 1, UserIds.getId(model.getUser));
      } else  {
        statement.a(start + 1);
      }
    } else  {
      statement.a(start + 1);
    }

    if (model.interest != null) {
      statement.a(start + 2, model.interest);
    } else  {
      statement.a(start + 2);
    }
  }

  @Override
  public final String c() {
    return "INSERT INTO `interest`(`userId`,`interest`) VALUES (?,?)";
  }

  @Override
  public final String d() {
    // The composite primary key stops the same interest from being stored twice for one user. The
    // foreign key is not enforced on update or delete.
    return "CREATE TABLE IF NOT EXISTS `interest`(`userId` TEXT,`interest` TEXT, PRIMARY KEY(`userId`,`interest`), FOREIGN KEY(`userId`) REFERENCES " + FlowManager.a(User.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
  }

  public final void a(Cursor cursor, Interest model) {
    int columnIndex = cursor.getColumnIndex("userId");
    if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
      // Rebuilds the user by querying the User table for that id, which costs one extra query for
      // each row read.
      model.getUser = new r().a(User.class).i().a(ProfileProperties.id.b(cursor.getString(columnIndex))).c();
    }

    int columnIndex1 = cursor.getColumnIndex("interest");
    if (columnIndex1 != -1 && !cursor.isNull(columnIndex1)) {
      model.interest = cursor.getString(columnIndex1);
    } else {
      model.interest = null;
    }
  }

  public final boolean a(Interest model, com.raizlabs.android.dbflow.g.b.g_2 wrapper) {
    // An existence check: counts rows that match both primary-key columns.
    return new r(m.a()).a(Interest.class).a(a(model)).c(wrapper) > 0;
  }

  public final com.raizlabs.android.dbflow.f.a.g_2 a(Interest model) {
    com.raizlabs.android.dbflow.f.a.g_2 conditions = com.raizlabs.android.dbflow.f.a.g_2.i();
    if (model.getUser != null) {
      // A null user, or a user without an id, matches on a null userId value.
      conditions.b(InterestProperties.userId.b(UserIds.getId(model.getUser)));
    } else { conditions.b(InterestProperties.userId.b((String)null));
    }

    conditions.b(InterestProperties.interest.b(model.interest));
    return conditions;
  }

  @Override
  public Interest f() {
    return newInstance();
  }

  public InterestTableAdapter(com.raizlabs.android.dbflow.config.c_2 databaseHolder, com.raizlabs.android.dbflow.config.b_2 databaseDefinition) {
    super(databaseDefinition);
  }

  public final Interest newInstance() {
    return new Interest();
  }
}
