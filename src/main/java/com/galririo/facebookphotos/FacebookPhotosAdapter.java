/*
 * Shows a grid of Facebook photos backed by one list, and switches every row to a placeholder cell
 * while that list is empty. Photos are changed directly through addPhotos, clearPhotos or the live
 * list from getPhotos, and the caller must notify the adapter afterwards. Photo rows send clicks
 * on both the image and the choose control to one handler, which passes the bound photo to the
 * PhotoClickListener. The photo reference is dropped on recycle.
 */
package com.galririo.facebookphotos;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galririo.R;
import com.galririo.common.view.BindingViewHolder;
import com.galririo.databinding.FacebookPhotosItemBinding;
import com.galririo.databinding.FacebookPhotosPlaceholderItemBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * When the list is empty, nine placeholder cells are shown instead of photos, so the item count is
 * never zero.
 */
public class FacebookPhotosAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int PLACEHOLDER_COUNT = 9;
    public static final int TYPE_PLACEHOLDER = 0;
    public static final int TYPE_CONTENT = 1;

    private final List<FacebookPhoto> photos = new ArrayList<>();

    /**
     * May be null; PhotoViewHolder.onClick then ignores clicks.
     */
    private PhotoClickListener listener;

    public FacebookPhotosAdapter(PhotoClickListener listener) {
        this.listener = listener;
    }

    /**
     * Appends without removing existing items and does not notify the view; callers clear first
     * and then call notifyDataSetChanged().
     */
    public void addPhotos(Collection<? extends FacebookPhoto> collection) {
        photos.addAll(collection);
    }

    /**
     * Does not notify; once the list is empty, the next layout shows nine placeholders.
     */
    public void clearPhotos() {
        photos.clear();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BindingViewHolder holder;
        // Both branches build a BindingViewHolder subclass; any type other than TYPE_PLACEHOLDER
        // gets the photo layout.
        if (viewType == TYPE_PLACEHOLDER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_facebook_photos_placeholder_item,
                    parent,
                    false);
            holder = new PlaceholderViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_facebook_photos_item,
                    parent,
                    false);
            holder = new PhotoViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PhotoViewHolder) {
            // Positions map straight to list indices, since no header or other row type is mixed
            // in.
            PhotoViewHolder photoHolder = (PhotoViewHolder)holder;
            // Only content holders are bound; placeholder rows have no data, so nothing is read
            // from the empty list for them.
            photoHolder.photo = photos.get(position);
            photoHolder.getBinding().setItem(photoHolder.photo);
            photoHolder.getBinding().executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        // With no photos the count is PLACEHOLDER_COUNT, so callers comparing against this value
        // get 9 even when nothing is loaded.
        return photos.isEmpty() ? PLACEHOLDER_COUNT : photos.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row has the same type: all placeholders while the list is empty, all content
        // otherwise.
        return photos.isEmpty() ? TYPE_PLACEHOLDER : TYPE_CONTENT;
    }

    public List<FacebookPhoto> getPhotos() {
        // Returns the live list, so changes made by the caller show up in the adapter.
        return photos;
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Release reference to photo
        if (holder instanceof PhotoViewHolder) {
            PhotoViewHolder photoHolder = (PhotoViewHolder)holder;
            photoHolder.photo = null;
        }
    }

    private static class PlaceholderViewHolder extends BindingViewHolder<FacebookPhotosPlaceholderItemBinding> {

        public PlaceholderViewHolder(View view) {
            super(view);
        }
    }

    private class PhotoViewHolder extends BindingViewHolder<FacebookPhotosItemBinding> implements View.OnClickListener {
        // Cleared when the view is recycled
        private FacebookPhoto photo;

        public PhotoViewHolder(View view) {
            // The listeners are set once here and stay in place across rebinds, because onClick
            // reads whatever photo is bound at that moment.
            super(view);
            // The photo and the choosePhoto control both send a click for the same photo.
            getBinding().photo.setOnClickListener(this);
            getBinding().choosePhoto.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // A click on a recycled holder, whose photo has been cleared, is ignored.
            if (photo != null && listener != null) listener.onPhotoClick(photo);
        }
    }
}
