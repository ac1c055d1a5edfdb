/*
 * Sets up DBFlow's storage when constructed: converters for Boolean and Date fields, then one
 * database definition that adds each table's model adapter and the migrations, keyed by version.
 * The definition reads its name and version from the @Database annotation on DatabaseTransactions.
 * That version must therefore be at least the highest migration key, 17, or the last steps never
 * run. On upgrade, DBFlow runs the migrations for each version above the stored one up to the new
 * one, in version order.
 */
package com.raizlabs.android.dbflow.config;

import com.galririo.common.database.AddCanceledColumnMigration;
import com.galririo.common.database.AddCreditTypeColumnsMigration;
import com.galririo.common.database.AddDeletedColumnMigration;
import com.galririo.common.database.AddDistanceColumnMigration;
import com.galririo.common.database.AddExperienceColumnsMigration;
import com.galririo.common.database.AddLastMessageColumnMigration;
import com.galririo.common.database.AddLoungeIdColumnMigration;
import com.galririo.common.database.AddMessageCostColumnMigration;
import com.galririo.common.database.AddModerationColumnsMigration;
import com.galririo.common.database.AddMoveColumnsMigration;
import com.galririo.common.database.AddPhotoUrlColumnsMigration;
import com.galririo.common.database.AddPremiumColumnMigration;
import com.galririo.common.database.AddProfilePhotoColumnMigration;
import com.galririo.common.database.AddReadColumnMigration;
import com.galririo.common.database.AddVerificationColumnMigration;
import com.galririo.common.database.DeletedDefaultUpdate;
import com.galririo.common.database.PhotoMediumUrlDefaultUpdate;
import com.galririo.common.database.ProfilePhotoDefaultUpdate;
import com.galririo.common.database.ReadDefaultUpdate;
import com.galririo.common.database.SeedActivityCountersMigration;
import com.galririo.common.db.CacheAdapter;
import com.galririo.common.db.DatabaseTransactions;
import com.galririo.credit.CreditHistoryDbAdapter;
import com.galririo.credit.CreditInfo;
import com.galririo.credit.CreditInfoAdapter;
import com.galririo.discover.DiscoverModelAdapter;
import com.galririo.discover.NearbyAdapter;
import com.galririo.facebookphotos.FacebookPhotoModelAdapter;
import com.galririo.facebookphotos.Photo;
import com.galririo.facebookphotos.PhotoModelAdapter;
import com.galririo.friends.FollowingAdapter;
import com.galririo.friends.FriendAdapter;
import com.galririo.game.GameState;
import com.galririo.game.GameStateAdapter;
import com.galririo.game.GameStateUserAdapter;
import com.galririo.game.TurnInfoAdapter;
import com.galririo.injection.SuggestionAdapter;
import com.galririo.interests.InterestTableAdapter;
import com.galririo.message.Conversation;
import com.galririo.message.ConversationDbAdapter;
import com.galririo.notification.NotificationCountAdapter;
import com.galririo.notification.NotificationDbAdapter;
import com.galririo.profile.BlockAdapter;
import com.galririo.profile.User;
import com.galririo.profile.UserAdapter;
import com.galririo.statistics.StatisticsDbAdapter;
import com.galririo.statistics.StatisticsBetweenDbAdapter;
import com.raizlabs.android.dbflow.annotation.Database;
import com.raizlabs.android.dbflow.converter.BooleanConverter;
import com.raizlabs.android.dbflow.converter.DateConverter;

import java.util.Date;

/**
 * The app's generated DBFlow holder, which FlowManager.init loads by name: the type converters and
 * the moove database with every table adapter and every migration at its version.
 */
public final class GeneratedDatabaseHolder extends DatabaseHolder {

    public GeneratedDatabaseHolder() {
        // The converters go into the holder that every adapter receives, mapping Boolean and Date
        // fields to column values.
        typeConverters.put(Boolean.class, new BooleanConverter());
        typeConverters.put(Date.class, new DateConverter());
        // The result is not stored; its constructor hands each adapter to this holder through
        // addModelAdapter.
        new Moove_Database(this);
    }

    /**
     * The moove database, named and versioned by the @Database on DatabaseTransactions.
     */
    static final class Moove_Database extends DatabaseDefinition {

