/*
 * Base for EditRecordTagDialog that adds Hilt injection to BaseDialog. Attaching creates a
 * component-aware context wrapper, once, and then injects the dialog through the component from a
 * FragmentComponentManager, itself created on first use. The same wrapper is returned by
 * getContext and used by the layout inflater, and the default view model factory is passed through
 * Hilt's factory helper.
 */
package com.dorvetor.voicerecorder.audiorecorder.player.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorvetor.voicerecorder.core.base.BaseDialog;
import com.dorvetor.voicerecorder.core.base.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_EditRecordTagDialog<State, VM extends BaseViewModel, VB extends ViewBinding> extends BaseDialog<State, VM, VB> implements GeneratedComponentManagerHolder {
   private ContextWrapper componentContext;
   /**
    * volatile so that the double-checked read in getComponentManager never sees a partially
    * constructed manager from another thread.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   /**
    * Set on the first inject call, so later onAttach calls on this instance skip injection.
    */
   private boolean injected = false;

   public dagger.hilt.internal.GeneratedComponentManager<Object> componentManager() {
      return this.getComponentManager();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      this.inject();
   }

   public final FragmentComponentManager getComponentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            // The second null check under the lock keeps two threads that both passed the first
            // check from each creating a manager.
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper componentContext = this.componentContext;
      boolean sameActivity;
      // Passes when nothing was attached before or when the stored wrapper belongs to the same
      // activity; a different activity fails the check below, since the wrapper is built once and
      // never reset.
      if (componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity) {
         sameActivity = true;
      } else {
         sameActivity = false;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.inject();
   }

   private void initializeComponentContext() {
      if (this.componentContext == null) {
         // Uses super.getContext since this class's getContext override calls this method and
         // would recurse. It relies on the superclass attach having already run so that the base
         // context exists.
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      }

   }

   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // Null while detached, both before the first attach and after a detach; while attached the
      // wrapper, built once, is returned.
      if (super.getContext() == null) {
         return null;
      } else {
         this.initializeComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      if (!this.injected) {
         // Because of the cast below, a concrete subclass that is not EditRecordTagDialog throws
         // ClassCastException when injected.
         this.injected = true;
         ((EditRecordTagDialog_GeneratedInjector)this.generatedComponent()).injectEditRecordTagDialog((EditRecordTagDialog)this);
      }

   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // A new inflater built on a wrapper around the superclass inflater's context, so views
      // inflated with it carry this dialog's component context.
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
