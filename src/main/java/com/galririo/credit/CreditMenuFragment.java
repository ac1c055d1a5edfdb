/*
 * Shows the action cost list. onCreate injects SharedPreferences and builds a CreditItemsAdapter
 * from them, and onCreateView attaches that adapter to the layout's list. The adapter is made once
 * per fragment instance and reused if the view is created again.
 */
package com.galririo.credit;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galririo.common.view.BaseFragment2;
import com.galririo.databinding.FragmentCreditPriceBinding;

public class CreditMenuFragment extends BaseFragment2 {

    public CreditMenuFragment() {
    }

    public static CreditMenuFragment newInstance() {
        return new CreditMenuFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before the adapter is built, because its constructor reads preferences.
        getComponent().inject(this);

        adapter = new CreditItemsAdapter(preferences);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCreditPriceBinding.inflate(inflater, container, false);
        binding.list.setAdapter(adapter);
        return binding.getRoot();
    }

    /**
     * Package-private so that CreditMenuFragmentMembersInjector can assign it.
     */
    SharedPreferences preferences;

    private FragmentCreditPriceBinding binding;
    private CreditItemsAdapter adapter;

} // CreditMenuFragment
