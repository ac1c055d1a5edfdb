/*
 * Base class for app services: onCreate builds a service component on top of the application's
 * component and exposes it to subclasses.
 */
package com.galririo.common;

import android.app.Service;

import com.galririo.App;
import com.galririo.common.di.DaggerAppComponent2;
import com.galririo.common.di.ServiceInjector;

public abstract class BaseService extends Service {

    private ServiceInjector component;

    @Override
    public void onCreate() {
        super.onCreate();

        // Build the service component on top of the app component.
        component = DaggerAppComponent2.builder()
                .appComponent(getApp().getComponent())
                .build();
    }

    protected App getApp() {
        // The cast requires the application class to be App; any other class throws
        // ClassCastException.
        return (App) getApplicationContext();
    }

    protected ServiceInjector getComponent() {
        // Null until onCreate has run, so subclasses read it only after calling super.onCreate.
        return component;
    }

}
