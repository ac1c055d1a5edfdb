/*
 * Inflates the navigation binding and sets itself as its presenter. On every start it shows the
 * locally stored user, then asks the profile scheduler to refresh that user from the server.
 * Clicks are routed through the host's callbacks, always with the injected signed-in user id.
 */
package com.galririo.navigation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galririo.common.EventLogger;
import com.galririo.common.view.BaseFragment2;
import com.galririo.databinding.NavigationBinding;
import com.galririo.profile.ProfileJobScheduler;
import com.galririo.profile.User;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

/**
 * The main screen's last tab (fragment_navigation): the signed-in user's header, whose photo and
 * profile button open the profile and whose counts open the followers and followings. It is also
 * the binding's presenter and receives those clicks.
 */
public class NavigationPresenter extends BaseFragment2 implements View.OnClickListener {
    @Inject EventBus eventBus;
    @Inject ProfileJobScheduler profileInfo;
    @Inject String userId;

    private NavigationBinding binding;

    public static NavigationPresenter newInstance() {
        return new NavigationPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before onCreateView, so userId and profileInfo are ready when the view
        // and onStart use them.
        getComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = NavigationBinding.inflate(inflater, container, false);
        binding.setPresenter(this);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The stored row is read synchronously; until fetchProfile's refresh is stored, the header
        // keeps the last saved copy.
        binding.setUser(User.findByUserId(userId));
        profileInfo.fetchProfile(userId);
    }

    @Override
    public void onClick(View view) {
        EventLogger callbacks = getCallbacks();
        if (callbacks == null) {
            return;
        }
        // Any clicked view other than the two count texts is treated as a profile click, so new
        // clickable views bound to this presenter fall into the last branch.
        if (view == binding.followerCountText) {
            callbacks.openFollowers(userId);
        } else if (view == binding.followingCountText) {
            callbacks.openFollowings(userId);
        } else {
            // The view is named enter_profile followed by the id just before it is handed over as
            // the shared view.
            android.support.v4.view.ViewCompat.setTransitionName(binding.image, "enter_profile" + userId);
            callbacks.openProfile(userId, binding.image);
        }
    }
}
