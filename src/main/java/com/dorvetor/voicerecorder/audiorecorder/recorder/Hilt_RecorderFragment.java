/*
 * Prepares a recorder fragment for Hilt: on attach it wraps the fragment's context, then injects
 * the fragment's fields once from a fragment component that is created lazily. Both onAttach
 * overloads run the same wrap-then-inject sequence, and the injected flag keeps the second call
 * from injecting twice. getContext and onGetLayoutInflater hand out Hilt-aware wrappers, so views
 * and lookups made through the fragment reach its component. The default ViewModel factory is
 * routed through Hilt's fragment factory. The generic parameters pass unchanged to BaseFragment.
 */
package com.dorvetor.voicerecorder.audiorecorder.recorder;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorvetor.voicerecorder.core.base.BaseFragment;
import com.dorvetor.voicerecorder.core.base.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_RecorderFragment<State, VM extends BaseViewModel, VB extends ViewBinding> extends
    BaseFragment<State, VM, VB> implements GeneratedComponentManagerHolder {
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
    // This is double-checked creation: the volatile read skips the lock once the manager exists,
    // and the inner check stops two threads from building two managers.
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

    // The wrapper is built after the check, so on a first attach the check passes and the wrapper
    // takes this activity's context.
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
      // The flag is set before the injector call, so if injection fails it is not retried on a
      // later attach.
      injected = true;
      ((RecorderFragment_GeneratedInjector) generatedComponent()).injectRecorderFragment((RecorderFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get the fragment-bound wrapper as their context, rather
    // than the plain activity context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
