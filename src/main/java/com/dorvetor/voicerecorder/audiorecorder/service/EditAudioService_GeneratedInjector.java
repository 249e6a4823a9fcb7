package com.dorvetor.voicerecorder.audiorecorder.service;

public interface EditAudioService_GeneratedInjector {
  void injectEditAudioService(EditAudioService service);
}
