/*
 * Hosts three tabs (discover, nearby, friends) as radio buttons that swap a child fragment in
 * R.id.container. Each child is tagged with its class's canonical name, which lets
 * currentFragment() and the filter panel find it again. checkedButton holds the selected tab's
 * view id; it drives which child is looked up and is saved in the instance state. Tapping the tab
 * that is already selected opens a filter-panel scene, whose accept button writes gender and
 * country choices to SharedPreferences and then calls the child's onFilterApplied. Loader 0
 * supplies a suggestion count. It is created in onStart, destroyed in onStop and restarted by
 * successful SuggestionLoadEvents, which arrive over the EventBus registered for the same span.
 */
package com.galririo.discover;

import android.app.FragmentTransaction;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ListAdapter;
import android.widget.RadioButton;

import com.galririo.R;
import com.galririo.common.AnalyticsTracker;
import com.galririo.common.EventLogger;
import com.galririo.common.IntentUtils;
import com.galririo.common.view.BaseFragment2;
import com.galririo.databinding.DiscoverFilterLayoutBinding;
import com.galririo.databinding.DiscoverPagesBinding;
import com.galririo.friends.FriendsFragment;
import com.galririo.injection.SuggestionCountLoader;
import com.galririo.injection.SuggestionJobs;
import com.galririo.injection.SuggestionLoadEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DiscoverPagesFragment extends BaseFragment2 implements android.support.v4.app.LoaderManager.LoaderCallbacks<Long>, View.OnClickListener {

    /**
     * Created in onCreateView and null before that, which is why several callbacks check it.
     */
    private DiscoverPagesBinding binding;

    /**
     * Scene built from discover_filter_layout inside dummyTransition. showFilterPanel enters it,
     * and cancel or accept empty its root again.
     */
    private com.transitionseverywhere.Scene filterPanel;

    /**
     * -1 means no tab has been chosen yet. Otherwise it holds R.id.discover, R.id.nearby or
     * R.id.friends.
     */
    private int checkedButton = -1;

    /**
     * Only set on API 17 and above. Below that it stays false, so scrolling and gravity use
     * left-to-right sides.
     */
    private boolean isRtl = false;
    public static final String SCREEN_NAME = "Discover Pages";

    /**
     * These four fields are filled by DiscoverPagesFragmentMembersInjector during the inject call
     * in onCreate. They are package-visible so that injector can assign them.
     */
    AnalyticsTracker tracker;

    SharedPreferences prefs;

    SuggestionJobs pagesRepository;

    EventBus eventBus;

    public static DiscoverPagesFragment newInstance() {
        return new DiscoverPagesFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Injection must happen here because onCreateView reads prefs right away.
        getComponent().inject(this);
        // On restore, the child fragment manager brings back the child that was showing. Replacing
        // it here would discard that child and could show discover while a restored checkedButton
        // points at nearby.
        if (savedInstanceState == null) {
            showFragment(DiscoverFragment.newInstance());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {

        binding = DiscoverPagesBinding.inflate(inflater, parent, false);
        binding.setPageHandler(this);
        binding.setShowTabs(false);

        // Read fresh from preferences, with true as the default. When it is false, the suggestion
        // and nearby buttons are hidden and no filter icon is placed.
        final boolean showMatchPage = prefs.getBoolean("discover_visible", true);
        if (!showMatchPage) {
            binding.suggestion.setVisibility(View.GONE);
            binding.nearby.setVisibility(View.GONE);
        }

        // The scene is rebuilt each time the view is created, because it is tied to this binding's
        // dummyTransition container.
        filterPanel = com.transitionseverywhere.Scene.getSceneForLayout(binding.dummyTransition, R.layout.discover_filter_layout, getActivity());

        // Configuration.getLayoutDirection exists only from API 17.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {

            Configuration config = getResources().getConfiguration();
            isRtl = config.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        }

        // The restored id both checks the radio button and updates the field. checkTab ignores any
        // id other than the three tabs, so a bundle without the key (getInt gives 0) leaves every
        // tab unchecked.
        if (savedInstanceState != null) {
            int id = savedInstanceState.getInt("checked_button");
            checkTab(id);
            checkedButton = id;
        } else if (checkedButton == -1) {

            binding.discover.setChecked(true);
            checkedButton = R.id.discover;

            // In a right-to-left layout the start of the tab strip is its right edge, so the
            // scroll view is moved there to keep the first tab visible.
            if (isRtl) {
                scrollHorizontally(View.FOCUS_RIGHT);
            }
        }

        // The filter icon goes on the end side of the selected tab, except friends, which has no
        // filter.
        if (showMatchPage && checkedButton != binding.friends.getId()) {
            RadioButton checkedView = (RadioButton) binding.getRoot().findViewById(checkedButton);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                checkedView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_filter, 0);
            } else {
                checkedView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_filter, 0);
            }
        }

        return binding.getRoot();
    }

    @Override
    public void onStart() {

        super.onStart();
        // The bus registration and loader 0 both live from onStart to onStop.
        eventBus.register(this);
        getLoaderManager().initLoader(0, null, this);
        // Asked for on every start. A successful SuggestionLoadEvent later restarts the count
        // loader through onSuggestionLoaded.
        pagesRepository.refresh();

        if (binding != null) {
            // Re-expands the app bar each time the fragment starts.
            binding.appBarLayout.setExpanded(true);
        }
    }

    @Override
    public void onStop() {

        super.onStop();
        // Unregistering matches the registration in onStart; without it the bus would keep delivering
        // events to a stopped fragment.
        eventBus.unregister(this);
        // Destroying loader 0 makes the next onStart's initLoader build a new one, so the count is
        // queried again.
        getLoaderManager().destroyLoader(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        tracker.trackScreen(SCREEN_NAME);
    }

    @Override
    public void onPause() {

        super.onPause();
        Bundle bundle = new Bundle();
        onSaveInstanceState(bundle);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {

        super.onSaveInstanceState(bundle);
        // Read back under the same key in onCreateView.
        bundle.putInt("checked_button", checkedButton);
    }

    /**
     * Leaves exactly one of the three tabs checked when given a known id. Any other id changes
     * nothing, because the switch has no default.
     */
    public void checkTab(int id) {

        switch (id) {

            case R.id.discover:
                binding.discover.setChecked(true);
                binding.nearby.setChecked(false);
                binding.friends.setChecked(false);
                break;
            case R.id.nearby:
                binding.nearby.setChecked(true);
                binding.discover.setChecked(false);
                binding.friends.setChecked(false);
                break;
            case R.id.friends:
                binding.friends.setChecked(true);
                binding.discover.setChecked(false);
                binding.nearby.setChecked(false);
                break;

        }

    }

    /**
     * The flag is set on this fragment only. Forwarding it to the visible child keeps that child's
     * menu in step.
     */
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);

        if (isAdded()) {
            android.support.v4.app.Fragment currentFragment = currentFragment();
            if (currentFragment != null && currentFragment.isAdded()) {
                currentFragment.setMenuVisibility(menuVisible);
            }
        }
    }

    /**
     * Same forwarding for the user-visible hint, so the current child learns when the pages become
     * visible or hidden.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        super.setUserVisibleHint(isVisibleToUser);

        if (isAdded()) {
            android.support.v4.app.Fragment currentFragment = currentFragment();
            if (currentFragment != null && currentFragment.isAdded()) {
                currentFragment.setUserVisibleHint(isVisibleToUser);
            }
        }

        // This can be called before onCreate's injection and before onCreateView, hence the checks
        // on context, binding and prefs. The tooltip comes back on each visible transition until
        // it has been closed once.
        if (isVisibleToUser && getContext() != null
                && binding != null && prefs != null
                && !prefs.getBoolean("discover_tooltip_disabled", false)) {
            showTooltip();
        }
    }

    private void showTooltip() {

        it.sephiroth.android.library.tooltip.Tooltip.make(getContext(), new it.sephiroth.android.library.tooltip.Tooltip.Builder(101)
                .anchor(binding.discover, it.sephiroth.android.library.tooltip.Tooltip.Gravity.RIGHT)
                .closePolicy(new it.sephiroth.android.library.tooltip.Tooltip.ClosePolicy()
                        .insidePolicy(true, false)
                        .outsidePolicy(true, false), 0L)
                .showDelay(300L)
                .text(getString(R.string.click_to_open_filter))
                .maxWidth(500)
                .withArrow(true)
                .typeface(Typeface.SANS_SERIF)
                .withOverlay(true)
                .withCallback(new it.sephiroth.android.library.tooltip.Tooltip.Callback() {
                    @Override
                    public void onTooltipFailed(it.sephiroth.android.library.tooltip.Tooltip.TooltipView tooltipView) {
                    }

                    @Override
                    public void onTooltipClose(it.sephiroth.android.library.tooltip.Tooltip.TooltipView tooltipView, boolean fromUser,
                            boolean containsTouch) {
                        // Any close, whether by the user or not, sets the flag, so the tooltip
                        // does not return.
                        prefs.edit().putBoolean("discover_tooltip_disabled", true).apply();
                    }

                    @Override
                    public void onTooltipShown(it.sephiroth.android.library.tooltip.Tooltip.TooltipView tooltipView) {
                    }

                    @Override
                    public void onTooltipHidden(it.sephiroth.android.library.tooltip.Tooltip.TooltipView tooltipView) {
                    }
                })
                .withStyleId(R.style.ToolTipTheme)
                .floatingAnimation(it.sephiroth.android.library.tooltip.Tooltip.AnimationBuilder.DEFAULT)
                .build())
                .show();
    }

    /**
     * Tagging by canonical class name is what lets currentFragment() and the accept button find
     * this child later. commit() is asynchronous, so a lookup by tag right after it may not see
     * the new child yet.
     */
    private void showFragment(android.support.v4.app.Fragment fragment) {

        getChildFragmentManager().beginTransaction()
                .replace(R.id.container, fragment, fragment.getClass().getCanonicalName())
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .commit();
    }

    /**
     * Maps checkedButton to the tag given in showFragment. Returns null when there is no view yet
     * or no child with that tag is attached.
     */
    private android.support.v4.app.Fragment currentFragment() {

        android.support.v4.app.Fragment currentFragment = null;
        if (binding != null) {
            String tag = null;

            switch (checkedButton) {

                case R.id.discover:
                    tag = DiscoverFragment.class.getCanonicalName();
                    break;
                case R.id.nearby:
                    tag = NearbyFragment.class.getCanonicalName();
                    break;
                case R.id.friends:
                    tag = FriendsFragment.class.getCanonicalName();
                    break;
            }
            currentFragment = getChildFragmentManager().findFragmentByTag(tag);
        }
        return currentFragment;
    }

    /**
     * The visibility preference is read on every click, so changing it takes effect without
     * rebuilding the view.
     */
    @Override
    public void onClick(View view) {

        final boolean showMatchPage = prefs.getBoolean("discover_visible", true);

        if (view == binding.discover) {

            // A tap on a different tab switches the child. A tap on the tab already selected opens
            // its filter panel instead.
            if (checkedButton != R.id.discover) {
                checkTab(R.id.discover);
                checkedButton = R.id.discover;

                showFragment(DiscoverFragment.newInstance());
                if (showMatchPage) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        // Moves the filter icon from nearby to discover. Relative drawables keep
                        // it on the end side in right-to-left layouts.
                        binding.nearby.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                        binding.discover.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_filter, 0);
                    } else {
                        binding.nearby.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        binding.discover.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_filter, 0);
                    }
                }
            } else {
                if (showMatchPage) {
                    showFilterPanel(DiscoverFragment.class.getCanonicalName());
                }
            }
            // Discover sits at the start of the strip, and nearby and friends toward its end. The
            // direction is mirrored when isRtl is set.
            scrollHorizontally(isRtl ? View.FOCUS_RIGHT : View.FOCUS_LEFT);
        } else if (view == binding.nearby) {

            if (checkedButton != R.id.nearby) {
                checkTab(R.id.nearby);
                checkedButton = R.id.nearby;
                // No showMatchPage check is needed here: when it is false, the nearby button is
                // GONE and cannot be tapped.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    binding.discover.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                    binding.nearby.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_filter, 0);
                } else {
                    binding.nearby.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_filter, 0);
                    binding.discover.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
                showFragment(NearbyFragment.newInstance());
            } else {
                // Unlike discover, a repeat tap on nearby opens the panel without checking the
                // preference.
                showFilterPanel(NearbyFragment.class.getCanonicalName());
            }
            scrollHorizontally(isRtl ? View.FOCUS_LEFT : View.FOCUS_RIGHT);
        } else if (view == binding.friends) {

            // Friends clears both filter icons, and a repeat tap on it only scrolls.
            if (checkedButton != R.id.friends) {
                checkTab(R.id.friends);
                checkedButton = R.id.friends;

                showFragment(FriendsFragment.newInstance());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    binding.nearby.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                    binding.discover.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                } else {
                    binding.nearby.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    binding.discover.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
            }
            scrollHorizontally(isRtl ? View.FOCUS_LEFT : View.FOCUS_RIGHT);
        } else if (view == binding.suggestion) {

            // The suggestion button hands off to the callbacks from BaseFragment2; when there are
            // none, the tap does nothing.
            EventLogger discoverPageCallbacks = getCallbacks();
            if (discoverPageCallbacks != null) {
                discoverPageCallbacks.openSuggestions();
            }
        }
    }

    /**
     * tag selects both the child that receives the filter and which preference keys are read and
     * written.
     */
    private void showFilterPanel(final String tag) {

        // Entering the scene fills the scene root with the filter layout and animates bounds
        // changes. Child 0 of that root is the layout that gets bound next.
        com.transitionseverywhere.TransitionManager.go(filterPanel, new com.transitionseverywhere.TransitionSet().addTransition(new com.transitionseverywhere.ChangeBounds()));

        final DiscoverFilterLayoutBinding filterBinding =
                (DiscoverFilterLayoutBinding) android.databinding.DataBindingUtil.bind(filterPanel.getSceneRoot().getChildAt(0));
        // The background stays shown until cancel or accept clears it.
        binding.setShowBackground(true);

        GridLayout.LayoutParams params = (GridLayout.LayoutParams) filterBinding.acceptButton.getLayoutParams();

        // Puts the accept button on the end side: left in right-to-left layouts, right otherwise.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            params.setGravity(isRtl ? Gravity.LEFT : Gravity.RIGHT);
        } else {
            params.setGravity(Gravity.RIGHT);
        }

        // Fresh adapters are built each time the panel opens.
        CountryAdapter adapter = new CountryAdapter(getContext());
        GenderSpinnerAdapter genderSpinnerAdapter = new GenderSpinnerAdapter(getContext());
        filterBinding.tvAutoComplete.setAdapter(adapter);
        filterBinding.genderSpinner.setAdapter(genderSpinnerAdapter);

        String gender;
        // Discover restores both the country and the gender filter. Nearby restores only gender,
        // from its own key, and hides the other filters.
        if (tag.equals(DiscoverFragment.class.getCanonicalName())) {

            filterBinding.setShowFilters(true);

            gender = prefs.getString("filter_gender_value", null);
            String country = prefs.getString("filter_country_value", null);
            filterBinding.tvAutoComplete.setText(country);
            if (country != null && country.length() > 0) {
                filterBinding.tvAutoComplete.showClearButton();
            } else {
                filterBinding.tvAutoComplete.hideClearButton();
            }
        } else {
            gender = prefs.getString("filter_gender_nearby_value", null);
            filterBinding.setShowFilters(false);
        }

        // Selects the spinner item whose value equals the stored gender. When nothing is stored,
        // gender is null, every equals(null) check is false, and the spinner stays at its default
        // position.
        for (int i = 0; i < filterBinding.genderSpinner.getCount(); i++) {
            if (((Gender) filterBinding.genderSpinner.getItemAtPosition(i)).getValue().equals(gender)) {
                filterBinding.genderSpinner.setSelection(i);
                break;
            }
        }

        // Cancel closes the panel without writing any preference.
        filterBinding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentUtils.hideKeyboard(getActivity(), filterPanel.getSceneRoot());
                filterPanel.getSceneRoot().removeAllViews();
                binding.setShowBackground(false);
            }
        });

        filterBinding.tvAutoComplete.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Shows the clear button only while the field has text.
                if (charSequence.length() > 0) {
                    filterBinding.tvAutoComplete.showClearButton();
                } else {
                    filterBinding.tvAutoComplete.hideClearButton();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        filterBinding.tvAutoComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterBinding.tvAutoComplete.showDropDown();
            }
        });

        filterBinding.tvAutoComplete.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {

                if (!hasFocus) {
                    // clear text that does not match any known country
                    String text = filterBinding.tvAutoComplete.getText().toString();
                    ListAdapter list = filterBinding.tvAutoComplete.getAdapter();
                    boolean found = false;
                    // The match is exact and case-sensitive. For example, "Ger" left in the field
                    // matches no item and is cleared when focus leaves.
                    for (int i = 0; i < list.getCount(); i++) {
                        String strCnt = list.getItem(i).toString();
                        if (text.compareTo(strCnt) == 0) {
                            found = true;
                            break;
                        }
                    }

                    if (!found) {
                        filterBinding.tvAutoComplete.setText("");
                    }
                } else {
                    // Gaining focus opens the country list straight away.
                    filterBinding.tvAutoComplete.showDropDown();
                }
            }
        });

        filterBinding.acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // When the tagged child is missing or is not a FilterAppliedListener, nothing is
                // saved, but the panel still closes below.
                android.support.v4.app.Fragment fragment = getChildFragmentManager().findFragmentByTag(tag);
                if (fragment instanceof FilterAppliedListener) {

                    FilterAppliedListener listener = ((FilterAppliedListener) fragment);

                    int itemPos = filterBinding.genderSpinner.getSelectedItemPosition();
                    final Gender genderItem = (Gender)   filterBinding.genderSpinner.getAdapter().getItem(itemPos);
                    // findCountry gives null when the text is not an exact country name. Both
                    // country preferences are then stored as null, which removes the country
                    // filter.
                    final Country country = findCountry(filterBinding.tvAutoComplete.getText().toString(),
                            filterBinding.tvAutoComplete.getAdapter());
                    // The "all" key stores null for both gender preferences. On the next opening,
                    // the spinner loop then finds no match and leaves the default item selected.
                    final boolean anyGender = genderItem.getKey().equals("all");

                    if (tag.equals(DiscoverFragment.class.getCanonicalName())) {
                        // apply() writes to disk asynchronously, but the new values are visible in
                        // memory at once, so onFilterApplied can read them.
                        prefs.edit()
                                .putString("filter_country_key", country != null ? country.getKey() : null)
                                .putString("filter_country_value", country != null ? country.getName() : null)
                                .putString("filter_gender_key", anyGender ? null : genderItem.getKey())
                                .putString("filter_gender_value", anyGender ? null : genderItem.getValue())
                                .apply();
                    } else {
                        prefs.edit()
                                .putString("filter_gender_nearby_key", anyGender ? null : genderItem.getKey())
                                .putString("filter_gender_nearby_value", anyGender ? null : genderItem.getValue()).apply();
                    }

                    // Called only after the preferences are written, so the child sees the new
                    // filter.
                    listener.onFilterApplied();
                }

                IntentUtils.hideKeyboard(getActivity(), filterPanel.getSceneRoot());
                // The keyboard is hidden first, and the panel views are removed and the background
                // cleared 100 ms later.
                filterPanel.getSceneRoot().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        filterPanel.getSceneRoot().removeAllViews();
                        binding.setShowBackground(false);
                    }
                }, 100);
            }
        });
    }

    /**
     * Returns the first adapter item whose name equals text exactly, or null when none does. Every
     * item in the adapter must be a Country, or the cast fails.
     */
    public Country findCountry(String text, ListAdapter adapter) {

        for (int index = 0; index < adapter.getCount(); index++) {
            Country country = (Country) adapter.getItem(index);
            if (text.equals(country.getName())) {
                return country;
            }
        }
        return null;
    }

    /**
     * fullScroll jumps to the far edge in the given direction. It is posted after 100 ms rather
     * than run at once.
     */
    public void scrollHorizontally(final int direction) {

        binding.horizontalScroolView.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.horizontalScroolView.fullScroll(direction);
            }
        }, 100);
    }

    /**
     * The id and arguments are ignored; every request builds a SuggestionCountLoader.
     */
    @Override
    public android.support.v4.content.Loader<Long> onCreateLoader(int i, Bundle bundle) {

        return new SuggestionCountLoader(getContext());
    }

    @Override
    public void onLoadFinished(android.support.v4.content.Loader<Long> loader, Long data) {

        // A null result shows as a count of 0.
        binding.setCount(data != null ? data.longValue() : 0L);
    }

    @Override
    public void onLoaderReset(android.support.v4.content.Loader<Long> loader) {

    }

    /**
     * Delivered on the main thread, so it can touch the loader and binding. Only successful loads
     * restart loader 0, which drops the old count and queries it again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuggestionLoaded(SuggestionLoadEvent event) {

        if (event.getSuccess()) {
            getLoaderManager().restartLoader(0, null, this);
        }
    }
}
