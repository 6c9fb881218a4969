/*
 * Application base class that injects the application once, at startup. The component manager
 * receives a supplier that builds the Dagger application component with this application as its
 * context module, and generatedComponent delegates to that manager. onCreate calls
 * injectIfNecessary before the superclass, and the injected flag keeps repeated calls from
 * injecting more than once.
 */
package net.evtaria.valroza;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import dagger.hilt.internal.GeneratedComponentManager;

import util.ObjectUtils;

import app.resources.G_GeneratedInjector;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

public abstract class Hilt_G extends Application implements GeneratedComponentManager<Object> {
   public final ApplicationComponentManager componentManager;
   public boolean injected = false;

   public Hilt_G() {
      this.componentManager = new ApplicationComponentManager(new ComponentSupplier() {
         @Override
         public Object get() {
            return DaggerAppComponent.builder().applicationContextModule(new ApplicationContextModule(Hilt_G.this)).build();
         }
      });
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   public final ApplicationComponentManager getComponentManager() {
      return this.componentManager;
   }

   public void injectIfNecessary() {
      if (!this.injected) {
         // The flag is set before injection runs, so a call made again during injection returns at
         // once instead of injecting twice.
         this.injected = true;
         ((G_GeneratedInjector)this.generatedComponent()).injectG((G)ObjectUtils.identity(this));
      }

   }

   @Override
   public void onCreate() {
      this.injectIfNecessary();
      super.onCreate();
   }
}
