/*
 * RecyclerView adapter for a list of user profiles with three display modes. While no profiles are
 * loaded, it shows PLACEHOLDER_COUNT placeholder rows. With an empty query it shows all profiles,
 * followed ones first, with one invite row inserted at firstNonFriendIndex. With a query it shows
 * only the followed profiles whose full name contains that text. getItemCount, getItemViewType,
 * getProfileAt and onBindViewHolder all branch on mQueryString and must agree on the same position
 * mapping.
 */
package com.galririo.friends;

import android.databinding.ViewDataBinding;
import android.support.design.widget.Snackbar;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galririo.R;
import com.galririo.common.EventLogger;
import com.galririo.common.view.BindingViewHolder2;
import com.galririo.databinding.DiscoverPlaceholderBinding;
import com.galririo.databinding.FollowItemBinding;
import com.galririo.databinding.GridItemFacebookInviteBinding;
import com.galririo.databinding.GridItemFriendsInteractBinding;
import com.galririo.profile.User;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FriendsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	/**
	 * Rows shown while profiles is empty, whether or not a query is set.
	 */
	public static final int PLACEHOLDER_COUNT = 8;
	public static final int TYPE_INTERACT = 0,
			TYPE_FOLLOW = 1,
			TYPE_FOLLOW_TITLE = 2,
			TYPE_INVITE = 3,
			TYPE_PLACEHOLDER = 4;

	// Position of the invite row: index of the first profile that isn't followed.
	private int firstNonFriendIndex = -1;

	private boolean searching = false;
	private final List<User> profiles = new ArrayList<>();
	private final List<User> filteredProfiles;
	private final EventLogger listener;
	private final UserActionListener followListener;
	/**
	 * An empty string means no search; the position mappings test this value rather than the
	 * searching flag.
	 */
	public String  mQueryString;
	private long currentUserId;

	public FriendsAdapter(EventLogger listener, UserActionListener followListener, long currentUserId) {
		this.listener = listener;
		this.followListener = followListener;
        this.filteredProfiles = new ArrayList<>();
        this.mQueryString = "";
        this.searching = false;
        this.currentUserId = currentUserId;
	}

	/**
	 * Appends, re-sorts and finds the invite position. Example: sorted [A followed, B followed, C,
	 * D] gives firstNonFriendIndex 2, so the rows are A, B, invite, C, D and getItemCount returns
	 * 5. Collections.sort is stable, so users keep their arrival order within each group. Nothing
	 * here notifies the adapter, so the caller has to.
	 */
	public void addProfiles(Collection<? extends User> users) {
		profiles.addAll(users);
		Collections.sort(profiles, new ProfileSortComparator());
		for (int i = 0; i < profiles.size(); i++) {
			if (!profiles.get(i).isFollowed()) {
				firstNonFriendIndex = i;
				break;
			}
		}
		// Reached when no unfollowed profile was found and the index is still -1: the invite row
		// goes after the last profile, so 3 followed profiles give index 3 and 4 rows.
		if (firstNonFriendIndex == -1) firstNonFriendIndex = profiles.size();
	}

	/**
	 * Resetting to -1 lets the next addProfiles compute the invite row from scratch;
	 * filteredProfiles is left as it was.
	 */
	public void clearProfiles() {
		firstNonFriendIndex = -1;
		profiles.clear();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		BindingViewHolder2 viewHolder;
		switch (viewType) {
			case TYPE_INTERACT:
				viewHolder = new InteractViewHolder(LayoutInflater
						.from(parent.getContext())
						.inflate(R.layout.grid_item_friends_interact, parent, false));
				break;
			case TYPE_FOLLOW:
				viewHolder = new FollowViewHolder(LayoutInflater
						.from(parent.getContext())
						.inflate(R.layout.grid_item_friends_follow, parent, false));
				break;
			case TYPE_PLACEHOLDER:
				viewHolder = new PlaceholderViewHolder(LayoutInflater
						.from(parent.getContext())
						.inflate(R.layout.fragment_discover_placeholder, parent, false));
				break;
			// TYPE_INVITE and any unknown type both get the invite layout.
			case TYPE_INVITE:
			default:
				viewHolder = new InviteViewHolder(LayoutInflater
						.from(parent.getContext())
						.inflate(R.layout.grid_item_facebook_invite, parent, false));
		}
		return viewHolder;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// Placeholder rows have nothing to bind.
		if (holder instanceof PlaceholderViewHolder){
			return;
		}

		if(this.mQueryString.equals("")) {
			// Outside search, every row except the invite row is a profile; the cast relies on
			// getItemViewType giving those rows the interact or follow type.
			if (position >= 0 && position != firstNonFriendIndex) {
				ProfileViewHolder userViewHolder = (ProfileViewHolder) holder;
				userViewHolder.bind(getProfileAt(position));
				userViewHolder.getBinding().executePendingBindings();
			} else if (position == firstNonFriendIndex) {
				((InviteViewHolder) holder).getBinding().executePendingBindings();
			}
		}
		else {
			// In search mode every row is a profile from filteredProfiles, indexed directly by
			// position.
			ProfileViewHolder userViewHolder = (ProfileViewHolder) holder;
			userViewHolder.bind(getProfileAt(position));
			userViewHolder.getBinding().executePendingBindings();
		}
	}

	@Override
	public void onViewRecycled(RecyclerView.ViewHolder holder) {
		// Dropping the bound user means a click on a recycled view is ignored instead of acting on
		// the previous user.
		if (holder instanceof ProfileViewHolder) {
			((ProfileViewHolder) holder).clear();
		}
	}


	@Override
	public int getItemCount() {
		// An empty profile list wins over the query, so a search made before data arrives still
		// shows placeholders.
		if(profiles.isEmpty()) {
			return PLACEHOLDER_COUNT;
		}
		if(mQueryString.equals("")) {
			// One extra row for the invite entry.
			return profiles.size() + 1;
		}
		else {
			return filteredProfiles.size();
		}
	}

	@Override
	public int getItemViewType(int position) {
		if(profiles.isEmpty()) {
			return TYPE_PLACEHOLDER;
		}
		// Two cases: if every profile is followed, the position at the end index is the invite
		// row. Otherwise the row at firstNonFriendIndex is the invite and later unfollowed
		// profiles get the follow layout. With [A, B, C, D] and index 2, position 3 maps to C and
		// returns TYPE_FOLLOW.
		if(mQueryString.equals("")) {
			if (firstNonFriendIndex == profiles.size()) {
				if (position >= firstNonFriendIndex) {
					return TYPE_INVITE;
				}
			} else if (position >= firstNonFriendIndex) {
				if (position == firstNonFriendIndex) {
					return TYPE_INVITE;
				} else if (!getProfileAt(position).isFollowed()) {
					return TYPE_FOLLOW;
				}
			}
		}
		// Followed profiles before the invite row, and every search row, use the interact layout.
		return TYPE_INTERACT;
	}


	// Positions after the invite row are shifted by one.
	private User getProfileAt(int position) {
		if(mQueryString.equals("")) {
			// With index 2, position 1 reads profiles[1] and position 3 reads profiles[2].
			return profiles.get(position - (position >= firstNonFriendIndex ? 1 : 0));
		}
		else {
			return filteredProfiles.get(position);
		}
	}

	public void filterProfiles(String queryString) {

		// searching only records whether the latest query is non-empty, and it is updated even
		// when the query text is unchanged.
		this.searching = !queryString.equals("");

		// The filtered list is rebuilt only when the query text changes, and it is a snapshot of
		// profiles taken at that moment.
		if(!queryString.equals(this.mQueryString)) {

			this.mQueryString = queryString;

			this.filteredProfiles.clear();

			for(int i = 0; i < this.profiles.size(); i++) {
				// A case-insensitive substring test on the full name, limited to followed
				// profiles: "ann" matches a followed "Joanna" but not an unfollowed one.
				if(this.profiles.get(i).getFullName().toLowerCase().contains(queryString.toLowerCase()) && profiles.get(i).isFollowed()) {
					this.filteredProfiles.add(this.profiles.get(i));
				}
			}

			// A full refresh is needed because the row count and view types both change with the
			// mode.
			notifyDataSetChanged();
		}
	}

	public boolean isSearching() {
		return this.searching;
	}

	public int getFilteredCount() {
		return this.filteredProfiles.size();
	}

	private static class PlaceholderViewHolder extends BindingViewHolder2<DiscoverPlaceholderBinding> {
		public PlaceholderViewHolder(View itemView) {
			super(itemView);
		}
	}

	public abstract class ProfileViewHolder<T extends ViewDataBinding>
			extends BindingViewHolder2<T> implements View.OnClickListener {
		public ProfileViewHolder(View itemView) {
			super(itemView);
		}

		protected abstract void clear();

		protected abstract void bind(User profile);
	}

	public class InviteViewHolder extends BindingViewHolder2<GridItemFacebookInviteBinding> implements View.OnClickListener {
		public InviteViewHolder(View itemView) {
			super(itemView);
			binding.buttonFbInvite.setOnClickListener(this);
		}

		@Override
		public void onClick(View v) {
			// The invite button only reaches the logger's inviteFriends. Without a logger, the click does
			// nothing.
			if (listener != null) listener.inviteFriends();
		}
	}

	public class InteractViewHolder extends ProfileViewHolder<GridItemFriendsInteractBinding> {
		protected User profile;

		public InteractViewHolder(View itemView) {
			super(itemView);
			itemView.setOnClickListener(this);
			binding.buttons.playButton.setOnClickListener(this);
			binding.buttons.chatButton.setOnClickListener(this);
		}

		@Override
		protected void bind(User profile) {
		    this.profile = profile;
			binding.setUser(this.profile);
		}

		@Override
		protected void clear() {
			profile = null;
		}

		@Override
		public void onClick(View v) {
			// A bound profile and both listeners are required; if any of them is missing, the
			// click is dropped.
			if (listener != null && profile != null && followListener != null) {
				if (v == binding.buttons.playButton) {
					// Blocked users get a snackbar instead of the game or chat screen.
					if(profile.isBlocked()) {
						Snackbar.make(binding.getRoot(), R.string.play_user_blocked, Snackbar.LENGTH_LONG).show();
					} else {
						listener.openSelectGame(profile.getUserId());
					}
				} else if (v == binding.buttons.chatButton) {
					if(profile.isBlocked()) {
						Snackbar.make(binding.getRoot(), R.string.message_user_blocked, Snackbar.LENGTH_LONG).show();
					} else {
						listener.openMessages(profile.getUserId(), profile.getBio());
					}
				} else {
					// The image gets a transition name unique to this user before it is passed to
					// openProfile with the id.
					ViewCompat.setTransitionName(getBinding().image, "enter_profile" + profile.getUserId());
					listener.openProfile(profile.getUserId(), getBinding().image);
				}
			}
		}
	}

	public class FollowViewHolder extends ProfileViewHolder<FollowItemBinding> {
		protected User profile;

		public FollowViewHolder(View itemView) {
			super(itemView);
			itemView.setOnClickListener(this);
			binding.buttons.followButton.setOnClickListener(this);
			binding.buttons.unfollowButton.setOnClickListener(this);
		}

		@Override
		protected void bind(User profile) {
			this.profile = profile;
			binding.setUser(this.profile);
		}

		@Override
		protected void clear() {
			profile = null;
		}

		@Override
		public void onClick(View v) {
			if (listener != null && profile != null && followListener != null) {
				// The follow state changes locally right after the listener is asked, without
				// waiting for any result, and the row is rebound at once. The row keeps its
				// position until the list is rebuilt.
				if (v == binding.buttons.unfollowButton) {
					followListener.unfollowUser(profile.getUserId());
					profile.setFollowed("not-followed");
					binding.setUser(profile);
					binding.executePendingBindings();
				} else if (v == binding.buttons.followButton) {
					followListener.followUser(profile.getUserId());
					profile.setFollowed("followed");
					binding.setUser(profile);
					binding.executePendingBindings();
				} else {
					ViewCompat.setTransitionName(getBinding().image, "enter_profile" + profile.getUserId());
					listener.openProfile(profile.getUserId(), getBinding().image);
				}
			}
		}
	}

	// Followed profiles come first.
	private static class ProfileSortComparator implements Comparator {
		@Override
		public int compare(Object o1, Object o2) {
			return compareProfiles((User) o1, (User) o2);
		}

		/**
		 * Returns 0 for two followed or two unfollowed users, so the sort only splits the list
		 * into the two groups.
		 */
		public int compareProfiles(User o1, User o2) {
			boolean isFollowing = o1.isFollowed();
			boolean isFollowing2 = o2.isFollowed();
			if (isFollowing && !isFollowing2) return -1;
			else if (!isFollowing && isFollowing2) return 1;
			else return 0;
		}
	}
}
