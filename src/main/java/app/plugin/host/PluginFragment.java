/*
 * Hosts LifecycleCallbacks plugins inside a support Fragment and forwards each lifecycle,
 * saved-state, permission and activity-result callback to every plugin in list order, passing this
 * fragment along. Subclasses supply arguments through onArgumentsReady and plugins through
 * registerPlugins, and onCreate runs both. Each override calls super first, then the plugins.
 */
package app.plugin.host;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import g.a.a.b.a.lifecycle.LifecycleCallbacks;

import java.util.ArrayList;
import java.util.List;

public class PluginFragment extends Fragment {
    private List<LifecycleCallbacks> plugins;

    protected void onArgumentsReady(Bundle arguments) {
        //nothing by default
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are delivered before registerPlugins runs, so a subclass can pick plugins from
        // them; the hook is skipped when no arguments were set.
        if (getArguments() != null) onArgumentsReady(getArguments());
        // The list is built only while it is null, so registerPlugins fills it once per instance
        // even if onCreate runs again.
        if (plugins == null) {
            plugins = new ArrayList<>();
            registerPlugins(plugins);
        }
        for (LifecycleCallbacks plugin : plugins) {
            plugin.onCreate(this, savedInstanceState);
        }
    }

    protected void registerPlugins(List<LifecycleCallbacks> list) {
        //nothing by default
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Every later callback assumes plugins is non-null, which holds only when the create step
        // at onCreate(Bundle) ran first; otherwise it throws NullPointerException.
        for (LifecycleCallbacks plugin : plugins) {
            // onRestoreState gets the bundle that onSaveState wrote into, or null on a first
            // creation.
            plugin.onRestoreState(this, savedInstanceState);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        for (LifecycleCallbacks plugin : plugins) {
            plugin.onViewCreated(this, view, savedInstanceState);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // super runs first, so plugins write into outState after the fragment's own state is
        // saved.
        for (LifecycleCallbacks plugin : plugins) {
            plugin.onSaveState(this, outState);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Plugin hooks are shifted against the fragment names: onStart forwards to onPrepare,
        // onResume to onStart, onPause to onResume, onStop to onPause and onDestroyView to onStop.
        for (LifecycleCallbacks plugin : plugins) {
            plugin.onPrepare(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        for (LifecycleCallbacks plugin : plugins) {
            plugin.onStart(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        for (LifecycleCallbacks plugin : plugins) {
            plugin.onResume(this);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onActivityCreated reaches the plugins as onPostCreate, after their onCreate and
        // onViewCreated calls.
        for (LifecycleCallbacks plugin : plugins) {
            plugin.onPostCreate(this, savedInstanceState);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        for (LifecycleCallbacks plugin : plugins) {
            plugin.onPause(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        for (LifecycleCallbacks plugin : plugins) {
            plugin.onStop(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        for (LifecycleCallbacks plugin : plugins) {
            plugin.onDestroy(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every plugin receives every result, so each must check requestCode itself to skip
        // requests it did not make.
        for (LifecycleCallbacks plugin : plugins) {
            plugin.onPermissionsResult(this, requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (LifecycleCallbacks plugin : plugins) {
            plugin.onActivityResult(this, requestCode, resultCode, data);
        }
    }

}
