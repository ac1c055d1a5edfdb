package app.plugin.host;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.a.i;
import android.view.View;

import g.a.a.b.a.lifecycle.LifecycleCallbacks;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment that forwards each lifecycle step to registered plugins, after running the superclass
 * step first.
 */
public class PluginFragment extends i {
    private List<LifecycleCallbacks> plugins;

    protected void onArgumentsReady(Bundle arguments) {
        //nothing by default
    }

    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        // Arguments are delivered before plugins are registered, so subclasses can use them in
        // registerPlugins.
        if (i() != null) onArgumentsReady(i());
        // Plugins are created only once per instance, so a repeated create does not register
        // duplicates.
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
    public void d(Bundle savedInstanceState) {
        super.d(savedInstanceState);
        // Every later callback assumes plugins is non-null, which holds only when the create step
        // at a(Bundle) ran first; otherwise it throws NullPointerException.
        for (LifecycleCallbacks plugin : plugins) {
            plugin.onRestoreState(this, savedInstanceState);
        }
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
        for (LifecycleCallbacks plugin : plugins) {
            plugin.onViewCreated(this, view, savedInstanceState);
        }
    }

    @Override
    public void k(Bundle outState) {
        super.k(outState);
        for (LifecycleCallbacks plugin : plugins) {
            plugin.onSaveState(this, outState);
        }
    }

    @Override
    public void C_() {
        super.C_();
        for (LifecycleCallbacks plugin : plugins) {
            plugin.onPrepare(this);
        }
    }

    @Override
    public void A() {
        super.A();
        for (LifecycleCallbacks plugin : plugins) {
            plugin.onStart(this);
        }
    }

    @Override
    public void B() {
        super.B();
        for (LifecycleCallbacks plugin : plugins) {
            plugin.onResume(this);
        }
    }

    @Override
    public void e(Bundle savedInstanceState) {
        super.e(savedInstanceState);
        for (LifecycleCallbacks plugin : plugins) {
            plugin.onPostCreate(this, savedInstanceState);
        }
    }

    @Override
    public void f() {
        super.f();
        // Pause, stop and destroy also run the superclass first, so plugins see the fragment after
        // it has left the state.
        for (LifecycleCallbacks plugin : plugins) {
            plugin.onPause(this);
        }
    }

    @Override
    public void g() {
        super.g();
        for (LifecycleCallbacks plugin : plugins) {
            plugin.onStop(this);
        }
    }

    @Override
    public void C() {
        super.C();
        for (LifecycleCallbacks plugin : plugins) {
            plugin.onDestroy(this);
        }
    }

    @Override
    public void a(int requestCode, String[] permissions, int[] grantResults) {
        super.a(requestCode, permissions, grantResults);
        for (LifecycleCallbacks plugin : plugins) {
            plugin.onPermissionsResult(this, requestCode, permissions, grantResults);
        }
    }

    @Override
    public void a(int requestCode, int resultCode, Intent data) {
        super.a(requestCode, resultCode, data);
        for (LifecycleCallbacks plugin : plugins) {
            plugin.onActivityResult(this, requestCode, resultCode, data);
        }
    }

}
