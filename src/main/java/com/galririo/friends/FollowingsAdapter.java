/*
 * Feeds a RecyclerView with user rows, an optional invite header and placeholder rows. The owner
 * fills the list through clearUsers and addUser and then calls notifyDataSetChanged. getItemCount,
 * getItemViewType and getUserAt together map a position to an item, switching between the full
 * list, offset by the header, and the list built by filterUsers. User rows send follow and
 * unfollow taps to the UserActionListener and update their own row at once, while other taps and
 * the invite header go to the EventLogger for navigation.
 */
package com.galririo.friends;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galririo.R;
import com.galririo.common.EventLogger;
import com.galririo.common.view.BindingViewHolder2;
import com.galririo.databinding.FragmentPlaceholderTwoLinesBinding;
import com.galririo.databinding.ListItemFacebookInviteBinding;
import com.galririo.databinding.ListItemUserFollowBinding;
import com.galririo.profile.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FollowingsAdapter extends RecyclerView.Adapter {
    /**
     * Navigation target for profile and invite taps; when null, every row and header tap is
     * ignored.
     */
    private final EventLogger navigator;
    private final UserActionListener followListener;
    private final List<User> users = new ArrayList<>();
    private String currentUserId;
    private boolean showHeader;
    private boolean fbConnected;
    /**
     * Empty string means no filter: positions then index users with the header offset, otherwise
     * filteredUsers directly.
     */
    private String filterQuery;
    /**
     * Matches taken when the query last changed; addUser and clearUsers do not rebuild it.
     */
    private List<User> filteredUsers;
    private boolean filtering = false;

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        recycleHolder((BindingViewHolder2) holder);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((BindingViewHolder2) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public FollowingsAdapter(EventLogger navigator, UserActionListener followListener, String userId) {
        this.navigator = navigator;
        this.followListener = followListener;
        this.currentUserId = userId;
        this.filterQuery = "";
        this.filteredUsers = new ArrayList<>();
        this.filtering = false;
    }

    public void addUser(User user) {
        users.add(user);
    }

    public void clearUsers() {
        users.clear();
    }

    /**
     * Not-followed users come first; Collections.sort is stable, so the order within each group is
     * kept.
     */
    public void sortUsers() {
        Collections.sort(users, new FriendFirstComparator());
    }

    public void setShowOptions(boolean header, boolean connected) {
        showHeader = header;
        fbConnected = connected;
        notifyDataSetChanged();
    }

    /**
     * View type 1 is a user row, 2 a placeholder, and anything else, in practice 0, the invite
     * header.
     */
    public BindingViewHolder2 createHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                View userView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.list_item_user_follow, parent, false);
                return new UserViewHolder(userView);
            case 2:
                View placeholderView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.fragment_placeholder_two_lines, parent, false);
                return new PlaceholderViewHolder(placeholderView);
            default:
                View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.list_item_facebook_invite, parent, false);
                return new InviteViewHolder(v);
        }
    }

    /**
     * Placeholder rows (type 2) need no binding and fall through the switch.
     */
    public void bindHolder(BindingViewHolder2 holder, int position) {
        switch (getItemViewType(position)) {
            case 0:
                InviteViewHolder inviteHolder = (InviteViewHolder) holder;
                inviteHolder.getBinding().setInvite(fbConnected);
                inviteHolder.getBinding().executePendingBindings();
                break;
            case 1:
                BaseUserViewHolder baseUserViewHolder = (BaseUserViewHolder) holder;
                baseUserViewHolder.bind(getUserAt(position));
                baseUserViewHolder.getBinding().executePendingBindings();
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        //type 2 is placeholder
        //type 0 is invite header item
        //type 1 is user
        int type = 1;
        // An empty list outranks both the header and the filter: every position becomes a
        // placeholder.
        if (users.isEmpty()) {
            type = 2;
        } else if (filterQuery.equals("") && showHeader && position == 0) { //all users
            type = 0;
        }
        return type;
    }

    public void recycleHolder(BindingViewHolder2 holder) {
        if (holder instanceof BaseUserViewHolder) {
            ((BaseUserViewHolder) holder).unbind();
        }
    }

    @Override
    public int getItemCount() {
        int count = 0;
        if (users.isEmpty()) {
            // Eight placeholder rows stand in while there are no users. With users and no query,
            // e.g. 5 users with the header on, the count is 6; with a query it is the number of
            // matches and the header is dropped, so no match gives 0 rows.
            count = 8;
        } else {
            if (filterQuery.equals("")) {
                count = users.size();
                count += showHeader && !users.isEmpty() ? 1 : 0;
            } else {
                count = filteredUsers.size();
            }
        }
        return count;
    }

    /**
     * Subtracts the header offset; must stay in step with getItemViewType() and getItemCount() or the wrong user is shown.
     */
    private User getUserAt(int position) {
        User user;
        if (filterQuery.equals("")) {
            // With the header on, position 1 maps to users[0]; position 0 never reaches here
            // because it is typed as the header.
            user = users.get(position - (showHeader ? 1 : 0));
        } else {
            user = filteredUsers.get(position);
        }
        return user;
    }

    public void filterUsers(String query) {
        // Set before the equality check so it tracks the latest query even when the filter is not
        // rebuilt.
        filtering = !query.equals("");
        // A repeated query returns early and keeps the existing filtered list.
        if (!query.equals(filterQuery)) {
            filterQuery = query;
            filteredUsers.clear();
            for (int i = 0; i < users.size(); ++i) {
                // Case-insensitive substring match on the full name using the default locale; "an"
                // matches both "Anna" and "Ivan".
                if (users.get(i).getFullName().toLowerCase().contains(query.toLowerCase())) {
                    filteredUsers.add(users.get(i));
                }
            }
            notifyDataSetChanged();
        }
    }

    public boolean isFiltering() {
        return filtering;
    }

    public int getFilteredCount() {
        return filteredUsers.size();
    }

    public class UserViewHolder extends BaseUserViewHolder<ListItemUserFollowBinding>
            implements View.OnClickListener {
        protected User user;

        public UserViewHolder(View view) {
            super(view);
            binding.userPhoto.image.setOnClickListener(this);
            binding.userInfo.name.setOnClickListener(this);
            binding.userInfo.age.setOnClickListener(this);
            binding.userInfo.location.setOnClickListener(this);
            binding.buttons.followButton.setOnClickListener(this);
            binding.buttons.unfollowButton.setOnClickListener(this);
        }

        @Override
        protected void bind(User user) {
            this.user = user;
            binding.setUser(this.user);
            // Flags the row whose user id equals the id given to the adapter.
            binding.setOwnProfile(this.user.getUserId().equals(currentUserId));
        }

        @Override
        protected void unbind() {
            // Clearing the user makes taps on a recycled holder do nothing until it is bound
            // again.
            user = null;
        }

        @Override
        public void onClick(View v) {
            // Taps are ignored unless the navigator, a bound user and the listener are all
            // present.
            if (navigator != null && user != null && followListener != null) {
                if (v == binding.buttons.unfollowButton) {
                    followListener.unfollowUser(user.getUserId());
                    // The row shows the new state at once, without waiting for any result from the
                    // listener.
                    user.setFollowed("not-followed");
                    binding.setUser(user);
                    binding.executePendingBindings();
                } else if (v == binding.buttons.followButton) {
                    followListener.followUser(user.getUserId());
                    user.setFollowed("followed");
                    binding.setUser(user);
                    binding.executePendingBindings();
                } else {
                    // Each row's photo gets a transition name distinct per user before being
                    // passed to openProfile.
                    android.support.v4.view.ViewCompat.setTransitionName(getBinding().userPhoto.image, "enter_profile" + user.getUserId());
                    navigator.openProfile(user.getUserId(), getBinding().userPhoto.image);
                }
            }
        }
    }

    public abstract static class BaseUserViewHolder<T extends android.databinding.ViewDataBinding>
            extends BindingViewHolder2<T> implements View.OnClickListener {

        public BaseUserViewHolder(View view) {
            super(view);
        }

        protected abstract void bind(User user);

        protected abstract void unbind();
    }

    public class InviteViewHolder extends BindingViewHolder2<ListItemFacebookInviteBinding>
            implements View.OnClickListener {

        public InviteViewHolder(View v) {
            super(v);
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (navigator != null) {
                // With fbConnected set the header invites friends; otherwise it opens the
                // prospective friends screen.
                if (fbConnected) {
                    navigator.inviteFriends();
                } else {
                    navigator.openProspectiveFriends();
                }
            }
        }
    }

    private static class FriendFirstComparator implements Comparator<User> {

        @Override
        public int compare(User lhs, User rhs) {
            int compare = 0;
            // Followed users compare greater and sort after unfollowed ones, and equal states
            // compare 0; e.g. (followed, not followed) gives 1.
            if (lhs.isFollowed() && !rhs.isFollowed()) {
                compare = 1;
            } else if (!lhs.isFollowed() && rhs.isFollowed()) {
                compare = -1;
            }
            return compare;
        }
    }

    /**
     * Holder for placeholder rows, inflated from the two-line placeholder layout and never bound.
     */
    private static class PlaceholderViewHolder
            extends BindingViewHolder2<FragmentPlaceholderTwoLinesBinding> {

        public PlaceholderViewHolder(View view) {
            super(view);
        }
    }
}
