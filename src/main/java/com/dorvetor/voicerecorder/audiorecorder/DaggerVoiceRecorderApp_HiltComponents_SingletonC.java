/*
 * Creates every binding as a Provider in its constructor, wrapping the shared ones in DoubleCheck
 * so the first get creates the instance and later gets return it. Hilt's managers ask it for
 * component builders, and every builder step returns this same object, so every activity,
 * fragment, service and view model is served by one set of providers. Injection methods hand those
 * providers to the matching MembersInjector, and view models are built from a map keyed by class
 * name through HiltViewModelFactory.
 */
package com.dorvetor.voicerecorder.audiorecorder;

import android.app.Activity;
import android.app.Application;
import android.app.Service;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.dorvetor.voicerecorder.audiorecorder.base.preference.SharedPrefersManager;
import com.dorvetor.voicerecorder.audiorecorder.base.utils.DisplayConversion;
import com.dorvetor.voicerecorder.audiorecorder.database.AppRepository;
import com.dorvetor.voicerecorder.audiorecorder.database.local.LocalRepository;
import com.dorvetor.voicerecorder.audiorecorder.database.remote.RemoteRepository;
import com.dorvetor.voicerecorder.audiorecorder.di.AppModule_ProvideAppRepositoryFactory;
import com.dorvetor.voicerecorder.audiorecorder.di.AppModule_ProvideDisplayConversionFactory;
import com.dorvetor.voicerecorder.audiorecorder.di.PlayerEntryPoint;
import com.dorvetor.voicerecorder.audiorecorder.editor.AudioEditorFragment;
import com.dorvetor.voicerecorder.audiorecorder.editor.AudioEditorFragment_GeneratedInjector;
import com.dorvetor.voicerecorder.audiorecorder.main.MainActivity;
import com.dorvetor.voicerecorder.audiorecorder.main.MainActivity_GeneratedInjector;
import com.dorvetor.voicerecorder.audiorecorder.main.MainActivity_MembersInjector;
import com.dorvetor.voicerecorder.audiorecorder.main.fragment.MainFragment;
import com.dorvetor.voicerecorder.audiorecorder.main.fragment.MainFragment_GeneratedInjector;
import com.dorvetor.voicerecorder.audiorecorder.receiver.PushNotificationReceiver;
import com.dorvetor.voicerecorder.audiorecorder.receiver.PushNotificationReceiver_GeneratedInjector;
import com.dorvetor.voicerecorder.audiorecorder.player.AudioPlayer;
import com.dorvetor.voicerecorder.audiorecorder.player.dialog.EditRecordTagDialog;
import com.dorvetor.voicerecorder.audiorecorder.player.dialog.EditRecordTagDialog_GeneratedInjector;
import com.dorvetor.voicerecorder.audiorecorder.player.dialog.RenameDialog;
import com.dorvetor.voicerecorder.audiorecorder.player.dialog.RenameDialog_GeneratedInjector;
import com.dorvetor.voicerecorder.audiorecorder.receiver.IncomingCallReceiver;
import com.dorvetor.voicerecorder.audiorecorder.receiver.IncomingCallReceiver_GeneratedInjector;
import com.dorvetor.voicerecorder.audiorecorder.receiver.IncomingCallReceiver_MembersInjector;
import com.dorvetor.voicerecorder.audiorecorder.receiver.ShutDownReceiver;
import com.dorvetor.voicerecorder.audiorecorder.receiver.ShutDownReceiver_GeneratedInjector;
import com.dorvetor.voicerecorder.audiorecorder.recorder.RecorderFragment;
import com.dorvetor.voicerecorder.audiorecorder.recorder.RecorderFragment_GeneratedInjector;
import com.dorvetor.voicerecorder.audiorecorder.recorder.RecorderViewModel;
import com.dorvetor.voicerecorder.audiorecorder.recorder.save.SaveRecordDialog;
import com.dorvetor.voicerecorder.audiorecorder.recorder.save.SaveRecordDialog_GeneratedInjector;
import com.dorvetor.voicerecorder.audiorecorder.recorder.save.SaveRecordViewModel;
import com.dorvetor.voicerecorder.audiorecorder.recorder.save.SaveRecordViewModel_Factory;
import com.dorvetor.voicerecorder.audiorecorder.service.CallMonitorService;
import com.dorvetor.voicerecorder.audiorecorder.service.CallMonitorService_GeneratedInjector;
import com.dorvetor.voicerecorder.audiorecorder.service.ConvertAudioService;
import com.dorvetor.voicerecorder.audiorecorder.service.ConvertAudioService_GeneratedInjector;
import com.dorvetor.voicerecorder.audiorecorder.service.ConvertAudioService_MembersInjector;
import com.dorvetor.voicerecorder.audiorecorder.service.EditAudioService;
import com.dorvetor.voicerecorder.audiorecorder.service.EditAudioService_GeneratedInjector;
import com.dorvetor.voicerecorder.audiorecorder.service.EditAudioService_MembersInjector;
import com.dorvetor.voicerecorder.audiorecorder.service.RecordingService;
import com.dorvetor.voicerecorder.audiorecorder.service.RecordingService_GeneratedInjector;
import com.dorvetor.voicerecorder.audiorecorder.service.RecordingService_MembersInjector;
import com.dorvetor.voicerecorder.audiorecorder.service.PlayAudioService;
import com.dorvetor.voicerecorder.audiorecorder.service.PlayAudioService_GeneratedInjector;
import com.dorvetor.voicerecorder.audiorecorder.service.PlayAudioService_MembersInjector;
import com.dorvetor.voicerecorder.audiorecorder.service.connection.AudioEditorConnection;
import com.dorvetor.voicerecorder.audiorecorder.service.connection.AudioPlayerConnection;
import com.dorvetor.voicerecorder.audiorecorder.service.connection.AudioRecordConnection;
import com.dorvetor.voicerecorder.audiorecorder.service.CloudBackupService;
import com.dorvetor.voicerecorder.audiorecorder.service.CloudBackupService_GeneratedInjector;
import com.dorvetor.voicerecorder.audiorecorder.service.CloudBackupService_MembersInjector;
import com.dorvetor.voicerecorder.audiorecorder.settings.GoogleDriveFragment;
import com.dorvetor.voicerecorder.audiorecorder.settings.GoogleDriveFragment_GeneratedInjector;
import com.dorvetor.voicerecorder.audiorecorder.settings.GoogleDriveViewModel;
import com.dorvetor.voicerecorder.audiorecorder.settings.GoogleDriveViewModel_Factory;
import com.dorvetor.voicerecorder.audiorecorder.settings.SettingsFragment;
import com.dorvetor.voicerecorder.audiorecorder.settings.SettingsFragment_GeneratedInjector;
import com.dorvetor.voicerecorder.audiorecorder.settings.SettingsViewModel;
import com.dorvetor.voicerecorder.audiorecorder.settings.SettingsViewModel_Factory;
import com.dorvetor.voicerecorder.audiorecorder.settings.dialog.TagDialog;
import com.dorvetor.voicerecorder.audiorecorder.settings.dialog.TagDialog_GeneratedInjector;
import com.dorvetor.voicerecorder.audiorecorder.settings.dialog.TagViewModel;

