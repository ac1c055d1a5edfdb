/*
 * Pages through a user's photos. The first four photos each get an image page, and with more than
 * four a fifth page opens the gallery. Photos live in one list that addItems fills and clearItems
 * empties. Each click goes to the EventLogger given at construction, with the user id taken from a
 * photo's profile.
 */
package com.galririo.profile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galririo.common.EventLogger;
import com.galririo.databinding.ProfilePagerItemBinding;
import com.galririo.databinding.ProfilePagerItemGalleryBinding;
import com.galririo.facebookphotos.Photo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ProfilePhotoPagerAdapter extends android.support.v4.view.PagerAdapter {

    private final List<Photo> items = new ArrayList<>();

    private EventLogger callback;

    public ProfilePhotoPagerAdapter(EventLogger callback) {

        this.callback = callback;
    }

    /**
     * Appends without removing duplicates and does not call notifyDataSetChanged().
     */
    public void addItems(Collection<? extends Photo> items) {
        this.items.addAll(items);
    }

    public void clearItems() {
        this.items.clear();
    }

    /**
     * For example, 3 photos give 3 pages, while 5 or 9 photos both give 5; with exactly five
     * photos the fifth has no page of its own because position 4 is the gallery.
     */
    @Override
    public int getCount() {
        // at most four photo pages, plus one gallery page when there are more photos
        return this.items.size() > 4 ? 5 : this.items.size();
    }

    @Override
    public boolean isViewFromObject(View v, Object o) {
        // Each page key is the page view itself, as returned from instantiateItem(ViewGroup, int).
        return v == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Context context = container.getContext();

        View v;

        // Positions 0 to 3 index the list directly. getCount() reaches position 4 only when more
        // than four photos are held, so the gallery branch always finds a first item.
        if (position < 4) {

            final Photo photo = this.items.get(position);
            final ProfilePagerItemBinding binding = ProfilePagerItemBinding
                    .inflate(LayoutInflater.from(context), container, false);

            binding.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The name is set just before the callback, so the image passed to openPhoto
                    // carries a transition name.
                    android.support.v4.view.ViewCompat.setTransitionName(binding.image, "profile_photo_enter");
                    callback.openPhoto(photo.getProfile().getUserId(), photo.getPhotoId(),binding.image);
                }
            });

            container.addView(binding.getRoot());

            binding.setImageUrl(photo.getUrl());

            v = binding.getRoot();

        } else {

            ProfilePagerItemGalleryBinding binding = ProfilePagerItemGalleryBinding
                    .inflate(LayoutInflater.from(context), container, false);

            // Both the label and the gallery click take their profile from the first photo in the
            // list.
            binding.setLabel(this.items.get(0).getProfile().getFirstName());

            binding.button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    callback.openGallery(items.get(0).getProfile().getUserId());
                }
            });

            container.addView(binding.getRoot());

            v = binding.getRoot();
        }


        return v;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the page view that instantiateItem added and returned as the page key.
        container.removeView((View) object);
    }
}
