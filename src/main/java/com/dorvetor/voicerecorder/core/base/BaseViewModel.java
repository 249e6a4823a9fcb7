/*
 * Holds a screen's state in LiveData that only subclasses can set.
 */
package com.dorvetor.voicerecorder.core.base;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * View model of a screen. Its state is what the screen renders; a screen with nothing of its own
 * to hold uses this class as is.
 */
public class BaseViewModel<State> extends ViewModel {
  /**
   * Has no value until a subclass sets one, so observers get no call before then.
   */
  protected final MutableLiveData<State> state = new MutableLiveData<>();

  public LiveData<State> getState() {
    return state;
  }
}
