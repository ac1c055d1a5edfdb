/*
 * Provides a LifecycleCallbacks implementation in which every callback does nothing, so a subclass
 * can override only the fragment events it cares about.
 */
package g.a.a.b.a.lifecycle;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.plugin.host.PluginFragment;

/**
 * Each override has an empty body, so an instance ignores all thirteen events; extending this
 * class lets an implementation react to a subset of events without writing stubs for the rest.
 */
public class EmptyLifecycleCallbacks implements LifecycleCallbacks {
    @Override
    public void onCreate(PluginFragment fragment, Bundle savedInstanceState) {

    }

    @Override
    public void onRestoreState(PluginFragment fragment, Bundle inState) {

    }

    @Override
    public void onSaveState(PluginFragment fragment, Bundle outState) {

    }

    @Override
    public void onViewCreated(PluginFragment fragment, View view, Bundle savedInstanceState) {

    }

    @Override
    public void onPrepare(PluginFragment fragment) {

    }

    @Override
    public void onStart(PluginFragment fragment) {

    }

    @Override
    public void onResume(PluginFragment fragment) {

    }

    @Override
    public void onPostCreate(PluginFragment fragment, Bundle savedInstanceState) {

    }

    @Override
    public void onPause(PluginFragment fragment) {

    }

    @Override
    public void onStop(PluginFragment fragment) {

    }

    @Override
    public void onDestroy(PluginFragment fragment) {

    }

    @Override
    public void onPermissionsResult(PluginFragment fragment, int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    public void onActivityResult(PluginFragment fragment, int requestCode, int resultCode, Intent data) {

    }

}
