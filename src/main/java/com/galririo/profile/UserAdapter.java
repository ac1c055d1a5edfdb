/*
 * Maps User objects to rows of the `user` SQLite table and back for the DBFlow framework. Writes
 * take one of two paths: bindContentValues fills ContentValues keyed by column, and
 * bindToStatement fills the numbered placeholders of the text from getInsertStatementQuery. Reads
 * go through loadFromCursor, which finds each column by name. The generic overrides near the top
 * only cast the Model to User and hand off to the typed methods below. The lastSeen Date passes
 * through one DateConverter that the constructor fetches and that both the write and read paths
 * share, and row identity rests on the id column alone.
 */
package com.galririo.profile;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.Date;

/**
 * Extends the raw ModelAdapter type, so each framework callback receives a plain Model and has to
 * cast it before any field can be read.
 */
public final class UserAdapter extends com.raizlabs.android.dbflow.structure.ModelAdapter
{
  /**
   * Converts between the Date in lastSeen and the Long kept in the column. It is set once in the
   * constructor and used by bindContentValues, bindToStatement and loadFromCursor.
   */
  private final com.raizlabs.android.dbflow.converter.DateConverter dateConverter;

  /**
   * Each override below casts its Model to User and forwards to the typed method doing the same
   * job. Passing any other model type throws ClassCastException at the cast.
   */
  @Override
  public com.raizlabs.android.dbflow.sql.language.ConditionGroup getPrimaryConditionClause(com.raizlabs.android.dbflow.structure.Model model)
  {
    return primaryCondition((User)model);
  }

  @Override
  public void bindToInsertValues(ContentValues values, com.raizlabs.android.dbflow.structure.Model model)
  {
    bindInsertValues(values, (User)model);
  }

  @Override
  public void loadFromCursor(Cursor cursor, com.raizlabs.android.dbflow.structure.Model model)
  {
    loadFromCursor(cursor, (User)model);
  }

