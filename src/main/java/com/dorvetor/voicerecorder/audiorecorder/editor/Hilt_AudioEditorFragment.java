/*
 * Base for AudioEditorFragment that connects it to dependency injection. When the fragment
 * attaches, it wraps the fragment's context in a component context and injects the fragment once
 * through a component manager that is created on first use. getContext and the layout inflater
 * hand out wrapped contexts, so anything built from them is tied to this fragment. The default
 * view model factory is routed through the library's fragment factory wrapper.
 */
package com.dorvetor.voicerecorder.audiorecorder.editor;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.dorvetor.voicerecorder.core.base.BaseFragment;
import com.dorvetor.voicerecorder.core.base.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_AudioEditorFragment<State, VM extends BaseViewModel, VB extends ViewBinding> extends BaseFragment<State, VM, VB> implements GeneratedComponentManagerHolder {
  /**
   * Built once, on the first attach, and never reset, so a later attach reuses the same wrapper.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so that the double-checked creation in fragmentComponentManager publishes a fully
   * built manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject, and this flag keeps the injection from running more than
   * once.
   */
  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A repeat attach must target the same activity as the existing wrapper; a different one
    // throws IllegalStateException, because the wrapper would still point at the old activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // Runs after the context wrapper exists, so injection happens with the fragment's context
    // already in place.
    inject();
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

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Wraps the inflater's context with this fragment, so views inflated through it resolve to
    // this fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  public dagger.hilt.internal.GeneratedComponentManager<Object> componentManager() {
    return fragmentComponentManager();
  }

  public final FragmentComponentManager fragmentComponentManager() {
    // The unlocked check is the fast path once the manager exists; the second check under the lock
    // stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Called only from onAttach and from getContext after its null check, so the context here is
      // the attached one.
      Context context = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(context, this);
    }
  }

  public void inject() {
    if (!injected) {
      // Set before the injector call, so the flag is already true even if that call throws or
      // leads back into inject.
      injected = true;
      ((AudioEditorFragment_GeneratedInjector) generatedComponent()).injectAudioEditorFragment(((AudioEditorFragment) this));
    }
  }
}
