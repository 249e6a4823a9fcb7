/*
 * Packs many unrelated helpers into one class whose three untyped slots, first, second and third,
 * are read according to the integer kind that each constructor sets. Every method casts the slots
 * to the types its own constructor stores, so a method only works on an instance built for it.
 * Styled-attribute readers wrap a Context and TypedArray. Room helpers wrap a RoomDatabase with a
 * prepared insert adapter and delete statement. Image helpers pair a rewinder with header parsers
 * and an ArrayPool, a line reader keeps one pending line in third, and a payload reader holds a
 * TrackFormat, TimeAdjuster and TrackSink. Calling a method on an instance whose slot holds
 * another type throws ClassCastException at the cast.
 */
package app.holder;

import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.widget.FrameLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.solver.GoalRow;
import androidx.constraintlayout.widget.Measurer;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.util.Pools;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DispatchRunnable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import audio.OutputFormat;
import bitmap.RewindableBufferedStream;
import callbacks.CommandCallback;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.util.pool.FactoryPools;
import com.google.android.exoplayer2.source.UnrecognizedInputFormatException;
import com.google.android.exoplayer2.upstream.DataReader;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.api.client.util.ArrayMap;
import com.google.api.client.util.ArrayValue;
import com.google.api.client.util.FieldInfo;
import com.google.api.client.util.Preconditions;
import com.google.api.client.util.Types;

import crashdata.AppContextHolder;
import descriptor.DescriptorRewinder;
import drawables.DrawableManager;
import extract.ExtractorFactory;
import extract.OutputSink;
import extract.PositionSource;
import extract.ReaderInput;
import extract.StreamExtractor;
import extract.TrackSink;
import factorypool.Poolable;
import ffmpeg.FFmpegRunner;
import inputcontent.ContentInfoSource;
import layoutsolver.Widget;
import layoutsolver.WidgetContainer;
import listener.ConversionListener;
import measure.MeasureParams;
import media.FormatBuilder;
import media.TrackFormat;
import payload.PayloadReader;
import payload.TrackIds;
import priority.DeliveryPriority;
import provider.ValueProvider;
import resetters.KindedResetter;
import resourceids.ResourceLookup;
import scheduling.ScheduleConfig;
import services.ContextModule;
import services.ServiceCore;
import services.ServiceDependency;
import services.ServiceWrapper;
import shared.HolderContract;
import solver.Variable;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteStatement;
import support.SerialTaskExecutor;
import support.StreamRewinder;
import systemid.SystemIdDeleteStatement;
import systemid.SystemIdInsertAdapter;
import systemid.SystemIdRecord;
import taskexec.BackgroundExecutor;
import taskexec.MainThreadPoster;
import tasks.TrimCallback;
import transport.TransportTarget;
import util.TimeAdjuster;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.Executor;

public final class MultiHolder implements Pools.Pool, ContentInfoSource, HolderContract, SupportSQLiteOpenHelper.Factory, BackgroundExecutor, ResourceTranscoder, PayloadReader, ValueProvider {
    public static MultiHolder sharedInstance;
    /**
     * convertAudio reports a failure to its listener instead of building an FFmpeg command while
     * this is false.
     */
    public static boolean ffmpegLoaded;
    /**
     * Untyped slots whose meaning depends on the constructor used; see each constructor for what
     * it stores where.
     */
    public Object first;
    public Object second;
    public Object third;
    /**
     * Chooses the branch in getExecutor, decodeBitmap, detectImageType and toString; the other
     * methods do not read it and rely only on what the slots hold.
     */
    public int kind;

    /**
     * Stores only the kind and leaves all three slots null; the second argument is not stored.
     */
    public MultiHolder(int kind, int unused) {
        this.kind = kind;
    }

    /**
     * Styled-attribute mode (kind 2): the context resolves resource ids found in the array, and
     * the array must be released with recycle once reading is done.
     */
    public MultiHolder(Context context, TypedArray typedArray) {
        this.kind = 2;
        this.first = context;
        this.second = typedArray;
    }

    /**
     * Location mode (kind 1): getLastKnownLocation2 queries the manager kept in second.
     */
    public MultiHolder(Context ctx, LocationManager locationManager) {
        this.kind = 1;
        this.third = new TwilightData();
        this.first = ctx;
        this.second = locationManager;
    }