import java.util.HashMap;
import java.util.Map;

import ads.GoogleMobileAdsConsentManager;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * The app's component, written in the shape of Hilt's generated one: every scope (application,
 * activity, fragment, service, view model) is this one object, since the app binds singletons and
 * unscoped types only. The real Hilt managers reach it through the entry points it implements, and
 * it fills the injected fields through the checked-in *_MembersInjector and *_Factory classes.
 */
public final class DaggerVoiceRecorderApp_HiltComponents_SingletonC implements GeneratedComponent,
    ActivityRetainedComponent, ActivityComponent, FragmentComponent, ServiceComponent, ViewModelComponent,
    ActivityRetainedComponentBuilder, ActivityComponentBuilder, FragmentComponentBuilder,
    ServiceComponentBuilder, ViewModelComponentBuilder,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint,
    DefaultViewModelFactories.ActivityEntryPoint, DefaultViewModelFactories.FragmentEntryPoint,
    HiltViewModelFactory.ViewModelFactoriesEntryPoint,
    MainActivity_GeneratedInjector, MainFragment_GeneratedInjector,
    PushNotificationReceiver_GeneratedInjector,
    SettingsFragment_GeneratedInjector, GoogleDriveFragment_GeneratedInjector, TagDialog_GeneratedInjector,
    CloudBackupService_GeneratedInjector,
    RecorderFragment_GeneratedInjector, SaveRecordDialog_GeneratedInjector,
    RecordingService_GeneratedInjector, CallMonitorService_GeneratedInjector,
    IncomingCallReceiver_GeneratedInjector, ShutDownReceiver_GeneratedInjector,
    PlayAudioService_GeneratedInjector, PlayerEntryPoint,
    RenameDialog_GeneratedInjector, EditRecordTagDialog_GeneratedInjector,
    AudioEditorFragment_GeneratedInjector,
    EditAudioService_GeneratedInjector, ConvertAudioService_GeneratedInjector {
  // Kept for getHiltInternalFactoryFactory, which passes it on for the default view model
  // factories.
  private final Application application;

  // Returns the same application on every get; it needs no DoubleCheck because nothing is created.
  private final Provider applicationProvider;

  // The provider fields are raw types: get returns Object and callers cast, so a wrong cast fails
  // only at runtime with ClassCastException.
  private final Provider sharedPrefersManagerProvider;

  // Built from the local and remote repository providers, which live only in the constructor
  // because nothing else reads them.
  private final Provider appRepositoryProvider;

  // Depends on the application and the settings, so both providers are assigned before it in the
  // constructor.
  private final Provider displayConversionProvider;

  // Shared by MainActivity, RecordingService, IncomingCallReceiver and RecorderViewModel, so all
  // of them hold the same connection object.
  private final Provider audioRecordConnectionProvider;

  // Shared by MainActivity, the player, recording, editing and converting services, and the entry
  // point accessor below.
  private final Provider audioPlayerConnectionProvider;

  // Shared by the settings and Drive view models and by the backup, edit and convert services.
  private final Provider audioEditorConnectionProvider;

  // Only MainActivity receives it.
  private final Provider googleMobileAdsConsentManagerProvider;

  // Shared by IncomingCallReceiver and PlayAudioService, so both act on one AudioPlayer.
  private final Provider audioPlayerProvider;

  /** View model class names to their factories, for HiltViewModelFactory. */
  private final Map<String, Provider<ViewModel>> viewModelProviders = new HashMap<>();

  // Package-private, and VoiceRecorderApp's component manager creates it once. A factory's create
  // call receives provider objects, so every provider passed in must already be assigned, while
  // lambdas read fields only when get runs.
  DaggerVoiceRecorderApp_HiltComponents_SingletonC(Application application) {
    this.application = application;
    // Captures the constructor argument rather than a field, so it is valid before any other field
    // is set.
    this.applicationProvider = () -> application;
    // Nothing is created here: the SharedPreferences file is opened on the first get.
    this.sharedPrefersManagerProvider = singleton(() -> new SharedPrefersManager(application));
    // Local variables, because only the repository factory below uses them.
    Provider localRepositoryProvider = singleton(() -> new LocalRepository(application));
    // The lambda reads sharedPrefersManagerProvider when get runs, so the remote repository
    // receives the shared settings object.
    Provider remoteRepositoryProvider = singleton(
        () -> new RemoteRepository((SharedPrefersManager) sharedPrefersManagerProvider.get()));
    // Wrapping the factory in singleton makes the repository a single instance, whatever the
    // factory does on each get.
    this.appRepositoryProvider = singleton(
        AppModule_ProvideAppRepositoryFactory.create(localRepositoryProvider, remoteRepositoryProvider));
    // Both providers are passed as objects, which is why they were assigned above.
    this.displayConversionProvider = singleton(
        AppModule_ProvideDisplayConversionFactory.create(applicationProvider, sharedPrefersManagerProvider));
    // No-argument constructor references; each connection is built on its first get.
    this.audioRecordConnectionProvider = singleton(AudioRecordConnection::new);
    this.audioPlayerConnectionProvider = singleton(AudioPlayerConnection::new);
    this.audioEditorConnectionProvider = singleton(AudioEditorConnection::new);
    // Given the Application as its Context, so it holds no activity.
    this.googleMobileAdsConsentManagerProvider = singleton(() -> new GoogleMobileAdsConsentManager(application));
    // View model factories go into the map unwrapped, so each request can build a new view model
    // while the providers inside it stay shared.
    addViewModel(SettingsViewModel.class, SettingsViewModel_Factory.create(audioEditorConnectionProvider,
        sharedPrefersManagerProvider, displayConversionProvider));
    addViewModel(GoogleDriveViewModel.class, GoogleDriveViewModel_Factory.create(appRepositoryProvider,
        sharedPrefersManagerProvider, audioEditorConnectionProvider));
    // Fetches the repository when the view model is built, without a generated factory.
    addViewModel(TagViewModel.class, () -> new TagViewModel((AppRepository) appRepositoryProvider.get()));
    // Assigned after the first view models; only the injection methods read it, and they run after
    // construction.
    this.audioPlayerProvider = singleton(() -> new AudioPlayer(application));
    // The connection is fetched each time the view model is built, and it is always the shared
    // instance.
    addViewModel(RecorderViewModel.class,
        () -> new RecorderViewModel((AudioRecordConnection) audioRecordConnectionProvider.get()));
    // Arguments follow SaveRecordViewModel_Factory's parameter order, which raw providers cannot
    // check at compile time.
    addViewModel(SaveRecordViewModel.class,
        SaveRecordViewModel_Factory.create(sharedPrefersManagerProvider, appRepositoryProvider));
  }

  // DoubleCheck.provider memoizes: the first get runs the wrapped provider under a lock and stores
  // the result, and later gets return that same object on any thread.
  private static Provider singleton(Provider<?> provider) {
    return DoubleCheck.provider(provider);
  }

  // The put is unchecked because a raw Provider goes into a map of Provider<ViewModel>. Keys come
  // from Class.getName, and adding the same class twice replaces the earlier factory.
  @SuppressWarnings("unchecked")
  private void addViewModel(Class<? extends ViewModel> viewModelClass, Provider factory) {
    viewModelProviders.put(viewModelClass.getName(), factory);
  }

  // Every builder method returns this, and the argument each step receives is ignored, so all
  // scopes collapse into this one object.
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return this;
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    // The result is not stored here, so each call asks newInstance again.
    return ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
  }

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    return this;
  }

  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    return this;
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return this;
  }

  // The activity is dropped because no binding here depends on it, which makes activity-scoped
  // objects the application's ones.
  @Override
  public ActivityComponentBuilder activity(Activity activity) {
    return this;
  }

  // The fragment is ignored, just like the activity above.
  @Override
  public FragmentComponentBuilder fragment(Fragment fragment) {
    return this;
  }

  // The service is ignored too; services receive the application singletons.
  @Override
  public ServiceComponentBuilder service(Service service) {
    return this;
  }

  // The handle is ignored because none of the view model factories here take one.
  @Override
  public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
    return this;
  }

  // Ends each builder chain, handing back this object, which already implements every component
  // interface.
  @Override
  public DaggerVoiceRecorderApp_HiltComponents_SingletonC build() {
    return this;
  }

  // Passes the application, the names of the view models this object can build, and itself as the
  // view model component builder.
  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application,
        viewModelProviders.keySet(), this);
  }

  // Returns the live map rather than a copy, so lookups see the same factories that the
  // constructor added.
  @Override
  public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
    return viewModelProviders;
  }

  // A new MembersInjector per call, built from the shared providers. Providers are positional raw
  // types, so their order must match create's parameters.
  @Override
  public void injectMainActivity(MainActivity activity) {
    MainActivity_MembersInjector.create(sharedPrefersManagerProvider, audioRecordConnectionProvider,
        audioPlayerConnectionProvider, googleMobileAdsConsentManagerProvider).injectMembers(activity);
  }

  @Override
  public void injectMainFragment(MainFragment fragment) {
  }

  @Override
  public void injectPushNotificationReceiver(PushNotificationReceiver receiver) {
  }

  @Override
  public void injectSettingsFragment(SettingsFragment fragment) {
  }

  @Override
  public void injectGoogleDriveFragment(GoogleDriveFragment fragment) {
  }

  @Override
  public void injectTagDialog(TagDialog dialog) {
  }

  @Override
  public void injectCloudBackupService(CloudBackupService service) {
    // Gets the editor connection, the repository and the settings, in the order create declares.
    CloudBackupService_MembersInjector.create(audioEditorConnectionProvider, appRepositoryProvider,
        sharedPrefersManagerProvider).injectMembers(service);
  }

  @Override
  public void injectRecorderFragment(RecorderFragment fragment) {
  }

  @Override
  public void injectSaveRecordDialog(SaveRecordDialog dialog) {
  }

  @Override
  public void injectRecordingService(RecordingService service) {
    // The repository, the settings and both connections, which are the same objects MainActivity
    // receives.
    RecordingService_MembersInjector.create(appRepositoryProvider, sharedPrefersManagerProvider,
        audioRecordConnectionProvider, audioPlayerConnectionProvider).injectMembers(service);
  }

  @Override
  public void injectCallMonitorService(CallMonitorService service) {
  }

  @Override
  public void injectIncomingCallReceiver(IncomingCallReceiver receiver) {
    // The receiver and PlayAudioService both get audioPlayerProvider, so both act on one player.
    IncomingCallReceiver_MembersInjector.create(sharedPrefersManagerProvider, audioRecordConnectionProvider,
        audioPlayerProvider).injectMembers(receiver);
  }

  @Override
  public void injectShutDownReceiver(ShutDownReceiver receiver) {
  }

  @Override
  public void injectPlayAudioService(PlayAudioService service) {
    // Player first, then repository, settings and the player connection, matching create's order.
    PlayAudioService_MembersInjector.create(audioPlayerProvider, appRepositoryProvider,
        sharedPrefersManagerProvider, audioPlayerConnectionProvider).injectMembers(service);
  }

  @Override
  public void injectRenameDialog(RenameDialog dialog) {
  }

  @Override
  public void injectEditRecordTagDialog(EditRecordTagDialog dialog) {
  }

  @Override
  public void injectAudioEditorFragment(AudioEditorFragment fragment) {
  }

  @Override
  public void injectEditAudioService(EditAudioService service) {
    // The same four providers in the same order as ConvertAudioService below.
    EditAudioService_MembersInjector.create(appRepositoryProvider, sharedPrefersManagerProvider,
        audioPlayerConnectionProvider, audioEditorConnectionProvider).injectMembers(service);
  }

  @Override
  public void injectConvertAudioService(ConvertAudioService service) {
    // Mirrors EditAudioService, so both services share the repository and both connections.
    ConvertAudioService_MembersInjector.create(appRepositoryProvider, sharedPrefersManagerProvider,
        audioPlayerConnectionProvider, audioEditorConnectionProvider).injectMembers(service);
  }

  // The accessors below serve code that reaches singletons through an entry point; each get
  // creates the instance on the first call and returns it afterwards.
  @Override
  public AppRepository appRepository() {
    return (AppRepository) appRepositoryProvider.get();
  }

  // The same settings object that every injected class receives.
  @Override
  public SharedPrefersManager sharedPrefersManager() {
    return (SharedPrefersManager) sharedPrefersManagerProvider.get();
  }

  // Built on first use from the application and the settings.
  @Override
  public DisplayConversion displayConversion() {
    return (DisplayConversion) displayConversionProvider.get();
  }

  // The same connection object that the services and MainActivity hold.
  @Override
  public AudioPlayerConnection audioPlayerConnection() {
    return (AudioPlayerConnection) audioPlayerConnectionProvider.get();
  }

  // The same object as the one the editing services and the settings view models use.
  @Override
  public AudioEditorConnection audioEditorConnection() {
    return (AudioEditorConnection) audioEditorConnectionProvider.get();
  }
}
