package com.galririo.profile;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.Date;

/**
 * Maps User rows to the `user` table. Field names and column names do not match one to one, so
 * copy the existing pairing when adding or moving a field.
 */
public final class UserAdapter extends com.raizlabs.android.dbflow.g.h
{
  private final com.raizlabs.android.dbflow.b.c_2 dateConverter;

  @Override
  public com.raizlabs.android.dbflow.f.a.g_2 a(com.raizlabs.android.dbflow.g.g_2 model)
  {
    return primaryCondition((User)model);
  }

  @Override
  public void a(ContentValues values, com.raizlabs.android.dbflow.g.g_2 model)
  {
    bindInsertValues(values, (User)model);
  }

  @Override
  public void a(Cursor cursor, com.raizlabs.android.dbflow.g.g_2 model)
  {
    loadFromCursor(cursor, (User)model);
  }

  @Override
  public void a(com.raizlabs.android.dbflow.g.b.f_2 statement, com.raizlabs.android.dbflow.g.g_2 model, int offset)
  {
    bindToStatement(statement, (User)model, offset);
  }

  @Override
  public boolean a(com.raizlabs.android.dbflow.g.g_2 model, com.raizlabs.android.dbflow.g.b.g_2 wrapper)
  {
    return exists((User)model, wrapper);
  }

  @Override
  public com.raizlabs.android.dbflow.g.g_2 f()
  {
    return newInstance();
  }

  /**
   * The Date converter is looked up once here and reused by every bind and load call.
   */
  public UserAdapter(com.raizlabs.android.dbflow.config.c_2 holder, com.raizlabs.android.dbflow.config.b_2 definition)
  {
    super(definition);
    // Only lastSeen passes through this converter. It is stored as a long in an INTEGER column.
    this.dateConverter = ((com.raizlabs.android.dbflow.b.c_2)holder.getTypeConverterForClass(Date.class));
  }

  @Override
  public final Class<User> a()
  {
    return User.class;
  }

  @Override
  public final String b()
  {
    return "`user`";
  }

