/*
 * Saves five photos through DBFlow in one transaction and checks that Photo.findVisibleByUser
 * keeps only the u1 rows that are neither marked deleted nor held for moderation, in the order the
 * assertions expect. The test initializes FlowManager itself and tearDown destroys it, so every
 * run builds its database from scratch.
 */
package com.galririo.facebookphotos;

import static org.junit.Assert.assertEquals;

import com.galririo.common.db.DatabaseTransactions;
import com.galririo.profile.User;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The photos the profile and the pager show (PhotosLoader): the user's own, not deleted, not held for moderation. */
@RunWith(RobolectricTestRunner.class)
public class VisiblePhotosTest {

    @After
    public void tearDown() {
        FlowManager.destroy();
    }

    /**
     * Builds and saves one photo row inside the given transaction. Passing null for deleted or
     * moderated leaves that flag unset, and the assertions require the query to treat unset like
     * false.
     */
    private static void photo(com.raizlabs.android.dbflow.structure.database.DatabaseWrapper db, String id, String owner,
                              Boolean deleted, Boolean moderated) {
        User user = new User();
        user.setUserId(owner);
        Photo photo = new Photo();
        photo.setPhotoId(id);
        photo.setProfile(user);
        photo.setLocalDeleted(deleted);
        photo.setModerationControl(moderated);
        photo.save(db);
    }

    @Test
    public void onlyTheUsersShownPhotos() {
        FlowManager.init(new FlowConfig.Builder(RuntimeEnvironment.getApplication()).build());
        DatabaseTransactions.execute(db -> {
            photo(db, "shown", "u1", null, false);
            photo(db, "unmoderated", "u1", null, null);
            photo(db, "deleted", "u1", true, false);
            photo(db, "held", "u1", null, true);
            photo(db, "other", "u2", null, false);
        });

        // The expected order puts unmoderated before shown, which is not the insertion order. The
        // rows deleted, held and other (owned by u2) are filtered out.
        List<Photo> photos = Photo.findVisibleByUser("u1");
        assertEquals(2, photos.size());
        assertEquals("unmoderated", photos.get(0).getPhotoId());
        assertEquals("shown", photos.get(1).getPhotoId());
    }
}
