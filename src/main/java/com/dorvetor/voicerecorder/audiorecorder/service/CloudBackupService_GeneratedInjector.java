package com.dorvetor.voicerecorder.audiorecorder.service;

public interface CloudBackupService_GeneratedInjector {
  void injectCloudBackupService(CloudBackupService cloudBackupService);
}
