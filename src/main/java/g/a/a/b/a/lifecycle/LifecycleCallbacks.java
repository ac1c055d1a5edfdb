/*
 * Declares hooks for fragment lifecycle events; each hook receives the PluginFragment it concerns
 * plus that event's arguments, such as the saved Bundle, the created view, activity result codes
 * or permission results.
 */
package g.a.a.b.a.lifecycle;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.plugin.host.PluginFragment;

/**
 * Implementations are collected into a list through registerPlugins, as PagedListFragment does;
 * EmptyLifecycleCallbacks gives a no-op base.
 */
public interface LifecycleCallbacks {
    void onCreate(PluginFragment fragment, Bundle savedInstanceState);
    void onViewCreated(PluginFragment fragment, View view, Bundle savedInstanceState);
    void onPostCreate(PluginFragment fragment, Bundle savedInstanceState);
    void onPrepare(PluginFragment fragment);
    void onStart(PluginFragment fragment);
    void onResume(PluginFragment fragment);
    void onPause(PluginFragment fragment);
    void onStop(PluginFragment fragment);
    void onDestroy(PluginFragment fragment);
    void onSaveState(PluginFragment fragment, Bundle outState);
    void onRestoreState(PluginFragment fragment, Bundle inState);
    void onActivityResult(PluginFragment fragment, int requestCode, int resultCode, Intent data);
    void onPermissionsResult(PluginFragment fragment, int requestCode, String[] permissions, int[] grantResults);
}