  /**
   * Writes every column, including explicit NULLs, so an update through these values clears fields
   * that are null on the model instead of leaving old data in place.
   */
  public final void bindContentValues(ContentValues values, User user)
  {
    if (user.userId != null)
      values.put(UserTable.id.g(), user.userId);
    else
      values.putNull(UserTable.id.g());
    if (user.firstName != null)
      values.put(UserTable.firstName.g(), user.firstName);
    else
      values.putNull(UserTable.firstName.g());
    // bio is stored in the loungeId column, and loadFromCursor reads it back from the same column.
    // Keep both sides in step.
    if (user.bio != null)
      values.put(UserTable.loungeId.g(), user.bio);
    else
      values.putNull(UserTable.loungeId.g());
    if (user.lastName != null)
      values.put(UserTable.lastName.g(), user.lastName);
    else
      values.putNull(UserTable.lastName.g());
    if (user.email != null)
      values.put(UserTable.email.g(), user.email);
    else
      values.putNull(UserTable.email.g());
    if (user.gender != null)
      values.put(UserTable.gender.g(), user.gender);
    else
      values.putNull(UserTable.gender.g());
    if (user.birthday != null)
      values.put(UserTable.birthday.g(), user.birthday);
    else
      values.putNull(UserTable.birthday.g());
    if (user.picUrl != null)
      values.put(UserTable.photoUrl.g(), user.picUrl);
    else
      values.putNull(UserTable.photoUrl.g());
    if (user.largePicUrl != null)
      values.put(UserTable.localPhotoUrl.g(), user.largePicUrl);
    else
      values.putNull(UserTable.localPhotoUrl.g());
    if (user.thumbnail != null)
      values.put(UserTable.photoThumbnailUrl.g(), user.thumbnail);
    else
      values.putNull(UserTable.photoThumbnailUrl.g());
    if (user.fullThumbnail != null)
      values.put(UserTable.localPhotoThumbnailUrl.g(), user.fullThumbnail);
    else
      values.putNull(UserTable.localPhotoThumbnailUrl.g());
    if (user.midThumbnail != null)
      values.put(UserTable.photoMediumUrl.g(), user.midThumbnail);
    else
      values.putNull(UserTable.photoMediumUrl.g());
    if (user.bigThumbnail != null)
      values.put(UserTable.localPhotoMediumUrl.g(), user.bigThumbnail);
    else
      values.putNull(UserTable.localPhotoMediumUrl.g());
    if (user.location != null)
      values.put(UserTable.location.g(), user.location);
    else
      values.putNull(UserTable.location.g());
    if (user.education != null)
      values.put(UserTable.education.g(), user.education);
    else
      values.putNull(UserTable.education.g());
    if (user.work != null)
      values.put(UserTable.work.g(), user.work);
    else
      values.putNull(UserTable.work.g());
    // level goes to followingCount and verifyLevel goes to followerCount. loadFromCursor reverses
    // the same pairing.
    values.put(UserTable.followingCount.g(), Integer.valueOf(user.level));
    values.put(UserTable.followerCount.g(), Integer.valueOf(user.verifyLevel));
    if (user.blocked != null)
      values.put(UserTable.blockStatus.g(), user.blocked);
    else
      values.putNull(UserTable.blockStatus.g());
    if (user.followed != null)
      values.put(UserTable.followStatus.g(), user.followed);
    else
      values.putNull(UserTable.followStatus.g());
    if (user.gameIsFree != null)
      values.put(UserTable.gameFreeStatus.g(), user.gameIsFree);
    else
      values.putNull(UserTable.gameFreeStatus.g());
    if (user.messageIsFree != null)
      values.put(UserTable.messageFreeStatus.g(), user.messageIsFree);
    else
      values.putNull(UserTable.messageFreeStatus.g());
    // followerCount is stored in the level column. Both directions use this crossed pairing.
    values.put(UserTable.level.g(), Integer.valueOf(user.followerCount));
    values.put(UserTable.xp.g(), Long.valueOf(user.xp));
    values.put(UserTable.next_level_xp.g(), Long.valueOf(user.nextLevelXp));
    if (user.distance != null)
      values.put(UserTable.distance.g(), user.distance);
    else
      values.putNull(UserTable.distance.g());
    // status is written to verification and updatedAt to messageCost. Primitive fields have no
    // null branch, so an unset value is stored as 0.
    values.put(UserTable.verification.g(), Integer.valueOf(user.status));
    values.put(UserTable.messageCost.g(), Long.valueOf(user.updatedAt));
    // Null lastSeen stays SQL NULL rather than going through the converter.
    Long lastSeenTime;
    if (user.lastSeen != null)
      lastSeenTime = this.dateConverter.a(user.lastSeen);
    else
      lastSeenTime = null;
    if (lastSeenTime != null)
      values.put(UserTable.lastSeen.g(), lastSeenTime);
    else
      values.putNull(UserTable.lastSeen.g());
    // Stored as 1 or 0. Reading it back treats only 1 as true.
    values.put(UserTable.premium.g(), Integer.valueOf(user.subscribed ? 1 : 0));
  }

  public final void bindInsertValues(ContentValues values, User user)
  {
    bindContentValues(values, user);
  }

