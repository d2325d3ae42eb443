/*
 * The component manager calls the supplier to build the singleton component, with this application
 * as its context module. onCreate fetches that component and injects the subclass before the
 * framework's own setup runs.
 */
package com.quadevex.tv;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base application that owns the Hilt application component and injects {@link QuadevexApp}
 * once, when it is created.
 */
public abstract class Hilt_QuadevexApp extends Application implements GeneratedComponentManagerHolder {
  public final ApplicationComponentManager componentManagerInstance = new ApplicationComponentManager(new ComponentSupplier() {

	            @Override
	            public final Object get() {
	            	            	// The context module wraps this instance, so every
	            	            	// application-scoped binding sees the app itself as its
	            	            	// context.
	            	            	return DaggerQuadevexApp_HiltComponents_SingletonC.builder()
	            	                    .applicationContextModule(new ApplicationContextModule(Hilt_QuadevexApp.this))
	            	                    .build();
	            	        
	            }
	        });

  /**
   * Guard flag so that a second onCreate call does not inject the fields twice.
   */
  public boolean injected = false;

  @Override
  public final GeneratedComponentManager componentManager() {
    return componentManagerInstance;
  }

  @Override
  public void onCreate() {
    if (!injected) {
      injected = true;
      ((QuadevexApp_GeneratedInjector) this.generatedComponent()).injectQuadevexApp(UnsafeCasts.<QuadevexApp>unsafeCast(this));
    }
    // Injection comes first, so a subclass that overrides onCreate already has its fields set once
    // this super call returns.
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInstance.generatedComponent();
  }
}
