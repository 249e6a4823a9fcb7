/*
 * Hooks a save-record dialog into Hilt: each onAttach variant builds a context wrapper once and
 * then injects the dialog's fields from a lazily created fragment component. The injected flag
 * means only the first attach performs injection. The wrapped context is what getContext returns
 * while the dialog is attached. onGetLayoutInflater and the default ViewModel factory also go
 * through Hilt's fragment helpers. State, VM and VB are handed unchanged to BaseDialog.
 */
package com.dorvetor.voicerecorder.audiorecorder.recorder.save;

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

public abstract class Hilt_SaveRecordDialog<State, VM extends BaseViewModel, VB extends ViewBinding> extends
    BaseDialog<State, VM, VB> implements GeneratedComponentManagerHolder {
  /**
   * Holds a reference to the root component injector.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Context for the fragment used to obtain the root injector.
   */
  private ContextWrapper componentContext;

  /**
   * Whether the fragment has been injected.
   */
  private boolean injected;

  /**
   * Lock for initializing the root injector.
   */
  private final Object componentManagerLock = new Object();

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  public dagger.hilt.internal.GeneratedComponentManager<Object> componentManager() {
    return fragmentComponentManager();
  }

  public final FragmentComponentManager fragmentComponentManager() {
    // The manager is created once under the lock. The outer volatile check lets later calls return
    // it without locking.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // A retained fragment must not be re-attached to a different activity.
    Preconditions.checkState(componentContext == null
        || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    // The wrapper is created only if none exists yet, so a re-attach to the same activity keeps
    // the first wrapper.
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // Null while detached, both before the first attach and after a detach; while attached the
    // wrapper, built once, is returned.
    if (super.getContext() == null) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is raised before injecting, so a re-entrant or repeated attach never injects the
      // dialog twice.
      injected = true;
      ((SaveRecordDialog_GeneratedInjector) generatedComponent()).injectSaveRecordDialog((SaveRecordDialog) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater's context is wrapped so that anything inflated for the dialog resolves through
    // the fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