    /**
     * Descriptor image mode (kind 18): the pool is null-checked before the list, so a null pool
     * throws before the list is looked at. The descriptor is wrapped in a DescriptorRewinder so
     * each decode or header read can start again from the beginning.
     */
    public MultiHolder(ParcelFileDescriptor parcelFileDescriptor, List<ImageHeaderParser> list, ArrayPool pool) {
        this.kind = 18;
        if (pool == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.first = pool;
        if (list == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.second = list;
        this.third = new DescriptorRewinder(parcelFileDescriptor);
    }

    /**
     * Delegates to the single-argument constructor; the int is not stored.
     */
    public MultiHolder(AppContextHolder contextHolder, int unused) {
        this(contextHolder);
    }

    /**
     * Crash-reporting platform detection (kind 29): first ends up as a platform label and second
     * as its version, or both stay null when neither check succeeds. A string resource is tried
     * first, and an asset file is probed only when that resource is not found.
     */
    public MultiHolder(AppContextHolder contextHolder) {
        this.kind = 29;
        this.third = contextHolder;
        // A result of 0 is treated as no such string resource, which sends control to the asset
        // probe below.
        int unityVersionId = ResourceLookup.getIdentifier((Context) contextHolder.context, "com.google.firebase.crashlytics.unity_version", "string");
        if (unityVersionId != 0) {
            this.first = "Unity";
            this.second = ((Context) contextHolder.context).getResources().getString(unityVersionId);
            String message = "Unity Editor version is: " + (String) this.second;
            // Priority 2 is Log.VERBOSE, so this message is written only when verbose logging is
            // enabled for the tag.
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", message, null);
            }
        } else {
            boolean hasFlutterAssets = false;
            if (((Context) contextHolder.context).getAssets() != null) {
                // Opening succeeds only if the asset is packaged; an IOException leaves the flag
                // false. The stream is closed at once because only the file's existence matters.
                try {
                    InputStream open = ((Context) contextHolder.context).getAssets().open("flutter_assets/NOTICES.Z");
                    if (open != null) {
                        open.close();
                    }
                    hasFlutterAssets = true;
                } catch (IOException ignored) {
                }
            }
            if (hasFlutterAssets) {
                this.first = "Flutter";
                // No version is read for this platform, so second is cleared.
                this.second = null;
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Development platform is: Flutter", null);
                    return;
                }
                return;
            }
            // Neither check succeeded: both slots null mean no platform was detected.
            this.first = null;
            this.second = null;
        }
    }

