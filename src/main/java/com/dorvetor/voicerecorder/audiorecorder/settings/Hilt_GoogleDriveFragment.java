/*
 * Adds Hilt dependency injection to GoogleDriveFragment on top of BaseFragment. On attach, through
 * either onAttach overload, it wraps the host context once and injects the fragment once. The
 * injector is the component supplied by a FragmentComponentManager that is created lazily.
 * getContext and the layout inflater both hand out Hilt context wrappers, and the default
 * view-model factory is routed through Hilt so that injected view models can be built.
 */
package com.dorvetor.voicerecorder.audiorecorder.settings;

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
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_GoogleDriveFragment<State, VM extends BaseViewModel, VB extends ViewBinding> extends BaseFragment<State, VM, VB> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Created lazily under componentManagerLock. It is volatile so that the unsynchronized first
   * null check in fragmentComponentManager sees a fully built instance.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject. Both onAttach overloads call inject, and they may both run for one attach.
   */
  private boolean injected = false;

  public dagger.hilt.internal.GeneratedComponentManager<Object> componentManager() {
    return fragmentComponentManager();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  public final FragmentComponentManager fragmentComponentManager() {
    // Double-checked locking: the outer check skips the lock once the manager exists. The inner
    // check stops two threads that both passed the outer check from each creating a manager.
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
    ContextWrapper componentContext = this.componentContext;
    // The field is read before initializeComponentContext can set it. On a first attach it is null
    // and the check passes. The wrapper is never cleared, so a later attach passes only if that
    // wrapper resolves to the same activity.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Built once from the raw host context and kept across detaches, which is what the activity
      // check in onAttach(Activity) compares against.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a repeated attach, or a call made during
      // injection, does not inject a second time.
      injected = true;
      ((GoogleDriveFragment_GeneratedInjector) generatedComponent()).injectGoogleDriveFragment(((GoogleDriveFragment) this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater so views inflated by this fragment get a Hilt-aware context bound to it.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
