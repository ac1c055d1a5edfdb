/*
 * Hosts CreditFragment in the content container, shows an up button that acts as back, and passes
 * activity results to the fragment it added.
 */
package com.galririo.credit;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.galririo.R;

public class CreditActivity extends android.support.v7.app.AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores the old one and adding it again would duplicate it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.content, CreditFragment.newInstance(), CreditFragment.class.getCanonicalName()).commit();
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        android.support.v7.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The lookup uses the same canonical-name tag as onCreate, so the result reaches the
        // fragment that was added there.
        android.support.v4.app.Fragment fragment = getSupportFragmentManager().findFragmentByTag(CreditFragment.class.getCanonicalName());
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The home item behaves as back and returns true to mark it handled; other items go to the
        // superclass.
        if (id == android.R.id.home) {
            onBackPressed();
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }
}
