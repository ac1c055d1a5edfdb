/*
 * Supplies a spinner adapter of Gender entries, built by pairing the gender_keys and genders
 * string arrays from resources index by index. The array lengths are checked before the list is
 * built, so a mismatch fails when the adapter is constructed.
 */
package com.galririo.discover;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.widget.ArrayAdapter;

import com.galririo.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class GenderSpinnerAdapter extends ArrayAdapter<Gender> {

    public GenderSpinnerAdapter(Context context) {
        this(context, R.layout.spinner_item);
        // Set after the delegated constructor, so the closed spinner uses spinner_item while the
        // open list uses the platform dropdown layout.
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    public GenderSpinnerAdapter(Context context, int layoutRes) {
        super(context, layoutRes, getGenders(context));
    }

    public static List<Gender> getGenders(Context context) {
        List<Gender> genders = new ArrayList<>();
        Resources resources = context.getResources();
        String[] genderKeys = resources.getStringArray(R.array.gender_keys);
        String[] genderNames = resources.getStringArray(R.array.genders);
        // Must run before the loop: with 3 keys and 2 names, index 2 would otherwise read past the
        // end of the names array.
        validateGenders(context, genderKeys, genderNames);
        for (int i = 0; i < genderKeys.length; i++) {
            genders.add(new Gender(genderKeys[i], genderNames[i]));
        }
        // Unmodifiable, so calling add, remove or clear on the adapter throws
        // UnsupportedOperationException.
        return Collections.unmodifiableList(genders);
    }

    // Throws when the gender key and name resource arrays differ in length for the current locale.
    private static void validateGenders(Context context, String[] genderKeys, String[] genders) {
        if (genderKeys.length != genders.length) {
            Locale locale;
            // API 24 and up take the first entry of the locale list; older versions read the
            // deprecated locale field.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                locale = context.getResources().getConfiguration().getLocales().get(0);
            } else {
                locale = context.getResources().getConfiguration().locale;
            }

            throw new RuntimeException(
                    "Inconsistency between gender keys and names for locale: "
                            + locale.getLanguage()
            );
        }
    }
}
