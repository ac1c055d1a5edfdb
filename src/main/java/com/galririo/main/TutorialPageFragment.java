/*
 * Shows one tutorial page. newInstance packs a page's icon, title and text resource ids into the
 * fragment's arguments, and onCreateView inflates a data-binding layout and copies each id into
 * it.
 */
package com.galririo.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galririo.common.TutorialPage;
import com.galririo.databinding.TutorialFragmentBinding;

/**
 * TutorialPageFragment
 * Single tutorial page with customizable icon, title and text
 *
 */
public class TutorialPageFragment extends Fragment {

    private TutorialFragmentBinding binding;

    public static TutorialPageFragment newInstance(TutorialPage tutorial) {
        TutorialPageFragment fragment = new TutorialPageFragment();
        // Storing the ids as arguments rather than fields lets Android restore them when it
        // recreates the fragment.
        Bundle args = new Bundle();
        args.putInt("icon", tutorial.getImageRes());
        args.putInt("title", tutorial.getTitleRes());
        args.putInt("text", tutorial.getTextRes());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = TutorialFragmentBinding.inflate(inflater, container, false);
        Bundle args = getArguments();
        if (args != null) {
            int icon = args.getInt("icon");
            // getInt yields 0 for an absent key, so only positive ids are applied; a page built
            // with icon 0 keeps the layout's default icon.
            if (icon > 0) {
                binding.setIconRes(icon);
            }
            int title = args.getInt("title");
            if (title > 0) {
                binding.setTitleRes(title);
            }
            int text = args.getInt("text");
            if (text > 0) {
                binding.setTextRes(text);
            }
        }
        return binding.getRoot();
    }

}
