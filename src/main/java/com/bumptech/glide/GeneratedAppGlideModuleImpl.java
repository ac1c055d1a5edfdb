/*
 * Delegates every configuration hook Glide calls to one MooveGlideModule instance, so options and
 * registered components come only from that module. No modules are excluded, and every request
 * manager is built by MooveRequestManager's constructor.
 */
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.galririo.common.MooveGlideModule;
import com.galririo.common.MooveRequestManager;

import java.util.Collections;
import java.util.Set;

/**
 * What Glide's annotation processor writes for the app's MooveGlideModule (no processor runs in
 * this build): Glide loads it by name, applies the module and hands out MooveRequestManagers.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final MooveGlideModule appGlideModule = new MooveGlideModule();

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // A constructor reference can serve as the factory because its parameters match
        // RequestManagerFactory.build, so each RequestManager Glide creates is a
        // MooveRequestManager.
        return MooveRequestManager::new;
    }
}
