package com.dorvetor.voicerecorder.audiorecorder.service;

public interface PlayAudioService_GeneratedInjector {
  void injectPlayAudioService(PlayAudioService playAudioService);
}
