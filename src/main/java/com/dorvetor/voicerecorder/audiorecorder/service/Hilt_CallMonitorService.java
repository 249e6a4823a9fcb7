/*
 * Base class for a call-redirection service that gets its dependencies through Hilt on creation.
 * onCreate calls inject before the platform's onCreate. inject takes the component from a lazily
 * built ServiceComponentManager and asks it to fill in this object's fields as a
 * CallMonitorService, so the concrete class must be that subclass.
 */
package com.dorvetor.voicerecorder.audiorecorder.service;

import android.telecom.CallRedirectionService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_CallMonitorService extends CallRedirectionService implements GeneratedComponentManagerHolder {

   private volatile ServiceComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   private boolean injected;


   public void inject() {
      if (!this.injected) {
         // Flag is set before injecting, so a second call, or a retry after an injection that
         // threw, does nothing.
         this.injected = true;
         ((CallMonitorService_GeneratedInjector)this.generatedComponent()).injectCallMonitorService((CallMonitorService)this);
      }
   }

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
