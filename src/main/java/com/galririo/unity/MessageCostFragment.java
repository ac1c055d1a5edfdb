/*
 * Fragment that inflates the empty-messages layout and binds one long value to it as the message
 * count. The value is passed in through the argument bundle by newInstance(long).
 */
package com.galririo.unity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galririo.databinding.EmptyMessagesBinding;

public class MessageCostFragment extends android.support.v4.app.Fragment {
    public static final String ARG_MESSAGE_COST = "message_cost";

    private EmptyMessagesBinding binding;
    private long messageCost;

    /**
     * The value goes into the arguments bundle rather than a field, so it survives the fragment
     * being re-created by the framework.
     */
    public static MessageCostFragment newInstance(long messageCost) {
        MessageCostFragment instance = new MessageCostFragment();
        Bundle bundle = new Bundle();

        bundle.putLong(ARG_MESSAGE_COST, messageCost);

        instance.setArguments(bundle);

        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When the fragment has no arguments, messageCost stays at its default of 0 and the layout
        // shows 0.
        if (getArguments() != null) {
            messageCost = getArguments().getLong(ARG_MESSAGE_COST);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = EmptyMessagesBinding.inflate(inflater, container, false);
        binding.setMessageCount(messageCost);

        return binding.getRoot();
    }
}
