/*
 * Supplies ViewPager pages for a list of suggestions and, when a batch of more than two is added,
 * one ad page fixed at AD_POSITION. Items are kept in a list and the ad in a sparse array keyed by
 * page, and the page count is the sum of their sizes. With five suggestions there are six pages: 0
 * and 1 show items 0 and 1, page 2 shows the ad, and pages 3 to 5 show items 2 to 4. Each page's
 * root view is its own key, and destroyItem cancels any pending image load on it before removing
 * it.
 */
package com.galririo.injection;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galririo.R;
import com.galririo.common.GlideHolder;
import com.galririo.common.InterstitialManager;
import com.galririo.common.ads.AdWrapper;
import com.galririo.common.ads.InterstitialAdLoader;
import com.galririo.databinding.FragmentSuggestionFacebookNativeAdItemBinding;
import com.galririo.databinding.FragmentSuggestionItemBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SuggestionPagerAdapter extends PagerAdapter {

    /**
     * SuggestionFragment uses the same constant to map pages back to items, so both sides change
     * together.
     */
    public static final int AD_POSITION = 2;

    /**
     * A copy-on-write list, so callers iterating the list returned by getItems do not get a
     * ConcurrentModificationException if it changes meanwhile.
     */
    private List<Suggestion> items = new CopyOnWriteArrayList<>();
    private SparseArray<AdWrapper> adCache = new SparseArray<>();
    private InterstitialManager adProvider;

    public SuggestionPagerAdapter(InterstitialManager adProvider) {
        this.adProvider = adProvider;
    }

    public void addItems(Collection<? extends Suggestion> data) {
        items.addAll(data);
        adCache.clear();
        // The check uses the size of this batch, not of all items, and the cache is emptied on
        // every call; the fragment always clears before adding, so the two sizes agree there.
        if (data.size() > 2) {
            // A null ad from takeAd still stores the key, so the page still counts and
            // instantiateItem shows the ad layout with no ad bound.
            adCache.append(AD_POSITION, adProvider.takeAd());
        }
    }

    public void clear() {
        adCache.clear();
        items.clear();
    }

    public List<Suggestion> getItems() {
        return items;
    }

    @Override
    public int getCount() {
        // Example: 5 items with an ad give 6 pages; 2 items give 2.
        return items.size() + adCache.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page's root view as its key, so an identity check is enough.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        final View view = (View) object;
        // Clearing the view's Glide requests cancels a load still in flight before the view is
        // removed.
        GlideHolder.getGlideRequests(container.getContext()).clear(view);
        container.removeView(view);
    }

    @Override
    public Object instantiateItem(final ViewGroup container, int position) {
        final View result2;
        // The ad layout is built for page 2 whatever the cache holds for it.
        if (position == AD_POSITION) {
            final InterstitialAdLoader adLoader = (InterstitialAdLoader) adCache.get(position);
            final Context context = container.getContext();
            FragmentSuggestionFacebookNativeAdItemBinding binding = FragmentSuggestionFacebookNativeAdItemBinding
                    .inflate(LayoutInflater.from(context), container, false);
            container.addView(binding.getRoot());
            binding.setNativeAd(adLoader);
            // With no ad the layout gets no images, no choices view and no click registration.
            if (adLoader != null) {
                com.facebook.ads.NativeAd.downloadAndDisplayImage(adLoader.getAdIcon(), binding.nativeAdIcon);
                com.facebook.ads.NativeAd.downloadAndDisplayImage(adLoader.getAdCoverImage(), binding.nativeAdMedia);
                com.facebook.ads.AdChoicesView adChoicesView = new com.facebook.ads.AdChoicesView(context, adLoader, true);
                binding.adChoicesContainer.addView(adChoicesView);
                // The title, call-to-action and media views are the views registered as clickable
                // for the ad.
                final List<View> allClickable = new ArrayList<>();
                allClickable.add(binding.nativeAdTitle);
                allClickable.add(binding.nativeAdCallToAction);
                allClickable.add(binding.nativeAdMedia);
                adLoader.registerViewForInteraction(binding.getRoot(), allClickable);
            }
            result2 = binding.getRoot();
        } else {
            final Context context = container.getContext();
            final FragmentSuggestionItemBinding binding = FragmentSuggestionItemBinding
                    .inflate(LayoutInflater.from(context), container, false);
            container.addView(binding.getRoot());

            // pages after the ad slot are shifted by one
            final String url;
            if (position > AD_POSITION) {
                // Example: page 4 reads item 3.
                url = items.get(position - 1).getProfile().getPicUrl();
            } else {
                url = items.get(position).getProfile().getPicUrl();
            }

            // An empty or null url skips loading and leaves the image view as the layout inflated
            // it.
            if (!TextUtils.isEmpty(url)) {
                // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, so the picture loads at its
                // source size, and dontTransform applies no transformation.
                GlideHolder.getGlideRequests(context)
                        .load(url)
                        .placeholder(R.drawable.ic_placeholder_photo)
                        .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                        .dontTransform()
                        .listener(new com.bumptech.glide.request.RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException exception, Object model,
                                    com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target,
                                    com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                                // Switching to center crop only once a picture arrives lets the
                                // placeholder keep the layout's own scale type.
                                binding.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                // Returning false lets Glide go on to place the resource in the
                                // target as usual.
                                return false;
                            }
                        })
                        .into(binding.image);
            }
            result2 = binding.getRoot();
        }
        return result2;
    }

}
