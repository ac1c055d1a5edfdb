/*
 * Builds a spinner adapter of Country items from two parallel string-array resources, keys and
 * display names, paired by index and sorted by name. The two arrays must have the same length, or
 * loading throws before any item is built.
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

public class CountryAdapter extends ArrayAdapter<Country> {
    public CountryAdapter(Context context) {
        // Defaults to the platform's spinner dropdown row layout.
        this(context, android.R.layout.simple_spinner_dropdown_item);
    }


    public CountryAdapter(Context context, int resource) {
        super(context, resource, loadCountries(context));
    }

    public static List<Country> loadCountries(Context context) {
        List<Country> countries = new ArrayList<>();

        Resources res = context.getResources();
        String[] codes = res.getStringArray(R.array.country_keys);
        String[] names = res.getStringArray(R.array.countries);
        // Checked before the loop, because the loop reads names at the keys' indexes.
        validateCountries(context, codes, names);
        for (int i = 0; i < codes.length; i++) {
            countries.add(new Country(codes[i], names[i]));
        }

        Collections.sort(countries);

        // ArrayAdapter keeps this list, so calling its add, remove or clear methods throws
        // UnsupportedOperationException.
        return Collections.unmodifiableList(countries);
    }

    private static void validateCountries(Context context, String[] countryCodes, String[] countryNames) {
        if (countryCodes.length != countryNames.length) {
            Locale locale;
            // Android N added a locale list and older versions expose a single locale field; only
            // the language of that locale goes into the message.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                locale = context.getResources().getConfiguration().getLocales().get(0);
            } else {
                locale = context.getResources().getConfiguration().locale;
            }

            throw new RuntimeException("Inconsistency between country keys and names " +
                    "for locale: " + locale.getLanguage());
        }
    }
}
