/*
 * Runs a fragment's two subclass hooks in order once the view exists. initView runs once, then
 * onStateChanged runs for each state the view model publishes while the view lives.
 */
package com.dorvetor.voicerecorder.core.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

/**
 * A screen: inflates its binding, gets its view model from the fragment's default factory (Hilt's
 * for the Hilt_ subclasses) and renders the view model's state while the view lives.
 */
public abstract class BaseFragment<State, VM extends BaseViewModel, VB extends ViewBinding> extends Fragment {
  protected VB binding;

  protected VM viewModel;

  protected abstract VB inflateBinding(LayoutInflater inflater, ViewGroup container);

  protected abstract Class<VM> getViewModelClass();

  /** Sets up the views once the binding and the view model exist. */
  protected void initView() {
  }

  protected void onStateChanged(State state) {
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Replaced each time the view is recreated, so subclasses should read it only while a view
    // exists.
    binding = inflateBinding(inflater, container);
    return binding.getRoot();
  }

  @SuppressWarnings("unchecked")
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    viewModel = new ViewModelProvider(this).get(getViewModelClass());
    initView();
    // The cast is unchecked. If the view model's state type differs from State, the error appears
    // only inside the subclass's onStateChanged.
    viewModel.getState().observe(getViewLifecycleOwner(), state -> onStateChanged((State) state));
  }
}
