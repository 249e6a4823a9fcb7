/*
 * Runs one of many one-shot actions, picked by a type code, against a single untyped target. Each
 * branch casts target to the type it expects, so a mismatched code and target fail with
 * ClassCastException only when run() executes. The branches cover recreating an activity,
 * resetting a Room invalidation tracker, releasing media and surface resources, cancelling a
 * subscription, saving a queued list to SharedPreferences and forwarding to static handlers on app
 * screens. doRecreate is used only by the activity branch below API level 28.
 */
package app.task

import android.app.Activity
import android.app.Application
import android.content.SharedPreferences
import android.media.MediaCodec
import android.os.Build
import android.os.HandlerThread
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.room.InvalidationTrackerState
import com.dorvetor.voicerecorder.audiorecorder.SplashActivity
import com.dorvetor.voicerecorder.audiorecorder.TiciInterstitialAdView
import com.dorvetor.voicerecorder.audiorecorder.player.dialog.EditRecordTagDialog
import com.dorvetor.voicerecorder.audiorecorder.player.fragments.SelectTagsDialog
import com.dorvetor.voicerecorder.audiorecorder.recorder.save.SaveRecordDialog
import com.dorvetor.voicerecorder.audiorecorder.service.connection.AudioSessionCallback
import com.dorvetor.voicerecorder.audiorecorder.settings.dialog.TagDialog
import controls.PlayerController
import events.Dispatcher
import events.Subscription
import media.MediaHolder
import playback.DatabaseWriter
import playback.SurfaceListener
import session.TaskHost
import video.VideoRenderer
import java.util.ArrayDeque
import java.util.Arrays
import java.util.concurrent.CopyOnWriteArrayList

/**
 * taskType picks the branch; any value outside 0 to 20 treats target as a View.
 */
class TaskRunnable(val target: Any?, val taskType: Int) : Runnable {

    override fun run() {
        when (taskType) {
            0 -> {
                val activity = target as Activity
                // A finishing activity is left alone rather than recreated.
                if (!activity.isFinishing) {
                    val sdk = Build.VERSION.SDK_INT
                    when {
                        // From API level 28 the plain recreate() is used; lower levels go through
                        // doRecreate, which may first try a reflective relaunch.
                        sdk >= 28 -> {
                            activity.recreate()
                        }
                        else -> doRecreate(activity, sdk)
                    }
                }
            }
            1 -> {
                val tracker = target as InvalidationTrackerState
                // The tracker is locked before its observedTableTracker lock; other code taking
                // both should keep this order to avoid deadlock.
                synchronized(tracker) {
                    // All three writes happen while both locks are held, so code synchronizing on
                    // either object never sees a partly reset tracker.
                    tracker.initialized = false
                    val lock = tracker.observedTableTracker
                    synchronized(lock) {
                        Arrays.fill(lock.triggerStates, false)
                        lock.needsSync = true
                    }
                }
            }
            2 -> {
                val host = target as TaskHost
                // The cast fails at run time if the host's executor is not a work.Executor.
                val task = SessionTask(host, 6)
                val executor = host.executor as work.Executor
                executor.submit(task)
            }
            3 -> {
                val writer = target as DatabaseWriter
                writer.flush()
            }
            4 -> {
                val holder = target as MediaHolder
                val player = holder.player
                player.release()
            }
            5 -> {
                val subscription = target as Subscription
                // The cancelled flag makes a second run a no-op: the listener is not told twice
                // and removal is not repeated.
                if (!subscription.cancelled) {
                    val listener = subscription.listener
                    if (listener != null) {
                        listener.onCancel(subscription.key)
                    }
                    // The listener is notified before the subscription leaves its owner's list,
                    // and the flag is set last.
                    subscription.owner.subscribers.remove(subscription)
                    subscription.cancelled = true
                }
            }
            6 -> {
                (target as Dispatcher).dispatch(null)
            }
            7 -> {
                (target as MediaCodec).start()
            }
            8 -> {
                (target as HandlerThread).quit()
            }
            9 -> {
                val controller = target as PlayerController
                controller.updateUi()
            }
            10 -> {
                val renderer = target as VideoRenderer
                val surface = renderer.surface
                if (surface != null) {
                    // Each listener's player is detached from the surface before the surface is
                    // released; with no surface, no listener is touched.
                    for (item in renderer.listeners as CopyOnWriteArrayList<SurfaceListener>) {
                        item.player.setVideoSurface(null)
                    }
                }
                // The texture is released even when surface is null, and both fields are cleared
                // so a later run releases nothing twice.
                val surfaceTexture = renderer.surfaceTexture
                if (surfaceTexture != null) {
                    surfaceTexture.release()
                }
                if (surface != null) {
                    surface.release()
                }
                renderer.surfaceTexture = null
                renderer.surface = null
            }
            11 -> {
                val gate = target as locking.Gate
                gate.setLocked(false)
            }
            12 -> {
                val writer = target as messaging.PrefsWriter
                @Suppress("UNCHECKED_CAST")
                val pending = writer.pending as ArrayDeque<String>
                // Holding the queue's lock keeps the saved string consistent with one snapshot of
                // the queue. For items "a" and "b" with separator "," the stored value is "a,b,",
                // since a separator follows every item; an empty queue stores an empty string.
                synchronized(pending) {
                    val prefs = writer.prefs as SharedPreferences
                    val editor = prefs.edit()
                    val key = writer.key as String
                    val sb = StringBuilder()
                    for (item in pending) {
                        sb.append(item)
                        sb.append(writer.separator as String)
                    }
                    editor.putString(key, sb.toString()).commit()
                }
            }
            13 -> {
                val watchdog = target as messaging.IntentWatchdog
                Log.w(
                    "FirebaseMessaging",
                    "Service took too long to process intent: " + watchdog.intent.action + " App may get closed."
                )
                // The completion source is completed with null after the warning is logged.
                watchdog.completionSource.trySetResult(null)
            }
            14 -> {
                // These branches only forward target to a static handler on its own class.
                SplashActivity.goNext(target as SplashActivity)
            }
            15 -> {
                TiciInterstitialAdView.onDismiss(target as TiciInterstitialAdView)
            }
            16 -> {
                EditRecordTagDialog.saveTags(target as EditRecordTagDialog)
            }
            17 -> {
                SelectTagsDialog.applyTags(target as SelectTagsDialog)
            }
            18 -> {
                SaveRecordDialog.saveRecord(target as SaveRecordDialog)
            }
            19 -> {
                AudioSessionCallback.onSessionEnded(target as AudioSessionCallback)
            }
            20 -> {
                TagDialog.confirm(target as TagDialog)
            }
            else -> {
                val view = target as View
                view.requestFocus()
                // The input method service is looked up by its string name; focus is requested
                // first so the keyboard toggle applies to this view.
                val imm = view.context.getSystemService("input_method") as InputMethodManager
                imm.toggleSoftInput(2, 0)
            }
        }
    }