  /**
   * Placeholder numbers 1 to 30 must follow the column order in the INSERT text from c(). offset
   * shifts all of them together for statements that bind more values ahead of these.
   */
  public final void bindToStatement(com.raizlabs.android.dbflow.g.b.f_2 statement, User user, int offset)
  {
    if (user.userId != null)
      statement.a(1 + offset, user.userId);
    else
      statement.a(offset + 1);
    if (user.firstName != null)
      statement.a(offset + 2, user.firstName);
    else
      statement.a(offset + 2);
    if (user.bio != null)
      statement.a(offset + 3, user.bio);
    else
      statement.a(offset + 3);
    if (user.lastName != null)
      statement.a(offset + 4, user.lastName);
    else
      statement.a(offset + 4);
    if (user.email != null)
      statement.a(offset + 5, user.email);
    else
      statement.a(offset + 5);
    if (user.gender != null)
      statement.a(offset + 6, user.gender);
    else
      statement.a(offset + 6);
    if (user.birthday != null)
      statement.a(offset + 7, user.birthday);
    else
      statement.a(offset + 7);
    if (user.picUrl != null)
      statement.a(offset + 8, user.picUrl);
    else
      statement.a(offset + 8);
    if (user.largePicUrl != null)
      statement.a(offset + 9, user.largePicUrl);
    else
      statement.a(offset + 9);
    if (user.thumbnail != null)
      statement.a(offset + 10, user.thumbnail);
    else
      statement.a(offset + 10);
    if (user.fullThumbnail != null)
      statement.a(offset + 11, user.fullThumbnail);
    else
      statement.a(offset + 11);
    if (user.midThumbnail != null)
      statement.a(offset + 12, user.midThumbnail);
    else
      statement.a(offset + 12);
    if (user.bigThumbnail != null)
      statement.a(offset + 13, user.bigThumbnail);
    else
      statement.a(offset + 13);
    if (user.location != null)
      statement.a(offset + 14, user.location);
    else
      statement.a(offset + 14);
    if (user.education != null)
      statement.a(offset + 15, user.education);
    else
      statement.a(offset + 15);
    if (user.work != null)
      statement.a(offset + 16, user.work);
    else
      statement.a(offset + 16);
    // Positions 17, 18 and 23 carry the same crossed count and level pairing as bindContentValues.
    int i = offset + 17;
    statement.a(i, user.level);
    statement.a(offset + 18, user.verifyLevel);
    if (user.blocked != null)
      statement.a(offset + 19, user.blocked);
    else
      statement.a(offset + 19);
    if (user.followed != null)
      statement.a(offset + 20, user.followed);
    else
      statement.a(offset + 20);
    if (user.gameIsFree != null)
      statement.a(offset + 21, user.gameIsFree);
    else
      statement.a(offset + 21);
    if (user.messageIsFree != null)
      statement.a(offset + 22, user.messageIsFree);
    else
      statement.a(offset + 22);
    statement.a(offset + 23, user.followerCount);
    statement.a(offset + 24, user.xp);
    statement.a(offset + 25, user.nextLevelXp);
    // distance is bound as a float to match the REAL column. Null binds SQL NULL.
    if (user.distance != null)
      statement.a(offset + 26, user.distance.floatValue());
    else
      statement.a(offset + 26);
    statement.a(offset + 27, user.status);
    statement.a(offset + 28, user.updatedAt);
    Long lastSeenTime;
    if (user.lastSeen != null)
      lastSeenTime = this.dateConverter.a(user.lastSeen);
    else
      lastSeenTime = null;
    if (lastSeenTime != null)
      statement.a(offset + 29, lastSeenTime.longValue());
    else
      statement.a(offset + 29);
    i = offset + 30;
    // Bound as a long 1 or 0 to match bindContentValues.
    statement.a(i, user.subscribed ? 1L : 0L);
  }