    /**
     * Stream image mode (kind 17): the slot order differs from kind 18, with the StreamRewinder in
     * first, the pool in second and the parser list in third. This is why decodeBitmap and
     * detectImageType switch on kind.
     */
    public MultiHolder(ArrayPool pool, InputStream inputStream, List<ImageHeaderParser> list) {
        this.kind = 17;
        if (pool == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.second = pool;
        if (list == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.third = list;
        this.first = new StreamRewinder(inputStream, pool);
    }

    /**
     * General constructor for kinds whose slots are given directly, such as kind 8 built from an
     * Intent.
     */
    public MultiHolder(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Captures the intent's data Uri, action and MIME type as kind 8, which toString prints.
     */
    public MultiHolder(Intent intent) {
        this(intent.getData(), intent.getAction(), intent.getType(), 8);
    }

    /**
     * Kind 28 keeps the executor in first with two empty lists in second and third. Any other kind
     * wraps the executor in a SerialTaskExecutor used by execute2, and adds a main-looper Handler
     * and a MainThreadPoster that receives this instance.
     */
    public MultiHolder(Executor executor, int kind) {
        this.kind = kind;
        if (kind == 28) {
            this.second = new ArrayList();
            this.third = new ArrayList();
            this.first = executor;
        } else {
            this.second = new Handler(Looper.getMainLooper());
            this.third = new MainThreadPoster(this, 0);
            this.first = new SerialTaskExecutor(executor);
        }
    }

    /**
     * Measurement mode (kind 4): first collects the children chosen by collectBarrierWidgets, and
     * second is one MeasureParams reused by every measureConstraint call. Third is the root
     * container laid out by applyWidgetSize.
     */
    public MultiHolder(WidgetContainer container) {
        this.kind = 4;
        this.first = new ArrayList();
        this.second = new MeasureParams();
        this.third = container;
    }

    /**
     * Lifecycle dispatch mode (kind 6): the no-argument Handler binds to the calling thread's
     * Looper, so this must be built on a thread that has one.
     */
    public MultiHolder(LifecycleOwner owner) {
        this.kind = 6;
        this.first = new LifecycleRegistry(owner);
        this.second = new Handler();
    }

    public MultiHolder(GoalRow row, GoalRow goal) {
        this.kind = 3;
        this.third = row;
        this.second = goal;
    }

    /**
     * Field-value accumulator (kind 27): addFieldValue fills second per Field. copyMaps then
     * writes first's entries into third as a map and second's entries into third's fields.
     */
    public MultiHolder(Object obj) {
        this.kind = 27;
        this.first = ArrayMap.create();
        this.second = ArrayMap.create();
        this.third = obj;
    }

    /**
     * Line reader (kind 25): lines queued in the deque are returned before the reader is read, and
     * third holds at most one pending line.
     */
    public MultiHolder(ArrayDeque arrayDeque, BufferedReader bufferedReader) {
        this.kind = 25;
        this.second = arrayDeque;
        this.first = bufferedReader;
    }

    public MultiHolder(FragmentStateAdapter fragmentStateAdapter, Fragment fragment, FrameLayout frameLayout) {
        this.kind = 11;
        this.third = fragmentStateAdapter;
        this.first = fragment;
        this.second = frameLayout;
    }

    /**
     * Room DAO mode (kind 14): the insert adapter and delete statement are built from this
     * instance and the database. findSystemIdInfo, insertRecord and deleteWorkSpec all run against
     * the database in first.
     */
    public MultiHolder(RoomDatabase database) {
        this.kind = 14;
        this.first = database;
        this.second = new SystemIdInsertAdapter(this, database, 2);
        this.third = new SystemIdDeleteStatement(this, database, 2);
    }

    /**
     * Pool wrapper (kind 20): acquire and release go through the synchronized pool in third. The
     * factory in first creates objects when the pool is empty, and the resetter in second decides
     * whether released objects are cleared.
     */
    public MultiHolder(Pools.SynchronizedPool pool, Object factory, KindedResetter resetter) {
        this.kind = 20;
        this.third = pool;
        this.first = factory;
        this.second = resetter;
    }

    /**
     * Kinds 21 and 22 leave every slot null; any other kind starts first and second as immutable
     * empty lists.
     */
    public MultiHolder(int kind) {
        this.kind = kind;
        if (kind != 21) {
            if (kind != 22) {
                this.first = Collections.emptyList();
                this.second = Collections.emptyList();
            }
        }
    }

    /**
     * Payload reader (kind 23): the starting format carries only the MIME type, and init and
     * consume fill second and third later.
     */
    public MultiHolder(String mimeType) {
        this.kind = 23;
        FormatBuilder formatBuilder = new FormatBuilder();
        formatBuilder.mimeType = mimeType;
        this.first = new TrackFormat(formatBuilder);
    }

    /**
     * Extractor holder (kind 24): selectExtractor caches the chosen extractor in second and the
     * current input in third.
     */
    public MultiHolder(ExtractorFactory extractorsFactory) {
        this.kind = 24;
        this.first = extractorsFactory;
    }

    /**
     * A defStyleRes of 0 applies no default style resource beyond defStyleAttr.
     */
    public static MultiHolder obtainStyled(Context context, AttributeSet attributeSet, int[] attrs, int defStyleAttr) {
        return new MultiHolder(context, context.obtainStyledAttributes(attributeSet, attrs, defStyleAttr, 0));
    }

    public static MultiHolder createDefault() {
        return new MultiHolder(16, 0);
    }

    /**
     * Joins with single spaces and no trailing space, e.g. {"-i", "a"} gives "-i a"; an empty
     * array gives an empty string. Callers wrap paths with quote first so a path with spaces stays
     * one quoted word.
     */
    public static String joinWords(String[] words) {
        int length = words.length;
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < length; ++i) {
            if (i > 0) {
                builder.append(" ");
            }
            builder.append(words[i]);
        }

        return builder.toString();
    }

    /**
     * Wraps the text in double quotes as is, e.g. a b.mp3 becomes "a b.mp3" with the quotes
     * included.
     */
    public static String quote(String text) {
        return "\"" + text + "\"";
    }

    /**
     * The TypedArray accessors in this class need the kind-2 layout, with the array in second and
     * the context in first.
     */
    public final int getInt2(int index, int defValue) {
        return ((TypedArray) this.second).getInt(index, defValue);
    }

    /**
     * Returns null when the provider is disabled or when the manager throws, such as a
     * SecurityException without location permission; the failure is only logged.
     */
    public final Location getLastKnownLocation2(String provider) {
        try {
            if (((LocationManager) this.second).isProviderEnabled(provider)) {
                return ((LocationManager) this.second).getLastKnownLocation(provider);
            }
        } catch (Exception e) {
            Log.d("TwilightManager", "Failed to get last known location", e);
        }
        return null;
    }

    /**
     * Kind 9 keeps its executor in first; every other kind is read from third.
     */
    public final Executor getExecutor() {
        switch (kind) {
            case 9: {
                return (Executor) this.first;
            }
            default: {
                return (Executor) this.third;
            }
        }
    }

    public final int getResourceId2(int index, int defValue) {
        return ((TypedArray) this.second).getResourceId(index, defValue);
    }

    public final String getString2(int index) {
        return ((TypedArray) this.second).getString(index);
    }

    /**
     * Returns the first matching row, or null when no row matches. A null id is bound as SQL NULL,
     * and since '=' never matches NULL that lookup finds nothing.
     */
    public final SystemIdRecord findSystemIdInfo(String workSpecId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `SystemIdInfo`.`work_spec_id` AS `work_spec_id`, `SystemIdInfo`.`system_id` AS `system_id` FROM SystemIdInfo WHERE work_spec_id=?", 1);
        if (workSpecId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, workSpecId);
        }
        ((RoomDatabase) this.first).assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query((RoomDatabase) this.first, query, false, null);
        try {
            // getColumnIndexOrThrow throws if the column is missing from the result. The finally
            // block still closes the cursor and releases the pooled query.
            int workSpecIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "work_spec_id");
            int systemIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "system_id");
            SystemIdRecord record = null;
            if (cursor.moveToFirst()) {
                record = new SystemIdRecord(cursor.getString(workSpecIdColumn), cursor.getInt(systemIdColumn));
            }
            return record;
        } finally {
            cursor.close();
            query.release();
        }
    }

    public final CharSequence getText2(int index) {
        return ((TypedArray) this.second).getText(index);
    }

    /**
     * Fills third with the next line if none is pending. A pending line wins, then a queued line,
     * then the next non-blank reader line, trimmed. Calling it again without nextLine returns true
     * for the same line. For example, reader input "  " then " x " skips the blank line and leaves
     * "x" pending.
     */
    public final boolean hasNextLine() throws IOException {
        if ((String) this.third != null) {
            return true;
        }
        if (!((Queue) this.second).isEmpty()) {
            String str = (String) ((Queue) this.second).poll();
            // A null line from the queue fails here instead of being stored as "no pending line".
            Objects.requireNonNull(str);
            this.third = str;
            return true;
        }
        String trimmed;
        // Skip blank lines from the reader
        do {
            String line = ((BufferedReader) this.first).readLine();
            this.third = line;
            // End of input leaves third null, so a later call reads the reader again instead of
            // returning a stale line.
            if (line == null) {
                return false;
            }
            trimmed = line.trim();
            this.third = trimmed;
        } while (trimmed.isEmpty());
        return true;
    }

    public final boolean hasValue2(int index) {
        return ((TypedArray) this.second).hasValue(index);
    }

    /**
     * Stores the new input on every call, but picks and initializes an extractor only while second
     * is null; later calls keep the cached extractor and do not call init again. A single
     * candidate is used without sniffing. With several candidates, each is sniffed in order and
     * the first that accepts is used.
     */
    public final void selectExtractor(DataReader inputReader, Uri uri, Map responseHeaders, long position, long length, OutputSink output) throws IOException {
        ReaderInput input = new ReaderInput(inputReader, position, length);
        this.third = input;
        if (((StreamExtractor) this.second) != null) {
            return;
        }
        StreamExtractor[] extractors = ((ExtractorFactory) this.first).createExtractors(uri, responseHeaders);
        if (extractors.length != 1) {
            for (int i = 0; i < extractors.length; ++i) {
                StreamExtractor extractor = extractors[i];
                boolean positionUnchanged;
                try {
                    // Sniffing reads through peekPosition, so resetting it to 0 after each attempt
                    // lets the next candidate, or the chosen one, start at the beginning of the
                    // peeked data.
                    if (extractor.sniff(input)) {
                        this.second = extractor;
                        input.peekPosition = 0;
                        break;
                    }
                    // A sniff that chose nothing must not have moved the read position, and
                    // checkState enforces this. An EOFException while sniffing counts as a
                    // rejection.
                    positionUnchanged = ((StreamExtractor) this.second) != null || input.position == position;
                } catch (EOFException e) {
                    positionUnchanged = ((StreamExtractor) this.second) != null || input.position == position;
                } catch (Throwable th) {
                    // Any other failure is checked the same way and the peek position is reset
                    // before the error is rethrown.
                    Assertions.checkState(((StreamExtractor) this.second) != null || input.position == position);
                    input.peekPosition = 0;
                    throw th;
                }
                Assertions.checkState(positionUnchanged);
                input.peekPosition = 0;
            }
            // If candidates A and B both reject the stream, the message lists them as "(A, B)".
            // With zero candidates the loop does nothing and the list is empty.
            if (((StreamExtractor) this.second) == null) {
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < extractors.length; ++i) {
                    stringBuilder.append(extractors[i].getClass().getSimpleName());
                    if (i < extractors.length - 1) {
                        stringBuilder.append(", ");
                    }
                }
                String extractorNames = stringBuilder.toString();
                String message = "None of the available extractors (" + extractorNames + ") could read the stream.";
                Objects.requireNonNull(uri);
                throw new UnrecognizedInputFormatException(message, uri);
            }
        } else {
            this.second = extractors[0];
        }
        ((StreamExtractor) this.second).init(output);
    }

    /**
     * The insert runs inside a transaction; if insert throws, setTransactionSuccessful is skipped
     * and endTransaction rolls the transaction back.
     */
    public final void insertRecord(SystemIdRecord systemIdInfo) {
        ((RoomDatabase) this.first).assertNotSuspendingTransaction();
        ((RoomDatabase) this.first).beginTransaction();
        try {
            ((EntityInsertionAdapter) this.second).insert(systemIdInfo);
            ((RoomDatabase) this.first).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.first).endTransaction();
        }
    }

    /**
     * Loads the widget's behaviours and current size into the shared MeasureParams, lets the
     * measurer fill in the measured values, and copies them back to the widget. Returns the
     * needsSolverPass flag, which starts false and may be set by the measurer.
     */
    public final boolean measureConstraint(int strategy, Widget widget, Measurer measurer) {
        ((MeasureParams) this.second).horizontalBehaviour = widget.dimensionBehaviour[0];
        ((MeasureParams) this.second).verticalBehaviour = widget.dimensionBehaviour[1];
        ((MeasureParams) this.second).horizontalDimension = widget.getWidth();
        ((MeasureParams) this.second).verticalDimension = widget.getHeight();
        ((MeasureParams) this.second).needsSolverPass = false;
        ((MeasureParams) this.second).strategy = strategy;
        // An axis with behaviour code 3 and a positive dimensionRatio whose matchConstraintDefault
        // is 4 is handed to the measurer as behaviour 1. For example, ratio 1.5 with behaviours
        // {3, 2} and defaults {4, 0} changes only the horizontal axis.
        boolean horizontalMatch = ((MeasureParams) this.second).horizontalBehaviour == 3;
        boolean verticalMatch = ((MeasureParams) this.second).verticalBehaviour == 3;
        boolean horizontalRatio = horizontalMatch && widget.dimensionRatio > 0.0f;
        boolean verticalRatio = verticalMatch && widget.dimensionRatio > 0.0f;
        if (horizontalRatio && widget.matchConstraintDefault[0] == 4) {
            ((MeasureParams) this.second).horizontalBehaviour = 1;
        }
        if (verticalRatio && widget.matchConstraintDefault[1] == 4) {
            ((MeasureParams) this.second).verticalBehaviour = 1;
        }
        measurer.measure(widget, (MeasureParams) this.second);
        widget.setWidth(((MeasureParams) this.second).measuredWidth);
        widget.setHeight(((MeasureParams) this.second).measuredHeight);
        widget.hasBaseline = ((MeasureParams) this.second).measuredHasBaseline;
        // hasBaseline ends up true only when the measured baseline distance is positive.
        widget.hasBaseline = (widget.baselineDistance = ((MeasureParams) this.second).measuredBaseline) > 0;
        ((MeasureParams) this.second).strategy = 0;
        return ((MeasureParams) this.second).needsSolverPass;
    }

    /**
     * Concatenates the audio of two inputs into the output path given as third; the filter takes
     * one audio stream from each input and produces one audio stream and no video. The callback
     * receives that output path. The listener stored in this.third receives any exception execute
     * throws.
     */
    public final void concatAudio(String first, String second, String third) {
        String[] arguments = new String[]{"-i", quote(first), "-i", quote(second), "-filter_complex", "[0:a][1:a]concat=n=2:v=0:a=1", quote(third)};
        String command = joinWords(arguments);

        try {
            FFmpegRunner.execute(command, new CommandCallback(this, third, 2));
        } catch (Exception e) {
            ((ConversionListener) this.third).onFailure(e);
        }

    }

    /**
     * Returns the pending line and clears third so the next call moves on; throws
     * NoSuchElementException at end of input.
     */
    public final String nextLine() throws IOException {
        if (!hasNextLine()) {
            throw new NoSuchElementException();
        }

        String line = (String) this.third;
        this.third = null;
        return line;
    }

    /**
     * A dispatch still pending from the previous event is run synchronously before the new one is
     * posted at the front of the handler queue, so the earlier event is handled first.
     */
    public final void postRunnable(androidx.lifecycle.Lifecycle.Event event) {
        DispatchRunnable dispatch;
        Object object = this.third;
        if (object != null) {
            ((DispatchRunnable) object).run();
        }
        dispatch = new DispatchRunnable((LifecycleRegistry) this.first, event);
        this.third = dispatch;
        ((Handler) this.second).postAtFrontOfQueue(dispatch);
    }

    /**
     * Collects values per Field in second, creating the holder on first use. Every value for one
     * field must use the class given on the first call, or checkArgument throws
     * IllegalArgumentException.
     */
    public final void addFieldValue(Field field, Class cls, Serializable value) {
        ArrayValue arrayValue = (ArrayValue) ((Map) this.second).get(field);
        if (arrayValue == null) {
            arrayValue = new ArrayValue(cls);
            ((Map) this.second).put(field, arrayValue);
        }
        Preconditions.checkArgument(cls == arrayValue.componentType);
        arrayValue.values.add(value);
    }

    /**
     * The TypedArray accessors must not be used after this call.
     */
    public final void recycle() {
        ((TypedArray) this.second).recycle();
    }

    /**
     * The shared statement is acquired once and bound. The finally block both ends the transaction
     * and returns the statement, so the statement is released even if the delete throws.
     */
    public final void deleteWorkSpec(String id) {
        ((RoomDatabase) this.first).assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = ((SharedSQLiteStatement) this.third).acquire();
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }
        ((RoomDatabase) this.first).beginTransaction();
        try {
            statement.executeUpdateDelete();
            ((RoomDatabase) this.first).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.first).endTransaction();
            ((SharedSQLiteStatement) this.third).release(statement);
        }
    }

    /**
     * Builder-style setters for buildTransportTarget; null is rejected at once, so the build step
     * only checks for values that were never set.
     */
    public final void setBackendName(String backendName) {
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        }
        this.first = backendName;
    }

    public final void setPriority(DeliveryPriority priority) {
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        this.third = priority;
    }

    /**
     * Turns each collected list into an array of its componentType, e.g. values 1 and 2 collected
     * for Integer.class give an Integer array {1, 2}. Entries of first go into third as a map, and
     * entries of second are set on third's fields.
     */
    public final void copyMaps() {
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.first).entrySet()) {
            Map destination = (Map) this.third;
            Object key = entry.getKey();
            ArrayValue value = (ArrayValue) entry.getValue();
            destination.put(key, Types.toArray(value.values, value.componentType));
        }

        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.second).entrySet()) {
            Field key = (Field) entry.getKey();
            Object destination = this.third;
            ArrayValue value = (ArrayValue) entry.getValue();
            FieldInfo.setFieldValue(key, destination, Types.toArray(value.values, value.componentType));
        }
    }

    /**
     * Sets the new size while the minimums are 0, then restores them clamped at zero, so a saved
     * minWidth of -5 comes back as 0 and 40 stays 40. The optimization level is then applied to
     * the root container in third before layout().
     */
    public final void applyWidgetSize(WidgetContainer widget, int measure, int widthSize, int heightSize) {
        int minWidth = widget.minWidth;
        int minHeight = widget.minHeight;
        widget.minWidth = 0;
        widget.minHeight = 0;
        widget.setWidth(widthSize);
        widget.setHeight(heightSize);
        if (minWidth < 0) {
            widget.minWidth = 0;
        } else {
            widget.minWidth = minWidth;
        }

        if (minHeight < 0) {
            widget.minHeight = 0;
        } else {
            widget.minHeight = minHeight;
        }

        WidgetContainer container = (WidgetContainer) this.third;
        container.optimizationLevel = measure;
        container.layout();
    }

    /**
     * Copies the span without re-encoding: -ss seeks to start and -t is the duration end - start,
     * e.g. start 2.5 and end 10.0 give -t 7.5. The listener in this.third receives any exception
     * execute throws.
     */
    public final void trimVideo(String input, double start, double end, String output) {
        String[] arguments = new String[]{"-ss", String.valueOf(start), "-i", quote(input), "-t", String.valueOf(end - start), "-c", "copy", quote(output)};
        String command = joinWords(arguments);

        try {
            FFmpegRunner.execute(command, new TrimCallback(this, 1));
        } catch (Exception e) {
            ((ConversionListener) this.third).onFailure(e);
        }

    }

    /**
     * Rebuilds the list in first from the children that have behaviour code 3 on either axis, then
     * flags the dependency graph for an update.
     */
    public final void collectBarrierWidgets(WidgetContainer container) {
        ((ArrayList) this.first).clear();
        int count = container.children.size();

        for (int i = 0; i < count; ++i) {
            Widget child = (Widget) container.children.get(i);
            int[] behaviour = child.dimensionBehaviour;
            if (behaviour[0] == 3 || behaviour[1] == 3) {
                ((ArrayList) this.first).add(child);
            }
        }

        container.dependencyGraph.needsUpdate = true;
    }

    /**
     * Needs init to have run. Emits the whole remaining buffer as one sample stamped with the
     * adjusted time, and writes nothing while the time or the offset equals the sentinel
     * -9223372036854775807. When the adjuster's offset differs from the format's, a copy of the
     * format with the new offset is sent to the sink before the sample.
     */
    @Override
    public final void consume(ParsableByteArray data) {
        long sampleTime;
        Assertions.checkNotNull(this.second);
        TimeAdjuster adjuster = (TimeAdjuster) this.second;
        synchronized (adjuster) {
            long lastTimestamp = adjuster.lastTimestamp;
            // With lastTimestamp set, the sample time is lastTimestamp plus timestampOffset, e.g.
            // 1000 + 500 = 1500; otherwise firstTimestamp() supplies it.
            sampleTime = lastTimestamp != -9223372036854775807L ? lastTimestamp + adjuster.timestampOffset : adjuster.firstTimestamp();
        }
        TimeAdjuster offsetAdjuster = (TimeAdjuster) this.second;
        long offset;
        synchronized (offsetAdjuster) {
            offset = offsetAdjuster.timestampOffset;
        }
        if (sampleTime != -9223372036854775807L && offset != -9223372036854775807L) {
            TrackFormat format = (TrackFormat) this.first;
            if (offset != format.timestampOffset) {
                FormatBuilder builder = format.toBuilder();
                builder.timestampOffset = offset;
                TrackFormat updatedFormat = new TrackFormat(builder);
                this.first = updatedFormat;
                ((TrackSink) this.third).format(updatedFormat);
            }
            int size = data.bytesLeft();
            ((TrackSink) this.third).sampleData(data, size);
            ((TrackSink) this.third).sampleMetadata(sampleTime, 1, size, 0, null);
        }
    }

    /**
     * Must run before consume: it stores the adjuster that consume reads, opens a track of type 5
     * under a freshly generated id, and sends the starting format to it.
     */
    @Override
    public final void init(TimeAdjuster timeAdjuster, OutputSink output, TrackIds trackIds) {
        this.second = timeAdjuster;
        trackIds.generateNewId();
        trackIds.validate();
        TrackSink trackSink = output.track(trackIds.currentId, 5);
        this.third = trackSink;
        trackSink.format((TrackFormat) this.first);
    }

    /**
     * Marks a Poolable as released. Unless the resetter's kind is 26, the object is cleared as a
     * List, so other kinds only accept lists. Then it is returned to the pool, and the pool's
     * result is passed on, which is false when the pool is full.
     */
    @Override
    public final boolean release(Object object) {
        if (object instanceof Poolable) {
            ((Poolable) object).getVerifier().released = true;
        }
        switch (((KindedResetter) this.second).kind) {
            case 26:
                break;
            default:
                ((List) object).clear();
                break;
        }
        return ((Pools.Pool) this.third).release(object);
    }

    /**
     * Reuses a pooled object when there is one, and otherwise creates one through the factory and
     * logs it at verbose level. A Poolable's released flag is cleared before it is handed out.
     */
    @Override
    public final Object acquire() {
        Object object = ((Pools.Pool) this.third).acquire();
        if (object == null) {
            object = ((FactoryPools.Factory) this.first).create();
            if (Log.isLoggable("FactoryPools", 2)) {
                Log.v("FactoryPools", "Created new " + String.valueOf(object.getClass()));
            }
        }
        if (object instanceof Poolable) {
            ((Poolable) object).getVerifier().released = false;
        }
        return object;
    }

    /**
     * Names every unset property in one message, e.g. missing delta and flags gives "Missing
     * required properties: delta flags".
     */
    public final ScheduleConfig buildScheduleConfig() {
        String missing;
        if ((Long) this.first == null) {
            missing = " delta";
        } else {
            missing = "";
        }
        if ((Long) this.second == null) {
            missing = missing.concat(" maxAllowedDelay");
        }
        if ((Set) this.third == null) {
            missing = missing.concat(" flags");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new ScheduleConfig((Long) this.first, (Long) this.second, (Set) this.third);
    }

    @Override
    public final Uri getContentUri() {
        return (Uri) this.first;
    }

    /**
     * Only backendName and priority are required; the bytes in second may stay null. Both missing
     * gives "Missing required properties: backendName priority".
     */
    public final TransportTarget buildTransportTarget() {
        String missing;
        if ((String) this.first == null) {
            missing = " backendName";
        } else {
            missing = "";
        }
        if ((DeliveryPriority) this.third == null) {
            missing = missing.concat(" priority");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new TransportTarget((String) this.first, (byte[]) this.second, (DeliveryPriority) this.third);
    }

    @Override
    public final ClipDescription getDescription() {
        return (ClipDescription) this.second;
    }

    /**
     * Reports failure through the listener if FFmpeg is not loaded, or if the input file in first
     * is null, missing or unreadable. Otherwise it converts the file to the format in second and
     * writes the output beside it with the extension replaced. The -y flag lets FFmpeg overwrite
     * an existing output file.
     */
    public final void convertAudio() {
        if (!ffmpegLoaded) {
            ((ConversionListener) this.third).onFailure(new Exception("FFmpeg not loaded"));
            return;
        }
        File source = (File) this.first;
        if (source != null && source.exists()) {
            if (!((File) this.first).canRead()) {
                ((ConversionListener) this.third).onFailure(new IOException("Can't read the file. Missing permission?"));
                return;
            }
            String[] arguments = new String[4];
            arguments[0] = "-y";
            arguments[1] = "-i";
            File input = (File) this.first;
            OutputFormat format = (OutputFormat) this.second;
            String path = input.getPath();
            String[] parts = path.split("\\.");
            // The last dot-separated piece is taken as the extension, e.g. wav for
            // /music/song.wav, which with format extension mp3 gives /music/song.mp3.
            String extension = parts[parts.length - 1];
            // Swap only the trailing extension so folder names are left alone
            String outputPath = path.substring(0, path.lastIndexOf(extension)) + format.extension;
            File outputFile = new File(outputPath);
            arguments[2] = "\"" + ((File) this.first).getPath() + "\"";
            arguments[3] = "\"" + outputFile.getPath() + "\"";
            try {
                // The callback receives the output file; the listener receives any exception
                // execute throws.
                FFmpegRunner.execute(joinWords(arguments), new CommandCallback(this, outputFile, 1));
            } catch (Exception e) {
                ((ConversionListener) this.third).onFailure(e);
            }
            return;
        }
        ((ConversionListener) this.third).onFailure(new IOException("File not exists"));
    }

    /**
     * Bitmap drawables are wrapped as a pooled BitmapResource and passed to the bitmap transcoder
     * in second. GIF drawables go to the transcoder in third, and any other drawable yields null.
     */
    @Override
    public final Resource transcode(Resource resource, Options options) {
        Drawable drawable = (Drawable) resource.get();
        if (drawable instanceof BitmapDrawable) {
            return ((ResourceTranscoder) this.second).transcode(BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), ((BitmapPool) this.first)), options);
        } else {
            return drawable instanceof GifDrawable ? ((ResourceTranscoder) this.third).transcode(resource, options) : null;
        }
    }

    @Override
    public final void requestPermission() {
    }

    @Override
    public final Uri getLinkUri() {
        return (Uri) this.third;
    }

    /**
     * Kind 17 resets the shared buffered stream before decoding so reading starts over after
     * header detection. Every other kind rewinds the descriptor in third, which is the kind-18
     * layout.
     */
    public final Bitmap decodeBitmap(BitmapFactory.Options options) {
        switch (this.kind) {
            default: {
                return BitmapFactory.decodeFileDescriptor(((DescriptorRewinder) this.third).rewind().getFileDescriptor(), null, options);
            }
            case 17: {
                StreamRewinder rewinder = (StreamRewinder) this.first;
                ((RewindableBufferedStream) rewinder.bufferedStream).reset();
                return BitmapFactory.decodeStream((RewindableBufferedStream) rewinder.bufferedStream, null, options);
            }
        }
    }

    /**
     * Wraps the helper from the delegate factory in first so queries are reported to the callback
     * in second on the executor in third. The callback must not be null.
     */
    @Override
    public final SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration config) {
        SupportSQLiteOpenHelper delegate = ((SupportSQLiteOpenHelper.Factory) this.first).create(config);
        Objects.requireNonNull(this.second);
        Executor executor = (Executor) this.third;
        return new androidx.room.QueryInterceptorOpenHelper(delegate, executor, (RoomDatabase.QueryCallback) this.second);
    }

    @Override
    public final Object getInfo() {
        return null;
    }

    /**
     * Requires the non-28 executor constructor, which stores a SerialTaskExecutor in first.
     */
    public final void execute2(Runnable runnable) {
        ((SerialTaskExecutor) this.first).execute(runnable);
    }

    public final boolean getBoolean2(int index, boolean defValue) {
        return ((TypedArray) this.second).getBoolean(index, defValue);
    }

    /**
     * A resource reference is resolved through the context first. The TypedArray's own value is
     * used when there is no resource id, such as an inline color, or when the context lookup
     * returns null.
     */
    public final ColorStateList getColorStateList2(int index) {
        if (((TypedArray) this.second).hasValue(index)) {
            int resourceId = ((TypedArray) this.second).getResourceId(index, 0);
            if (resourceId != 0) {
                Context context = (Context) this.first;
                ColorStateList colorStateList = context.getColorStateList(resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }

        return ((TypedArray) this.second).getColorStateList(index);
    }

    /**
     * -1 means no input has been set yet; once selectExtractor has run, this reports that input's
     * position.
     */
    public final long getPosition2() {
        Object input = this.third;
        if ((PositionSource) input != null) {
            return ((PositionSource) input).getPosition();
        } else {
            return -1L;
        }
    }

    public final int getDimensionPixelOffset2(int index, int defValue) {
        return ((TypedArray) this.second).getDimensionPixelOffset(index, defValue);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            // Prints the nine strength values of the Variable in first, then the variable itself;
            // a null variable gives "[ ] null".
            case 3: {
                Variable variable = (Variable) this.first;
                String text = "[ ";
                if (variable != null) {
                    for (int i = 0; i < 9; i++) {
                        text += variable.strengths[i] + " ";
                    }
                }
                return text + "] " + variable;
            }
            // Prints only the non-null parts, e.g. an action alone gives "NavDeepLinkRequest{
            // action=android.intent.action.VIEW }".
            case 8: {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("NavDeepLinkRequest{");
                if (((Uri) this.first) != null) {
                    stringBuilder.append(" uri=");
                    stringBuilder.append(((Uri) this.first).toString());
                }
                if (((String) this.second) != null) {
                    stringBuilder.append(" action=");
                    stringBuilder.append((String) this.second);
                }
                if (((String) this.third) != null) {
                    stringBuilder.append(" mimetype=");
                    stringBuilder.append((String) this.third);
                }
                stringBuilder.append(" }");
                return stringBuilder.toString();
            }
        }
        return super.toString();
    }

    public final int getDimensionPixelSize2(int index, int defValue) {
        return ((TypedArray) this.second).getDimensionPixelSize(index, defValue);
    }

    /**
     * A resource reference is loaded through AppCompatResources with the context in first;
     * otherwise the TypedArray's own drawable is returned.
     */
    public final Drawable getDrawable2(int index) {
        if (((TypedArray) this.second).hasValue(index)) {
            int resourceId = ((TypedArray) this.second).getResourceId(index, 0);
            if (resourceId != 0) {
                return AppCompatResources.getDrawable((Context) this.first, resourceId);
            }
        }
        return ((TypedArray) this.second).getDrawable(index);
    }

    /**
     * Unlike getDrawable2, this returns null when the attribute is absent or has no resource id.
     * It loads through the shared DrawableManager while holding its lock.
     */
    public final Drawable getThemedDrawable(int index) {
        if (((TypedArray) this.second).hasValue(index)) {
            int resourceId = ((TypedArray) this.second).getResourceId(index, 0);
            if (resourceId != 0) {
                DrawableManager manager = DrawableManager.get();
                Context context = (Context) this.first;
                synchronized (manager) {
                    return manager.internal.loadDrawable(context, resourceId, true);
                }
            }
        }
        return null;
    }

    /**
     * Returns null when the attribute has no font resource or the context is restricted. The
     * TypedValue in third is created on first use and reused by later calls.
     */
    public final Typeface getFont(int index, int style, ResourcesCompat.FontCallback callback) {
        int resourceId = ((TypedArray) this.second).getResourceId(index, 0);
        if (resourceId == 0) {
            return null;
        }
        if (((TypedValue) this.third) == null) {
            this.third = new TypedValue();
        }
        Context context = (Context) this.first;
        TypedValue typedValue = (TypedValue) this.third;
        if (context.isRestricted()) {
            return null;
        }
        return ResourcesCompat.getFont(context, resourceId, typedValue, style, callback);
    }

    /**
     * Kind 17 resets the shared buffered stream and lets ImageHeaderParserUtils try the parsers.
     * Other kinds give each parser a fresh stream over the rewound descriptor, then close it and
     * rewind again after each attempt so the next parser, and a later decode, start at offset 0.
     * Returns the first type other than UNKNOWN, or UNKNOWN when no parser matches or the list is
     * empty.
     */
    public final ImageHeaderParser.ImageType detectImageType() throws IOException {
        switch (this.kind) {
            case 17: {
                List parsers = (List) this.third;
                StreamRewinder rewinder = (StreamRewinder) this.first;
                ((RewindableBufferedStream) rewinder.bufferedStream).reset();
                RewindableBufferedStream stream = (RewindableBufferedStream) rewinder.bufferedStream;
                return ImageHeaderParserUtils.getType(parsers, stream, (ArrayPool) this.second);
            }
            default: {
                List parsers = (List) this.second;
                DescriptorRewinder rewinder = (DescriptorRewinder) this.third;
                ArrayPool pool = (ArrayPool) this.first;
                int size = parsers.size();
                for (int i = 0; i < size; i++) {
                    ImageHeaderParser parser = (ImageHeaderParser) parsers.get(i);
                    ImageHeaderParser.ImageType type;
                    RewindableBufferedStream stream = null;
                    try {
                        stream = new RewindableBufferedStream(new FileInputStream(rewinder.rewind().getFileDescriptor()), pool);
                        type = parser.getType(stream);
                    } catch (Throwable th) {
                        if (stream != null) {
                            try {
                                stream.close();
                            } catch (IOException ignored) {
                            }
                        }
                        rewinder.rewind();
                        throw th;
                    }
                    try {
                        stream.close();
                    } catch (IOException ignored) {
                    }
                    rewinder.rewind();
                    if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                        return type;
                    }
                }
                return ImageHeaderParser.ImageType.UNKNOWN;
            }
        }
    }

    /**
     * Calls both providers in order, then builds a ServiceWrapper from the first provider's core
     * and the module's application context; a null context throws NullPointerException.
     */
    @Override
    public final Object provide() {
        Object core = ((ValueProvider) this.first).provide();
        ServiceDependency dependency = (ServiceDependency) ((ValueProvider) this.second).provide();
        Context context = ((ContextModule) this.third).appHolder.context;
        if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return new ServiceWrapper((ServiceCore) core, context);
    }
}
