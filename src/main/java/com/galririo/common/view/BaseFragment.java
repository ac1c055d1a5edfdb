package com.galririo.common.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.s;
import android.view.View;

import com.galririo.App;
import com.galririo.common.EventLogger;
import com.galririo.common.di.AppComponentImpl2;
import com.galririo.common.di.UiInjector;

/**
 * Fragment that builds a component on create and requires its host context to be an EventLogger.
 */
public class BaseFragment extends android.support.v4.a.h {
    private UiInjector component;
    private EventLogger listener;

    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        component = AppComponentImpl2.F()
                        .a(getApp().a())
                        .a();
    }
    protected App getApp() {
        // Only valid while attached, since it reads the application context through the host.
        return (App)l().getApplicationContext();
    }
    protected UiInjector getComponent() {
        return this.component;
    }
    protected EventLogger getListener() { return listener; }

    @Override
    public void a(Context context) {
        super.a(context);
        if (context instanceof EventLogger)
            listener = (EventLogger) context;
        else
            throw new RuntimeException(context.toString() + " must implement InteractionListener");
    }
    @Override
    public void M_() {
        super.M_();
        // Cleared on detach so the fragment holds no reference to the old host.
        listener = null;
    }
    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
        s.n(view);
    }
}
