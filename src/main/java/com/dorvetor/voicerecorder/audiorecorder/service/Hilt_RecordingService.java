/*
 * Prepares a recording service with Hilt injection when Android creates it. onCreate injects
 * before calling the platform's onCreate. inject obtains the component through a double-checked,
 * lazily created manager and fills this object's fields, cast to RecordingService. The injected
 * flag keeps repeated calls from injecting twice.
 */
package com.dorvetor.voicerecorder.audiorecorder.service;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_RecordingService extends Service implements GeneratedComponentManagerHolder {

   private volatile ServiceComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   private boolean injected;


   public void inject() {
      if (!this.injected) {
         this.injected = true;
         ((RecordingService_GeneratedInjector)this.generatedComponent()).injectRecordingService((RecordingService)this);
      }
   }

   /**
    * Returns the same manager as componentManagerImpl, typed as Hilt's component manager
    * interface.
    */
   public dagger.hilt.internal.GeneratedComponentManager<Object> componentManager() {
      return this.componentManagerImpl();
   }

   public final ServiceComponentManager componentManagerImpl() {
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
