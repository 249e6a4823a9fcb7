/*
 * Base class that gives a plain Android service Hilt injection when it is created. onCreate runs
 * inject first, and inject, guarded by a flag, fetches the component from a lazily created manager
 * and fills the fields of this object, cast to CloudBackupService. Instantiating any other
 * subclass would fail that cast.
 */
package com.dorvetor.voicerecorder.audiorecorder.service;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_CloudBackupService extends Service implements GeneratedComponentManagerHolder {

   private volatile ServiceComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   private boolean injected;


   public void inject() {
      if (!this.injected) {
         this.injected = true;
         ((CloudBackupService_GeneratedInjector)this.generatedComponent()).injectCloudBackupService((CloudBackupService)this);
      }
   }

   public dagger.hilt.internal.GeneratedComponentManager<Object> componentManager() {
      return this.componentManagerImpl();
   }

   public final ServiceComponentManager componentManagerImpl() {
      // Double-checked locking: the volatile field lets later reads skip the lock, and the check
      // inside the lock ensures only one manager is built when threads race.
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   public ServiceComponentManager createComponentManager() {
      return new ServiceComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManagerImpl().generatedComponent();
   }

   @Override
   public void onCreate() {
      this.inject();
      super.onCreate();
   }
}