  @Override
  public void bindToStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, com.raizlabs.android.dbflow.structure.Model model, int offset)
  {
    bindToStatement(statement, (User)model, offset);
  }

  @Override
  public boolean exists(com.raizlabs.android.dbflow.structure.Model model, com.raizlabs.android.dbflow.structure.database.DatabaseWrapper wrapper)
  {
    return exists((User)model, wrapper);
  }


  /**
   * The definition goes to the base adapter, and the holder is used only to find the Date
   * converter.
   */
  public UserAdapter(com.raizlabs.android.dbflow.config.DatabaseHolder holder, com.raizlabs.android.dbflow.config.DatabaseDefinition definition)
  {
    super(definition);
    // A holder that returns some other converter type for Date makes this cast fail at
    // construction. A holder that returns null lets construction succeed, but the first non-null
    // lastSeen write or read then throws NullPointerException.
    this.dateConverter = ((com.raizlabs.android.dbflow.converter.DateConverter)holder.getTypeConverterForClass(Date.class));
  }

  @Override
  public final Class<User> getModelClass()
  {
    return User.class;
  }

  /**
   * The backticks match the quoting of the table name in the SQL text of getInsertStatementQuery
   * and getCreationQuery.
   */
  @Override
  public final String getTableName()
  {
    return "`user`";
  }

  /**
   * Writes all 30 columns, keyed by each property's cursor key. A null object field becomes an
   * explicit putNull rather than an absent key, so the column is set to NULL rather than skipped.
   * Several fields land in columns of other names, and each pairing is mirrored in bindToStatement
   * and loadFromCursor.
   */
  public final void bindContentValues(ContentValues values, User user)
  {
    if (user.userId != null)
      values.put(ProfileProperties.id.getCursorKey(), user.userId);
    else
      values.putNull(ProfileProperties.id.getCursorKey());
    if (user.firstName != null)
      values.put(ProfileProperties.firstName.getCursorKey(), user.firstName);
    else
      values.putNull(ProfileProperties.firstName.getCursorKey());
    // bio is stored under the loungeId key, and loadFromCursor reads loungeId back into bio, so
    // both sides must change together.
    if (user.bio != null)
      values.put(ProfileProperties.loungeId.getCursorKey(), user.bio);
    else
      values.putNull(ProfileProperties.loungeId.getCursorKey());
    if (user.lastName != null)
      values.put(ProfileProperties.lastName.getCursorKey(), user.lastName);
    else
      values.putNull(ProfileProperties.lastName.getCursorKey());
    if (user.email != null)
      values.put(ProfileProperties.email.getCursorKey(), user.email);
    else
      values.putNull(ProfileProperties.email.getCursorKey());
    if (user.gender != null)
      values.put(ProfileProperties.gender.getCursorKey(), user.gender);
    else
      values.putNull(ProfileProperties.gender.getCursorKey());
    if (user.birthday != null)
      values.put(ProfileProperties.birthday.getCursorKey(), user.birthday);
    else
      values.putNull(ProfileProperties.birthday.getCursorKey());
    // The image fields pair as picUrl to photoUrl, largePicUrl to localPhotoUrl, thumbnail to
    // photoThumbnailUrl and fullThumbnail to localPhotoThumbnailUrl, then midThumbnail to
    // photoMediumUrl and bigThumbnail to localPhotoMediumUrl.
    if (user.picUrl != null)
      values.put(ProfileProperties.photoUrl.getCursorKey(), user.picUrl);
    else
      values.putNull(ProfileProperties.photoUrl.getCursorKey());
    if (user.largePicUrl != null)
      values.put(ProfileProperties.localPhotoUrl.getCursorKey(), user.largePicUrl);
    else
      values.putNull(ProfileProperties.localPhotoUrl.getCursorKey());
    if (user.thumbnail != null)
      values.put(ProfileProperties.photoThumbnailUrl.getCursorKey(), user.thumbnail);
    else
      values.putNull(ProfileProperties.photoThumbnailUrl.getCursorKey());
    if (user.fullThumbnail != null)
      values.put(ProfileProperties.localPhotoThumbnailUrl.getCursorKey(), user.fullThumbnail);
    else
      values.putNull(ProfileProperties.localPhotoThumbnailUrl.getCursorKey());
    if (user.midThumbnail != null)
      values.put(ProfileProperties.photoMediumUrl.getCursorKey(), user.midThumbnail);
    else
      values.putNull(ProfileProperties.photoMediumUrl.getCursorKey());
    if (user.bigThumbnail != null)
      values.put(ProfileProperties.localPhotoMediumUrl.getCursorKey(), user.bigThumbnail);
    else
      values.putNull(ProfileProperties.localPhotoMediumUrl.getCursorKey());
    if (user.location != null)
      values.put(ProfileProperties.location.getCursorKey(), user.location);
    else
      values.putNull(ProfileProperties.location.getCursorKey());
    if (user.education != null)
      values.put(ProfileProperties.education.getCursorKey(), user.education);
    else
      values.putNull(ProfileProperties.education.getCursorKey());
    if (user.work != null)
      values.put(ProfileProperties.work.getCursorKey(), user.work);
    else
      values.putNull(ProfileProperties.work.getCursorKey());
    // Primitive ints have no null case, so they are always written: level goes to followingCount
    // and verifyLevel to followerCount. On read, a NULL in either column comes back as 0.
    values.put(ProfileProperties.followingCount.getCursorKey(), Integer.valueOf(user.level));
    values.put(ProfileProperties.followerCount.getCursorKey(), Integer.valueOf(user.verifyLevel));
    // The four status Strings go to TEXT columns as given. A null is written as NULL and reads
    // back as null, not as an empty string.
    if (user.blocked != null)
      values.put(ProfileProperties.blockStatus.getCursorKey(), user.blocked);
    else
      values.putNull(ProfileProperties.blockStatus.getCursorKey());
    if (user.followed != null)
      values.put(ProfileProperties.followStatus.getCursorKey(), user.followed);
    else
      values.putNull(ProfileProperties.followStatus.getCursorKey());
    if (user.gameIsFree != null)
      values.put(ProfileProperties.gameFreeStatus.getCursorKey(), user.gameIsFree);
    else
      values.putNull(ProfileProperties.gameFreeStatus.getCursorKey());
    if (user.messageIsFree != null)
      values.put(ProfileProperties.messageFreeStatus.getCursorKey(), user.messageIsFree);
    else
      values.putNull(ProfileProperties.messageFreeStatus.getCursorKey());
    // followerCount is written to the level column. The two xp values keep matching column names
    // and are boxed as Long, so no narrowing happens before the INTEGER columns.
    values.put(ProfileProperties.level.getCursorKey(), Integer.valueOf(user.followerCount));
    values.put(ProfileProperties.xp.getCursorKey(), Long.valueOf(user.xp));
    values.put(ProfileProperties.next_level_xp.getCursorKey(), Long.valueOf(user.nextLevelXp));
    // distance is a boxed Float put into a REAL column, so a null Float stays NULL rather than 0.
    if (user.distance != null)
      values.put(ProfileProperties.distance.getCursorKey(), user.distance);
    else
      values.putNull(ProfileProperties.distance.getCursorKey());
    // status goes to verification and updatedAt to messageCost. Both are primitives and are
    // written on every call.
    values.put(ProfileProperties.verification.getCursorKey(), Integer.valueOf(user.status));
    values.put(ProfileProperties.messageCost.getCursorKey(), Long.valueOf(user.updatedAt));
    // A null Date skips the converter and gives NULL. A converter that returns null for a non-null
    // Date also ends up as NULL through the check below.
    Long lastSeenTime;
    if (user.lastSeen != null)
      lastSeenTime = this.dateConverter.getDBValue(user.lastSeen);
    else
      lastSeenTime = null;
    if (lastSeenTime != null)
      values.put(ProfileProperties.lastSeen.getCursorKey(), lastSeenTime);
    else
      values.putNull(ProfileProperties.lastSeen.getCursorKey());
    // Stored as 1 or 0. loadFromCursor treats only 1 as true, so a row holding 2 reads back false.
    values.put(ProfileProperties.premium.getCursorKey(), Integer.valueOf(user.subscribed ? 1 : 0));
  }

  /**
   * Inserts reuse bindContentValues unchanged, so the insert and update column sets stay
   * identical.
   */
  public final void bindInsertValues(ContentValues values, User user)
  {
    bindContentValues(values, user);
  }

  /**
   * Placeholder numbers 1 to 30 must follow the column order in the INSERT text from getInsertStatementQuery(). offset
   * shifts all of them together for statements that bind more values ahead of these.
   */
  public final void bindToStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, User user, int offset)
  {
    // For example, with offset 0 userId binds to 1 and subscribed to 30, and with offset 2 they
    // move to 3 and 32. A null field binds NULL at its own position, so later positions never
    // shift.
    if (user.userId != null)
      statement.bindString(1 + offset, user.userId);
    else
      statement.bindNull(offset + 1);
    if (user.firstName != null)
      statement.bindString(offset + 2, user.firstName);
    else
      statement.bindNull(offset + 2);
    if (user.bio != null)
      statement.bindString(offset + 3, user.bio);
    else
      statement.bindNull(offset + 3);
    if (user.lastName != null)
      statement.bindString(offset + 4, user.lastName);
    else
      statement.bindNull(offset + 4);
    if (user.email != null)
      statement.bindString(offset + 5, user.email);
    else
      statement.bindNull(offset + 5);
    if (user.gender != null)
      statement.bindString(offset + 6, user.gender);
    else
      statement.bindNull(offset + 6);
    if (user.birthday != null)
      statement.bindString(offset + 7, user.birthday);
    else
      statement.bindNull(offset + 7);
    if (user.picUrl != null)
      statement.bindString(offset + 8, user.picUrl);
    else
      statement.bindNull(offset + 8);
    if (user.largePicUrl != null)
      statement.bindString(offset + 9, user.largePicUrl);
    else
      statement.bindNull(offset + 9);
    if (user.thumbnail != null)
      statement.bindString(offset + 10, user.thumbnail);
    else
      statement.bindNull(offset + 10);
    if (user.fullThumbnail != null)
      statement.bindString(offset + 11, user.fullThumbnail);
    else
      statement.bindNull(offset + 11);
    if (user.midThumbnail != null)
      statement.bindString(offset + 12, user.midThumbnail);
    else
      statement.bindNull(offset + 12);
    if (user.bigThumbnail != null)
      statement.bindString(offset + 13, user.bigThumbnail);
    else
      statement.bindNull(offset + 13);
    if (user.location != null)
      statement.bindString(offset + 14, user.location);
    else
      statement.bindNull(offset + 14);
    if (user.education != null)
      statement.bindString(offset + 15, user.education);
    else
      statement.bindNull(offset + 15);
    if (user.work != null)
      statement.bindString(offset + 16, user.work);
    else
      statement.bindNull(offset + 16);
    // Positions 17 and 18 take level and verifyLevel, matching followingCount and followerCount in
    // the INSERT column list. The variable i is reused for position 30.
    int i = offset + 17;
    statement.bindLong(i, user.level);
    statement.bindLong(offset + 18, user.verifyLevel);
    if (user.blocked != null)
      statement.bindString(offset + 19, user.blocked);
    else
      statement.bindNull(offset + 19);
    if (user.followed != null)
      statement.bindString(offset + 20, user.followed);
    else
      statement.bindNull(offset + 20);
    if (user.gameIsFree != null)
      statement.bindString(offset + 21, user.gameIsFree);
    else
      statement.bindNull(offset + 21);
    if (user.messageIsFree != null)
      statement.bindString(offset + 22, user.messageIsFree);
    else
      statement.bindNull(offset + 22);
    // Position 23 is the level column, filled from followerCount, followed by xp and next_level_xp
    // at 24 and 25.
    statement.bindLong(offset + 23, user.followerCount);
    statement.bindLong(offset + 24, user.xp);
    statement.bindLong(offset + 25, user.nextLevelXp);
    // The float is widened to a double, so the stored REAL carries float precision: 0.1f is stored
    // as about 0.10000000149.
    if (user.distance != null)
      statement.bindDouble(offset + 26, user.distance.floatValue());
    else
      statement.bindNull(offset + 26);
    // Positions 27 and 28 are verification, from status, and messageCost, from updatedAt.
    statement.bindLong(offset + 27, user.status);
    statement.bindLong(offset + 28, user.updatedAt);
    // Follows the same null path as bindContentValues and binds the converted Long at position 29
    // when one exists.
    Long lastSeenTime;
    if (user.lastSeen != null)
      lastSeenTime = this.dateConverter.getDBValue(user.lastSeen);
    else
      lastSeenTime = null;
    if (lastSeenTime != null)
      statement.bindLong(offset + 29, lastSeenTime.longValue());
    else
      statement.bindNull(offset + 29);
    i = offset + 30;
    // Uses the same 1 or 0 encoding as bindContentValues, so loadFromCursor decodes both paths
    // alike.
    statement.bindLong(i, user.subscribed ? 1L : 0L);
  }

  /**
   * The column order fixes the meaning of each ?, and it must match the bindToStatement positions
   * one for one: 30 names and 30 placeholders. Adding a column needs a name, a ? and a bind at the
   * next position.
   */
  @Override
  public final String getInsertStatementQuery()
  {
    return "INSERT INTO `user`(`id`,`firstName`,`loungeId`,`lastName`,`email`,`gender`,`birthday`,`photoUrl`,`localPhotoUrl`,`photoThumbnailUrl`,`localPhotoThumbnailUrl`,`photoMediumUrl`,`localPhotoMediumUrl`,`location`,`education`,`work`,`followingCount`,`followerCount`,`blockStatus`,`followStatus`,`gameFreeStatus`,`messageFreeStatus`,`level`,`xp`,`next_level_xp`,`distance`,`verification`,`messageCost`,`lastSeen`,`premium`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * IF NOT EXISTS leaves an already created table untouched, so a column added to this text does
   * not appear in an existing table. Types are TEXT for strings, INTEGER for ints, longs, lastSeen
   * and the 0/1 premium flag, and REAL for distance.
   */
  @Override
  public final String getCreationQuery()
  {
    return "CREATE TABLE IF NOT EXISTS `user`(`id` TEXT,`firstName` TEXT,`loungeId` TEXT,`lastName` TEXT,`email` TEXT,`gender` TEXT,`birthday` TEXT,`photoUrl` TEXT,`localPhotoUrl` TEXT,`photoThumbnailUrl` TEXT,`localPhotoThumbnailUrl` TEXT,`photoMediumUrl` TEXT,`localPhotoMediumUrl` TEXT,`location` TEXT,`education` TEXT,`work` TEXT,`followingCount` INTEGER,`followerCount` INTEGER,`blockStatus` TEXT,`followStatus` TEXT,`gameFreeStatus` TEXT,`messageFreeStatus` TEXT,`level` INTEGER,`xp` INTEGER,`next_level_xp` INTEGER,`distance` REAL,`verification` INTEGER,`messageCost` INTEGER,`lastSeen` INTEGER,`premium` INTEGER, PRIMARY KEY(`id`));";
  }

  /**
   * Each column is found by name, so the cursor's column order and any extra columns do not
   * matter. A missing column (index -1) or a NULL value sets the field to null, 0, 0L or false.
   * Every column-backed field is therefore overwritten, never left over from before.
   */
  public final void loadFromCursor(Cursor cursor, User user)
  {
    int idIndex = cursor.getColumnIndex("id");
    if ((idIndex != -1) && (!cursor.isNull(idIndex)))
      user.userId = cursor.getString(idIndex);
    else
      user.userId = null;
    int firstNameIndex = cursor.getColumnIndex("firstName");
    if ((firstNameIndex != -1) && (!cursor.isNull(firstNameIndex)))
      user.firstName = cursor.getString(firstNameIndex);
    else
      user.firstName = null;
    // The loungeId column fills bio, the reverse of the write side.
    int loungeIdIndex = cursor.getColumnIndex("loungeId");
    if ((loungeIdIndex != -1) && (!cursor.isNull(loungeIdIndex)))
      user.bio = cursor.getString(loungeIdIndex);
    else
      user.bio = null;
    int lastNameIndex = cursor.getColumnIndex("lastName");
    if ((lastNameIndex != -1) && (!cursor.isNull(lastNameIndex)))
      user.lastName = cursor.getString(lastNameIndex);
    else
      user.lastName = null;
    int emailIndex = cursor.getColumnIndex("email");
    if ((emailIndex != -1) && (!cursor.isNull(emailIndex)))
      user.email = cursor.getString(emailIndex);
    else
      user.email = null;
    int genderIndex = cursor.getColumnIndex("gender");
    if ((genderIndex != -1) && (!cursor.isNull(genderIndex)))
      user.gender = cursor.getString(genderIndex);
    else
      user.gender = null;
    int birthdayIndex = cursor.getColumnIndex("birthday");
    if ((birthdayIndex != -1) && (!cursor.isNull(birthdayIndex)))
      user.birthday = cursor.getString(birthdayIndex);
    else
      user.birthday = null;
    int photoUrlIndex = cursor.getColumnIndex("photoUrl");
    if ((photoUrlIndex != -1) && (!cursor.isNull(photoUrlIndex)))
      user.picUrl = cursor.getString(photoUrlIndex);
    else
      user.picUrl = null;
    int localPhotoUrlIndex = cursor.getColumnIndex("localPhotoUrl");
    if ((localPhotoUrlIndex != -1) && (!cursor.isNull(localPhotoUrlIndex)))
      user.largePicUrl = cursor.getString(localPhotoUrlIndex);
    else
      user.largePicUrl = null;
    int photoThumbnailUrlIndex = cursor.getColumnIndex("photoThumbnailUrl");
    if ((photoThumbnailUrlIndex != -1) && (!cursor.isNull(photoThumbnailUrlIndex)))
      user.thumbnail = cursor.getString(photoThumbnailUrlIndex);
    else
      user.thumbnail = null;
    int localPhotoThumbnailUrlIndex = cursor.getColumnIndex("localPhotoThumbnailUrl");
    if ((localPhotoThumbnailUrlIndex != -1) && (!cursor.isNull(localPhotoThumbnailUrlIndex)))
      user.fullThumbnail = cursor.getString(localPhotoThumbnailUrlIndex);
    else
      user.fullThumbnail = null;
    int photoMediumUrlIndex = cursor.getColumnIndex("photoMediumUrl");
    if ((photoMediumUrlIndex != -1) && (!cursor.isNull(photoMediumUrlIndex)))
      user.midThumbnail = cursor.getString(photoMediumUrlIndex);
    else
      user.midThumbnail = null;
    int localPhotoMediumUrlIndex = cursor.getColumnIndex("localPhotoMediumUrl");
    if ((localPhotoMediumUrlIndex != -1) && (!cursor.isNull(localPhotoMediumUrlIndex)))
      user.bigThumbnail = cursor.getString(localPhotoMediumUrlIndex);
    else
      user.bigThumbnail = null;
    int locationIndex = cursor.getColumnIndex("location");
    if ((locationIndex != -1) && (!cursor.isNull(locationIndex)))
      user.location = cursor.getString(locationIndex);
    else
      user.location = null;
    int educationIndex = cursor.getColumnIndex("education");
    if ((educationIndex != -1) && (!cursor.isNull(educationIndex)))
      user.education = cursor.getString(educationIndex);
    else
      user.education = null;
    int workIndex = cursor.getColumnIndex("work");
    if ((workIndex != -1) && (!cursor.isNull(workIndex)))
      user.work = cursor.getString(workIndex);
    else
      user.work = null;
    // followingCount fills level and followerCount fills verifyLevel, undoing the write pairing.
    int followingCountIndex = cursor.getColumnIndex("followingCount");
    if ((followingCountIndex != -1) && (!cursor.isNull(followingCountIndex)))
      user.level = cursor.getInt(followingCountIndex);
    else
      user.level = 0;
    int followerCountIndex = cursor.getColumnIndex("followerCount");
    if ((followerCountIndex != -1) && (!cursor.isNull(followerCountIndex)))
      user.verifyLevel = cursor.getInt(followerCountIndex);
    else
      user.verifyLevel = 0;
    int blockStatusIndex = cursor.getColumnIndex("blockStatus");
    if ((blockStatusIndex != -1) && (!cursor.isNull(blockStatusIndex)))
      user.blocked = cursor.getString(blockStatusIndex);
    else
      user.blocked = null;
    int followStatusIndex = cursor.getColumnIndex("followStatus");
    if ((followStatusIndex != -1) && (!cursor.isNull(followStatusIndex)))
      user.followed = cursor.getString(followStatusIndex);
    else
      user.followed = null;
    int gameFreeStatusIndex = cursor.getColumnIndex("gameFreeStatus");
    if ((gameFreeStatusIndex != -1) && (!cursor.isNull(gameFreeStatusIndex)))
      user.gameIsFree = cursor.getString(gameFreeStatusIndex);
    else
      user.gameIsFree = null;
    int messageFreeStatusIndex = cursor.getColumnIndex("messageFreeStatus");
    if ((messageFreeStatusIndex != -1) && (!cursor.isNull(messageFreeStatusIndex)))
      user.messageIsFree = cursor.getString(messageFreeStatusIndex);
    else
      user.messageIsFree = null;
    // The level column fills followerCount.
    int levelIndex = cursor.getColumnIndex("level");
    if ((levelIndex != -1) && (!cursor.isNull(levelIndex)))
      user.followerCount = cursor.getInt(levelIndex);
    else
      user.followerCount = 0;
    int xpIndex = cursor.getColumnIndex("xp");
    if ((xpIndex != -1) && (!cursor.isNull(xpIndex)))
      user.xp = cursor.getLong(xpIndex);
    else
      user.xp = 0L;
    int nextLevelXpIndex = cursor.getColumnIndex("next_level_xp");
    if ((nextLevelXpIndex != -1) && (!cursor.isNull(nextLevelXpIndex)))
      user.nextLevelXp = cursor.getLong(nextLevelXpIndex);
    else
      user.nextLevelXp = 0L;
    // Read back through getFloat and boxed, so NULL yields a null Float, not 0.
    int distanceIndex = cursor.getColumnIndex("distance");
    if ((distanceIndex != -1) && (!cursor.isNull(distanceIndex)))
      user.distance = Float.valueOf(cursor.getFloat(distanceIndex));
    else
      user.distance = null;
    // verification fills status, and messageCost below fills updatedAt.
    int verificationIndex = cursor.getColumnIndex("verification");
    if ((verificationIndex != -1) && (!cursor.isNull(verificationIndex)))
      user.status = cursor.getInt(verificationIndex);
    else
      user.status = 0;
    int messageCostIndex = cursor.getColumnIndex("messageCost");
    if ((messageCostIndex != -1) && (!cursor.isNull(messageCostIndex)))
      user.updatedAt = cursor.getLong(messageCostIndex);
    else
      user.updatedAt = 0L;
    // The stored Long becomes a Date through the same converter used on write.
    int lastSeenIndex = cursor.getColumnIndex("lastSeen");
    if ((lastSeenIndex != -1) && (!cursor.isNull(lastSeenIndex)))
      user.lastSeen = this.dateConverter.getModelValue(Long.valueOf(cursor.getLong(lastSeenIndex)));
    else
      user.lastSeen = null;
    // Only exactly 1 gives true. A 0, any other integer, NULL or a missing column gives false.
    int premiumIndex = cursor.getColumnIndex("premium");
    if ((premiumIndex != -1) && (!cursor.isNull(premiumIndex)))
      user.subscribed = cursor.getInt(premiumIndex) == 1;
    else
      user.subscribed = false;
  }

  /**
   * Returns true for a count of one or more. Each call issues its own query through wrapper, and
   * nothing is cached here.
   */
  public final boolean exists(User user, com.raizlabs.android.dbflow.structure.database.DatabaseWrapper wrapper)
  {
    // counts the rows matching this user's primary key
    return new com.raizlabs.android.dbflow.sql.language.Select(com.raizlabs.android.dbflow.sql.language.Method.count(new com.raizlabs.android.dbflow.sql.language.property.IProperty[0]))
        .from(User.class).where(new com.raizlabs.android.dbflow.sql.language.SQLCondition[] { primaryCondition(user) }).count(wrapper) > 0L;
  }

  /**
   * Builds the WHERE condition on id alone. It backs both exists and the override getPrimaryConditionClause(model) used
   * for updates and deletes.
   */
  public final com.raizlabs.android.dbflow.sql.language.ConditionGroup primaryCondition(User user)
  {
    com.raizlabs.android.dbflow.sql.language.ConditionGroup conditionGroup = com.raizlabs.android.dbflow.sql.language.ConditionGroup.clause();
    // userId is read when the condition is built, so the key must be set before this call.
    // Reassigning user.userId afterwards does not alter the returned group.
    conditionGroup.and(ProfileProperties.id.is(user.userId));
    return conditionGroup;
  }

  /**
   * Returns an empty User. loadFromCursor sets every column-backed field, so once it fills this
   * instance those fields hold only the row's values.
   */
  public final User newInstance()
  {
    return new User();
  }
}