    /**
     * Tries a reflective restart for API levels below 28 and falls back to activity.recreate()
     * whenever that cannot run or throws.
     */
    private fun doRecreate(activity: Activity, sdk: Int) {
        // Only API 26 and 27 use the reflected relaunch method; other levels call recreate()
        // inside the restart block.
        val isV8Reflection = sdk == 26 || sdk == 27
        val relaunchMethod = RecreateHelper.relaunchMethod
        // The reflective path runs only if a stop or pause method was found, and on 26 or 27 also
        // a relaunch method; otherwise control goes straight to the fallback.
        if ((!isV8Reflection || relaunchMethod != null) &&
            (RecreateHelper.stopMethod != null || RecreateHelper.pauseMethod != null)
        ) {
            // Any missing field or reflection failure falls back to a plain recreate() below
            val restarted = run restart@{
                val token: Any
                val thread: Any
                val application: Application
                val callbacks: ActivityCallbacks
                try {
                    // A null token or main thread aborts before any callbacks are registered.
                    token = RecreateHelper.tokenField.get(activity) ?: return@restart false
                    thread = RecreateHelper.mainThreadField.get(activity) ?: return@restart false
                    application = activity.application
                    callbacks = ActivityCallbacks(activity)
                    application.registerActivityLifecycleCallbacks(callbacks)
                } catch (_: Throwable) {
                    return@restart false
                }
                val handler = RecreateHelper.handler
                try {
                    // The token is handed to the callbacks through the handler, and the unregister
                    // post is queued after it, so it runs after the token assignment even when the
                    // relaunch throws.
                    handler.post { callbacks.token = token }
                    try {
                        if (isV8Reflection) {
                            // The nine arguments are positional and must match the reflected
                            // method's parameters, or invoke throws and the block yields false.
                            relaunchMethod!!.invoke(thread, token, null, null, 0, false, null, null, false, false)
                        } else {
                            activity.recreate()
                        }
                    } finally {
                        handler.post { application.unregisterActivityLifecycleCallbacks(callbacks) }
                    }
                    true
                } catch (_: Throwable) {
                    false
                }
            }
            // Only a successful restart skips the fallback; a false result recreates the activity
            // once more below.
            if (restarted) {
                return
            }
        }
        activity.recreate()
    }
}