  @Override
  public final String c()
  {
    // Thirty columns and thirty placeholders, in the same order as bindToStatement. Any column
    // change must touch this string, the binder, the content values and the CREATE statement
    // together.
    return "INSERT INTO `user`(`id`,`firstName`,`loungeId`,`lastName`,`email`,`gender`,`birthday`,`photoUrl`,`localPhotoUrl`,`photoThumbnailUrl`,`localPhotoThumbnailUrl`,`photoMediumUrl`,`localPhotoMediumUrl`,`location`,`education`,`work`,`followingCount`,`followerCount`,`blockStatus`,`followStatus`,`gameFreeStatus`,`messageFreeStatus`,`level`,`xp`,`next_level_xp`,`distance`,`verification`,`messageCost`,`lastSeen`,`premium`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String d()
  {
    // id is the only key. userId rows with equal ids collide, and a null id gives no uniqueness.
    return "CREATE TABLE IF NOT EXISTS `user`(`id` TEXT,`firstName` TEXT,`loungeId` TEXT,`lastName` TEXT,`email` TEXT,`gender` TEXT,`birthday` TEXT,`photoUrl` TEXT,`localPhotoUrl` TEXT,`photoThumbnailUrl` TEXT,`localPhotoThumbnailUrl` TEXT,`photoMediumUrl` TEXT,`localPhotoMediumUrl` TEXT,`location` TEXT,`education` TEXT,`work` TEXT,`followingCount` INTEGER,`followerCount` INTEGER,`blockStatus` TEXT,`followStatus` TEXT,`gameFreeStatus` TEXT,`messageFreeStatus` TEXT,`level` INTEGER,`xp` INTEGER,`next_level_xp` INTEGER,`distance` REAL,`verification` INTEGER,`messageCost` INTEGER,`lastSeen` INTEGER,`premium` INTEGER, PRIMARY KEY(`id`));";
  }

  /**
   * Each column is looked up by name. A missing column (index -1) or a SQL NULL resets the field
   * to null, 0 or false, so stale values on a reused User are always overwritten.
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
    // The loungeId column fills bio, mirroring how it is written.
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
    // followingCount fills level and followerCount fills verifyLevel, the inverse of the write
    // mapping.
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
    int distanceIndex = cursor.getColumnIndex("distance");
    if ((distanceIndex != -1) && (!cursor.isNull(distanceIndex)))
      user.distance = Float.valueOf(cursor.getFloat(distanceIndex));
    else
      user.distance = null;
    int verificationIndex = cursor.getColumnIndex("verification");
    if ((verificationIndex != -1) && (!cursor.isNull(verificationIndex)))
      user.status = cursor.getInt(verificationIndex);
    else
      user.status = 0;
    // messageCost fills updatedAt. A missing value becomes 0L.
    int messageCostIndex = cursor.getColumnIndex("messageCost");
    if ((messageCostIndex != -1) && (!cursor.isNull(messageCostIndex)))
      user.updatedAt = cursor.getLong(messageCostIndex);
    else
      user.updatedAt = 0L;
    int lastSeenIndex = cursor.getColumnIndex("lastSeen");
    // The stored long is turned back into a Date by the same converter used for writing.
    if ((lastSeenIndex != -1) && (!cursor.isNull(lastSeenIndex)))
      user.lastSeen = this.dateConverter.a(Long.valueOf(cursor.getLong(lastSeenIndex)));
    else
      user.lastSeen = null;
    int premiumIndex = cursor.getColumnIndex("premium");
    if ((premiumIndex != -1) && (!cursor.isNull(premiumIndex)))
      user.subscribed = cursor.getInt(premiumIndex) == 1;
    else
      user.subscribed = false;
  }

  /**
   * Returns true when at least one row matches the primary condition. A User whose userId is null
   * is checked against a null id.
   */
  public final boolean exists(User user, com.raizlabs.android.dbflow.g.b.g_2 wrapper)
  {
    // counts the rows matching this user's primary key
    return new com.raizlabs.android.dbflow.f.a.r(com.raizlabs.android.dbflow.f.a.m.a(new com.raizlabs.android.dbflow.f.a.a.b_2[0]))
        .a(User.class).a(new com.raizlabs.android.dbflow.f.a.p[] { primaryCondition(user) }).c(wrapper) > 0L;
  }

  /**
   * Builds the WHERE condition on id alone. It backs both exists and the override a(model) used
   * for updates and deletes.
   */
  public final com.raizlabs.android.dbflow.f.a.g_2 primaryCondition(User user)
  {
    com.raizlabs.android.dbflow.f.a.g_2 conditionGroup = com.raizlabs.android.dbflow.f.a.g_2.i();
    conditionGroup.b(UserTable.id.b(user.userId));
    return conditionGroup;
  }

  public final User newInstance()
  {
    return new User();
  }
}
