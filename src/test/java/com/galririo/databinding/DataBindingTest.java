/*
 * Checks generated binding classes under Robolectric in three cases: a layout set as an activity's
 * content, a list row inflated on its own, and a row whose included layout gets a nested binding.
 * Each test sets variables, calls executePendingBindings to apply them at once instead of on the
 * next frame, then reads the views.
 */
package com.galririo.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galririo.R;
import com.galririo.profile.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void screenIsBoundThroughSetContentView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        ActivityHelpBinding binding = DataBindingUtil.setContentView(activity, R.layout.activity_help);
        binding.setLoading(true);
        binding.executePendingBindings();

        // Loading set to true hides the web view.
        assertEquals(View.GONE, binding.webview.getVisibility());
        // bind on a root that is already bound returns the existing binding rather than a new one.
        assertSame(binding, DataBindingUtil.bind(binding.getRoot()));
    }

    @Test
    public void listRowShowsItsValues() {
        FilterTextItemBinding row = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.filter_text_item, new FrameLayout(context), false);
        row.setCountry("Turkey");
        row.executePendingBindings();

        // The first child of the row's root holds the country text.
        TextView countryText = (TextView) ((ViewGroup) row.getRoot()).getChildAt(0);
        // The expected text is built from the same format resource, so the test does not depend on
        // that resource's wording.
        assertEquals(context.getString(R.string.format_country, "Turkey"), countryText.getText().toString());
    }

    @Test
    public void includedLayoutsAreBoundWithTheirParent() {
        ListItemUserFollowBinding row = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.list_item_user_follow, new FrameLayout(context), false);
        User user = new User();
        user.setFollowed("followed");
        row.setUser(user);
        row.executePendingBindings();

        // A followed value of "followed" hides the follow button and shows the unfollow button
        // inside the included layout.
        assertEquals(View.GONE, row.buttons.followButton.getVisibility());
        assertEquals(View.VISIBLE, row.buttons.unfollowButton.getVisibility());

        // Changes a second variable on the same row, so the included layout must rebind as well.
        row.setOwnProfile(true);
        row.executePendingBindings();

        // On one's own profile the whole included buttons layout is hidden, whatever the follow
        // state is.
        assertEquals(View.GONE, row.buttons.getRoot().getVisibility());
    }
}