        Moove_Database(DatabaseHolder holder) {
            // Every model table needs one adapter here, and a model class without one has no table
            // in this database.
            addModelAdapter(new UserAdapter(holder, this), holder);
            addModelAdapter(new GameStateAdapter(holder, this), holder);
            addModelAdapter(new GameStateUserAdapter(holder, this), holder);
            addModelAdapter(new TurnInfoAdapter(holder, this), holder);
            addModelAdapter(new FollowingAdapter(holder, this), holder);
            addModelAdapter(new FriendAdapter(holder, this), holder);
            addModelAdapter(new FacebookPhotoModelAdapter(holder, this), holder);
            addModelAdapter(new PhotoModelAdapter(holder, this), holder);
            addModelAdapter(new CacheAdapter(holder, this), holder);
            addModelAdapter(new NotificationDbAdapter(holder, this), holder);
            addModelAdapter(new NotificationCountAdapter(holder, this), holder);
            addModelAdapter(new DiscoverModelAdapter(holder, this), holder);
            addModelAdapter(new NearbyAdapter(holder, this), holder);
            addModelAdapter(new StatisticsDbAdapter(holder, this), holder);
            addModelAdapter(new StatisticsBetweenDbAdapter(holder, this), holder);
            addModelAdapter(new BlockAdapter(holder, this), holder);
            addModelAdapter(new ConversationDbAdapter(holder, this), holder);
            addModelAdapter(new InterestTableAdapter(holder, this), holder);
            addModelAdapter(new CreditInfoAdapter(holder, this), holder);
            addModelAdapter(new CreditHistoryDbAdapter(holder, this), holder);
            addModelAdapter(new SuggestionAdapter(holder, this), holder);

            // Migrations are grouped by the version they upgrade to and run in the order added
            // within that version. Each default update therefore follows the column it fills: at
            // version 2, for example, the read column is added before ReadDefaultUpdate runs.
            addMigration(2, new AddReadColumnMigration(GameState.class));
            addMigration(2, new ReadDefaultUpdate(GameState.class));
            addMigration(3, new AddDeletedColumnMigration(GameState.class));
            addMigration(3, new DeletedDefaultUpdate(GameState.class));
            // Version 4 has only one migration, so no default update follows the lounge id column.
            addMigration(4, new AddLoungeIdColumnMigration(GameState.class));
            addMigration(5, new AddPhotoUrlColumnsMigration(User.class));
            addMigration(5, new PhotoMediumUrlDefaultUpdate(User.class));
            addMigration(6, new AddProfilePhotoColumnMigration(Photo.class));
            addMigration(6, new ProfilePhotoDefaultUpdate(Photo.class));
            // Version 7's migration is built without a model class, unlike every other one here.
            addMigration(7, new SeedActivityCountersMigration());
            addMigration(8, new AddMoveColumnsMigration(GameState.class));
            addMigration(9, new AddCanceledColumnMigration(GameState.class));
            // From version 10 on, each version changes one model's table through a single
            // migration.
            addMigration(10, new AddLastMessageColumnMigration(Conversation.class));
            addMigration(11, new AddDistanceColumnMigration(User.class));
            addMigration(12, new AddPremiumColumnMigration(User.class));
            addMigration(13, new AddMessageCostColumnMigration(User.class));
            addMigration(14, new AddExperienceColumnsMigration(User.class));
            addMigration(15, new AddVerificationColumnMigration(User.class));
            addMigration(16, new AddModerationColumnsMigration(Photo.class));
            // A database stored at version 15 and opened at 17 runs the version 16 step on Photo,
            // then this one on CreditInfo.
            addMigration(17, new AddCreditTypeColumnsMigration(CreditInfo.class));
        }

        @Override
        public Class<?> getAssociatedDatabaseClassFile() {
            // Ties this definition to the class that carries its @Database annotation.
            return DatabaseTransactions.class;
        }

        @Override
        public String getDatabaseName() {
            // Name and version are read through reflection on every call, so the annotation is the
            // only place to rename the database or raise its version.
            return DatabaseTransactions.class.getAnnotation(Database.class).name();
        }

        @Override
        public int getDatabaseVersion() {
            return DatabaseTransactions.class.getAnnotation(Database.class).version();
        }
    }
}
