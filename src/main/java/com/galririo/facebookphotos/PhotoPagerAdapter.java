/*
 * Backs the photo pager with a private copy of a photo list, making one page per photo with its
 * full-size image loaded by Glide. It also converts between page positions and photo ids for the
 * hosting fragment.
 */
package com.galririo.facebookphotos;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.request.target.Target;
import com.galririo.R;
import com.galririo.common.GlideHolder;
import com.galririo.databinding.FragmentPhotoPagerItemBinding;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PhotoPagerAdapter extends PagerAdapter {

    private List<Photo> photos;

    public void setPhotos(List<Photo> photos) {
        // Because of the copy, later changes to the caller's list do not reach the pager until
        // setPhotos runs again.
        this.photos = photos == null ? null : new CopyOnWriteArrayList<>(photos);
        notifyDataSetChanged();
    }

    public String getPhotoId(int position) {
        // Returns null for a missing or empty list; otherwise position must be in range.
        return photos == null || photos.isEmpty() ? null : photos.get(position).getPhotoId();
    }

    /**
     * Falls back to 0, the first page, when the id is not found or no list is set. Every photo's
     * id must be non-null for the comparison.
     */
    public int getPosition(String photoId) {
        if (photos != null) {
            for (int i = 0; i < photos.size(); i++) {
                if (photos.get(i).getPhotoId().equals(photoId)) {
                    return i;
                }
            }
        }
        return 0;
    }

    @Override public int getCount() {
        return photos == null ? 0 : photos.size();
    }

    @Override public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Glide's request on the view is cleared before removal, so its image load is released.
     */
    @Override public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        GlideHolder.getGlideRequests(container.getContext()).clear(view);
        container.removeView(view);
    }

    @Override public Object instantiateItem(ViewGroup container, int position) {
        Context context = container.getContext();
        FragmentPhotoPagerItemBinding binding = FragmentPhotoPagerItemBinding.inflate(LayoutInflater.from(context), container, false);
        container.addView(binding.getRoot());

        String url = photos.get(position).getUrl();
        // An empty or null URL starts no load and leaves the layout's default image.
        if (!TextUtils.isEmpty(url)) {
            // SIZE_ORIGINAL with dontTransform loads the image at its own size, neither scaled nor
            // cropped.
            GlideHolder.getGlideRequests(context)
                    .load(url)
                    .placeholder(R.drawable.ic_placeholder_photo)
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .dontTransform()
                    .into(binding.image);
        }

        return binding.getRoot();
    }
}
