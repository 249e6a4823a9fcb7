/*
 * Hilt entry point declaring the injection of a CallMonitorService.
 */
package com.dorvetor.voicerecorder.audiorecorder.service;

public interface CallMonitorService_GeneratedInjector {
  void injectCallMonitorService(CallMonitorService service);
}
