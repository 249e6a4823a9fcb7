/*
 * Wires a dialog fragment's screen. onCreateView inflates the subclass's binding, then
 * onViewCreated fetches the view model, lets the subclass set up its views and starts rendering
 * state. Subclasses supply only the binding and the view model class, and override the hooks they
 * need.
 */
package com.dorvetor.voicerecorder.core.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

/** A dialog screen, built like {@link BaseFragment}. */
public abstract class BaseDialog<State, VM extends BaseViewModel, VB extends ViewBinding> extends DialogFragment {
  protected VB binding;

  protected VM viewModel;

  protected abstract VB inflateBinding(LayoutInflater inflater, ViewGroup container);

  protected abstract Class<VM> getViewModelClass();

  protected void initView() {
  }

  protected void onStateChanged(State state) {
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = inflateBinding(inflater, container);
    return binding.getRoot();
  }

  @SuppressWarnings("unchecked")
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Scoped to this dialog, so a recreated view gets the same view model back.
    viewModel = new ViewModelProvider(this).get(getViewModelClass());
    initView();
    viewModel.getState().observe(getViewLifecycleOwner(), state -> onStateChanged((State) state));
  }
}
