/*
 * Shows Photo items in a RecyclerView and forwards taps to the EventLogger listener. The caller
 * fills the list with clearPhotos and addPhotos and must notify the adapter afterwards, because
 * neither method does. Each view holder remembers the photo bound to it. Its click handler uses
 * the owner id and the moderation flag to decide whether the photo may open.
 */
package com.galririo.facebookphotos;

import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galririo.R;
import com.galririo.common.EventLogger;
import com.galririo.common.view.BindingViewHolder;
import com.galririo.databinding.FragmentPhotosItemBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class PhotosAdapter extends RecyclerView.Adapter {
    private final EventLogger listener;
    private final List<Photo> photos = new ArrayList<>();

    private String userId;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder only ever produces a PhotoViewHolder and there is a
        // single view type.
        bindViewHolder((PhotoViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public PhotosAdapter(EventLogger listener, String userId) {
        this.listener = listener;
        this.userId = userId;
    }

    public void addPhotos(Collection<? extends Photo> photos) {
        this.photos.addAll(photos);
    }

    public void clearPhotos() {
        photos.clear();
    }

    public PhotoViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_photos_item, parent, false);
        return new PhotoViewHolder(view);
    }

    public void bindViewHolder(PhotoViewHolder holder, int position) {
        // The photo is stored on the holder so onClick acts on the photo currently shown;
        // executePendingBindings applies the binding now rather than on the next frame.
        holder.photo = photos.get(position);
        holder.getBinding().setItem(holder.photo);
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    public class PhotoViewHolder extends BindingViewHolder<FragmentPhotosItemBinding> implements View.OnClickListener {
        private Photo photo;

        public PhotoViewHolder(View view) {
            super(view);
            getBinding().photoView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Taps are ignored when the listener is null or the holder has not been bound yet.
            if (listener != null && photo != null) {
                // The user's own photos open only while moderation control is off
                if (userId.equals(photo.getProfile().getUserId())) {
                    // A null flag counts as not allowed, so an own photo whose moderation control
                    // is true or unset, such as an upload placeholder, does nothing.
                    if (photo.getModerationControl() != null && !photo.getModerationControl().booleanValue()) {
                        // The transition name is set before openPhoto so the shared-element
                        // transition can find this view by that name.
                        ViewCompat.setTransitionName(view, "profile_photo_enter");
                        listener.openPhoto(photo.getProfile().getUserId(), photo.getPhotoId(), view);
                    }
                } else {
                    ViewCompat.setTransitionName(view, "profile_photo_enter");
                    listener.openPhoto(photo.getProfile().getUserId(), photo.getPhotoId(), view);
                }
            }
        }
    }
}
