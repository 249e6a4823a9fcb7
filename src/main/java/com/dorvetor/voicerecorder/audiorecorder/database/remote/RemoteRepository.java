package com.dorvetor.voicerecorder.audiorecorder.database.remote;

/** What the app fetches from the network. */
public class RemoteRepository {
}
