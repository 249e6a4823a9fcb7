package com.dorvetor.voicerecorder.audiorecorder.service;

public interface ConvertAudioService_GeneratedInjector {
  void injectConvertAudioService(ConvertAudioService service);
}
