/*
 * Wraps one target object behind many callback interfaces, using the int kind to pick which role
 * an instance plays. The type of target depends on kind and on the method called, and each method
 * casts target to what it expects. A caller must therefore only invoke methods that match the
 * target it supplied, or a ClassCastException follows. Some methods branch on kind; the media
 * methods treat target as an array of SequenceLoader; the content methods treat it as a
 * ContentInfo; the menu methods use a CascadingPopup or ActionMenuView. A static helper loads a
 * GlideModule by class name through reflection.
 */
package app.tasks;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.util.SparseArray;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import menus.ActionMenuView;
import coordinator.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import contexts.ContextHolder;

import com.bumptech.glide.module.GlideModule;
import com.google.android.exoplayer2.source.dash.DashManifestStaleException;
import com.google.android.material.behavior.SwipeDismissBehavior;

import fontstyle.EntryStyleReader;

import upstream.ResponseListener;

import audio.AudioEventRunnable;

import playback.SequenceLoader;

import shared.MultiHandler;

import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Objects;

import menus.CascadingEntry;
import menus.MenuCallback;
import androidx.appcompat.view.menu.MenuBuilder;

import widget.HoverListener;
import widget.ValueTuple;

import androidx.core.view.ViewCompat;
import viewcompat.ContentInfoSource;
import viewcompat.InsetsImpl;
import viewcompat.WindowInsetsWrapper;
import viewcompat.InsetsListener;

import accessibility.ViewCommand;

import engine.JobListener;
import engine.ResourceListener;

import dispatch.EventDispatcher;

import com.bumptech.glide.load.engine.executor.GlideExecutor;

import modelloading.MultiLoaderFactory;
import modelloading.UriFetcherFactory;
import modelloading.LocalUriLoader;
import modelloading.DataLoader;
import modelloading.LoaderFactory;

public final class CompatWrapper
        implements MenuCallback,
        HoverListener,
        InsetsListener,
        EntryStyleReader,
        ContentInfoSource,
        ViewCommand,
        pools.PoolFactory,
        modelloading.ByteConverter,
        LoaderFactory,
        UriFetcherFactory,
        SequenceLoader,
        ResponseListener,
        inject.ValueProvider {

    /**
     * Role tag read by the switch-based methods; the constructors set tags such as 6, 7, 19 and
     * 26.
     */
    public int kind;
    /**
     * Object the callbacks act on; its runtime type must match the methods invoked for this kind.
     */
    public Object target;

    public CompatWrapper(Fragment fragment) {
        kind = 26;
        target = fragment;
    }

    /**
     * Nothing is checked here, so the tag and object must already agree.
     */
    public CompatWrapper(Object obj, int tag) {
        this.kind = tag;
        this.target = obj;
    }

    /**
     * Keeps the view group's overlay, not the group itself.
     */
    public CompatWrapper(ViewGroup viewGroup) {
        kind = 7;
        target = viewGroup.getOverlay();
    }

    /**
     * Builds its own target from the tag: 17 gives a plain MultiHandler, 23 an empty SparseArray,
     * 28 a null target, and any other tag a MultiHandler bound to this wrapper with 16.
     */
    public CompatWrapper(int tag) {
        this.kind = tag;
        switch (tag) {
            case 17:
                target = new MultiHandler();
                break;
            case 23:
                target = new SparseArray();
                break;
            case 28:
                this.kind = 28;
                target = null;
                break;
            default:
                target = new MultiHandler(this, 16);
        }
    }

    public CompatWrapper(ContentInfo info) {
        kind = 6;
        // A null ContentInfo throws NullPointerException here, so the getters below never cast a
        // null target.
        Objects.requireNonNull(info);
        target = info;
    }

    public CompatWrapper(audio.CodecAudioRenderer wrapper) {
        kind = 19;
        this.kind = 19;
        target = wrapper;
    }

    /**
     * Missing classes become IllegalArgumentException; constructor failures and a loaded object
     * that is not a GlideModule become RuntimeException. The class needs a no-argument
     * constructor.
     */
    public static GlideModule loadGlideModule(String name) {
        Object obj;
        Class clazz;
        try {
            clazz = Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }
        try {
            obj = clazz.getDeclaredConstructor().newInstance();
        } catch (InstantiationException e2) {
            rethrowInstantiation(clazz, e2);
            // Never reached, because rethrowInstantiation always throws; it only ends the branch
            // so obj is surely assigned below.
            throw null;
        } catch (IllegalAccessException e3) {
            rethrowInstantiation(clazz, e3);
            throw null;
        } catch (NoSuchMethodException e4) {
            rethrowInstantiation(clazz, e4);
            throw null;
        } catch (InvocationTargetException e5) {
            rethrowInstantiation(clazz, e5);
            throw null;
        }
        if (obj instanceof GlideModule) {
            return (GlideModule) obj;
        }
        throw new RuntimeException("Expected instanceof GlideModule, but found: " + obj);
    }

    public static void rethrowInstantiation(Class clazz, ReflectiveOperationException e) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + clazz, e);
    }

    @Override
    public final ContentInfo getContentInfo() {
        return (ContentInfo) target;
    }

    /**
     * Takes the smallest buffered position, skipping renderers that report Long.MIN_VALUE. For
     * {500, MIN_VALUE, 300} the result is 300; for an empty array or one where every entry is
     * MIN_VALUE the result is Long.MIN_VALUE.
     */
    @Override
    public final long getBufferedPositionUs() {
        SequenceLoader[] renderers = (SequenceLoader[]) target;
        long minBuffered = Long.MAX_VALUE;
        for (SequenceLoader renderer : renderers) {
            long buffered = renderer.getBufferedPositionUs();
            if (buffered != Long.MIN_VALUE) {
                minBuffered = Math.min(minBuffered, buffered);
            }
        }
        return minBuffered == Long.MAX_VALUE ? Long.MIN_VALUE : minBuffered;
    }

    @Override
    public final WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets) {
        CoordinatorLayout layout = (CoordinatorLayout) target;
        if (!androidx.core.util.ObjectsCompat.equals(layout.lastInsets, insets)) {
            layout.lastInsets = insets;
            boolean hasInsets = insets.getTopInset() > 0;
            layout.drawStatusBarBackground = hasInsets;
            layout.setWillNotDraw(!hasInsets && layout.getBackground() == null);
            InsetsImpl compat = insets.impl;
            if (!compat.isConsumed()) {
                int count = layout.getChildCount();
                for (int i = 0; i < count; i++) {
                    View child = layout.getChildAt(i);
                    if (ViewCompat.getFitsSystemWindows(child)) {
                        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
                        if (params.getBehavior() != null && compat.isConsumed()) {
                            break;
                        }
                    }
                }
            }
            layout.requestLayout();
        }
        return insets;
    }

    @Override
    public final void seekTo(long timeUs) {
        // Every renderer gets the same time, in array order.
        SequenceLoader[] renderers = (SequenceLoader[]) target;
        for (SequenceLoader renderer : renderers) {
            renderer.seekTo(timeUs);
        }
    }

    /**
     * The error is logged even when the dispatcher has no handler; in that case nothing is posted.
     */
    public final void onAudioSinkError(Exception exception) {
        com.google.android.exoplayer2.util.Log.e("MediaCodecAudioRenderer", "Audio sink error", exception);
        EventDispatcher eventDispatcher = ((audio.CodecAudioRenderer) target).eventDispatcher;
        Handler handler = (Handler) eventDispatcher.handler;
        if (handler != null) {
            handler.post(new AudioEventRunnable(eventDispatcher, exception, 0));
        }
    }

    @Override
    public final Class getBufferClass() {
        return ByteBuffer.class;
    }

    @Override
    public final void throwIfManifestStale() {
        // Errors from the manifest loader come first, then any stored stale exception.
        try {
            app.util.ManifestLoaderHost manager = (app.util.ManifestLoaderHost) target;
            manager.manifestLoader.throwIfError();
            DashManifestStaleException exception = manager.manifestStaleException;
            if (exception != null) {
                throw exception;
            }
        } catch (Throwable th) {
            // rethrow lets checked exceptions pass through unwrapped.
            throw rethrow(th);
        }
    }

    @Override
    public final int getSource2() {
        return ((ContentInfo) target).getSource();
    }

    @Override
    public final ClipData getClip2() {
        return ((ContentInfo) target).getClip();
    }

    @Override
    public final boolean handleViewAction(View view) {
        int kind = this.kind;
        boolean handled = true;
        switch (kind) {
            case 8:
                // The page index comes from the view argument, but the change is applied to the
                // holder's own pager.
                ViewPager2 viewPager = (ViewPager2) view;
                paging.PagerAccessibility holder = (paging.PagerAccessibility) target;
                // Targets the page before the current one, with smooth scroll, and only when
                // user input is enabled; true is returned either way.
                int previous = viewPager.getCurrentItem() - 1;
                ViewPager2 pager = holder.viewPager;
                if (pager.isUserInputEnabled()) {
                    pager.setCurrentItem(previous, true);
                }
                return true;
            default:
                // Offset and fade run only when canSwipeDismissView(view) is true, and that is returned.
                handled = ((SwipeDismissBehavior) target).canSwipeDismissView(view);
                if (handled) {
                    boolean rtl = ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL;
                    int direction = com.google.android.material.behavior.SwipeDirection.of((SwipeDismissBehavior) target);
                    // Width 200, direction 1, left-to-right gives an offset of -200; direction 0
                    // in a right-to-left layout also moves left, and every other case moves right
                    // by the width.
                    view.offsetLeftAndRight((direction == 0 && rtl) || (direction == 1 && !rtl) ? -view.getWidth() : view.getWidth());
                    view.setAlpha(0.0F);
                }
                break;
        }
        return handled;
    }

    @Override
    public final long getPositionUs() {
        // Same minimum rule as getBufferedPositionUs: MIN_VALUE entries are skipped, and MIN_VALUE
        // comes back when none remain.
        SequenceLoader[] renderers = (SequenceLoader[]) target;
        long minPosition = Long.MAX_VALUE;
        for (SequenceLoader renderer : renderers) {
            long position = renderer.getPositionUs();
            if (position != Long.MIN_VALUE) {
                minPosition = Math.min(minPosition, position);
            }
        }
        return minPosition == Long.MAX_VALUE ? Long.MIN_VALUE : minPosition;
    }

    @Override
    public final Object createHasher() {
        switch (kind) {
            case 11:
                // The seven tuple fields map in order to the three executors, four pool-like
                // arguments and listeners of JobFactory.
                ValueTuple args = (ValueTuple) target;
                return new engine.JobFactory(
                        (GlideExecutor) args.first,
                        (GlideExecutor) args.second,
                        (GlideExecutor) args.third,
                        (GlideExecutor) args.fourth,
                        (JobListener) args.fifth,
                        (ResourceListener) args.sixth,
                        (androidx.core.util.Pools.Pool) args.seventh);
            default:
                try {
                    // Each call makes a fresh SHA-256 digest; a missing algorithm becomes
                    // RuntimeException.
                    return new keys.DigestHolder(MessageDigest.getInstance("SHA-256"));
                } catch (NoSuchAlgorithmException exception) {
                    throw new RuntimeException(exception);
                }
        }
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        int kind = this.kind;
        switch (kind) {
            // Kind 1 never handles a selection, so false is returned.
            case 1:
                break;
            default:
                // A listener that is present must be a MultiHandler; false comes back when there
                // is none or it does not take the item.
                widget.ItemClickListener controller = ((ActionMenuView) target).onMenuItemClickListener;
                if (controller != null) {
                    MultiHandler toolbar = (MultiHandler) controller;
                    if (toolbar.handleItemClick(item)) {
                        return true;
                    }
                }
                break;
        }
        return false;
    }

    @Override
    public final void onMenuStateChanged(MenuBuilder menu) {
        int kind = this.kind;
        switch (kind) {
            case 1:
                app.holder.ToolbarMenuHost actionBar = (app.holder.ToolbarMenuHost) target;
                if (actionBar.windowCallback != null) {
                    // Both calls use panel id 108. While the overflow menu shows, the panel is
                    // closed; otherwise it is opened only if onPreparePanel with id 0 agrees.
                    // Without a window callback nothing happens.
                    if (actionBar.toolbarWrapper.toolbar.isOverflowMenuShowing()) {
                        ((app.holder.ToolbarMenuHost) target).windowCallback.onPanelClosed(108, menu);
                    } else if (((app.holder.ToolbarMenuHost) target).windowCallback.onPreparePanel(0, null, menu)) {
                        ((app.holder.ToolbarMenuHost) target).windowCallback.onMenuOpened(108, menu);
                    }
                }
                break;
            default:
                // Other kinds only forward to the view's menu builder callback when one is set.
                MenuCallback menuPresenter = ((ActionMenuView) target).menuBuilderCallback;
                if (menuPresenter != null) {
                    menuPresenter.onMenuStateChanged(menu);
                }
                break;
        }
    }

    /**
     * Repeats passes until no renderer makes progress. Each pass finds the smallest position
     * across renderers; renderers at that position, or at or before the given one, are asked to
     * continue. With positions {100, 400} and position 250, only the first is asked. If it returns
     * true, the pass runs again. The result is true if any pass made progress.
     */
    @Override
    public final boolean continueLoading(long position) {
        boolean changed = false;
        boolean continued;
        do {
            long loadingOffset = getPositionUs();
            if (loadingOffset == Long.MIN_VALUE) {
                return changed;
            }
            continued = false;
            SequenceLoader[] renderers;
            for (SequenceLoader renderer : (renderers = (SequenceLoader[]) target)) {
                long nextPosition = renderer.getPositionUs();
                boolean ready = nextPosition == loadingOffset
                        || (nextPosition != Long.MIN_VALUE && nextPosition <= position);
                if (ready) {
                    continued |= renderer.continueLoading(position);
                }
            }
            changed |= continued;
        } while (continued);
        return changed;
    }

    @Override
    public final void postMenuUpdate(MenuBuilder menu, MenuItem parsed) {
        Handler handler = ((menus.CascadingPopup) target).handler;
        // A null token removes every pending callback, so an earlier hover update never runs
        // alongside this one.
        handler.removeCallbacksAndMessages(null);
        int index = -1;
        int last = ((menus.CascadingPopup) target).entries.size();
        for (int i = 0; i < last; i++) {
            if (menu == ((CascadingEntry) ((menus.CascadingPopup) target).entries.get(i)).menu) {
                index = i;
                break;
            }
        }
        // A menu not in the entry list leaves the handler cleared and posts nothing.
        if (index == -1) {
            return;
        }
        int next = index + 1;
        // The entry after the matched one, or null when the match is the last entry.
        CascadingEntry nextConfig = next < ((menus.CascadingPopup) target).entries.size()
                ? (CascadingEntry) ((menus.CascadingPopup) target).entries.get(next)
                : null;
        menus.HoverRunnable listener = new menus.HoverRunnable(this, nextConfig, parsed, menu, 0);
        long when = SystemClock.uptimeMillis() + 200L;
        ((menus.CascadingPopup) target).handler.postAtTime(listener, menu, when);
    }

    @Override
    public final boolean isBuffering() {
        // True once any renderer buffers; an empty array gives false.
        SequenceLoader[] renderers = (SequenceLoader[]) target;
        for (SequenceLoader renderer : renderers) {
            if (renderer.isBuffering()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void cancelMenuUpdate(MenuBuilder menu, MenuItem item) {
        ((menus.CascadingPopup) target).handler.removeCallbacksAndMessages(menu);
    }

    @Override
    public final DataLoader createLoader(MultiLoaderFactory multiFactory) {
        // Kind 14 builds a ByteLoader over a MultiHandler target, and 15 maps resources through
        // the factory's Uri-to-InputStream loader. Kind 16 uses this wrapper as the Uri fetcher
        // factory, and other kinds build a DefaultLoader over a MultiHandler target.
        switch (kind) {
            case 14:
                return new modelloading.ByteLoader((MultiHandler) target, 1);
            case 15:
                DataLoader streamLoader = multiFactory.build(Uri.class, InputStream.class);
                return new modelloading.ResourceIdLoader((Resources) target, streamLoader);
            case 16:
                return new LocalUriLoader(this);
            default:
                return new extraloaders.DefaultLoader((MultiHandler) target);
        }
    }

    @Override
    public final fetchers.Fetcher createDataSource(Uri model) {
        // Each call builds a new fetcher over the wrapped ContentResolver.
        return new fetchers.ContentFetcher((ContentResolver) target, model, 0);
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 6:
                // Only kind 6 prints the wrapped ContentInfo; other kinds use the default Object
                // text.
                return "ContentInfoCompat{" + (ContentInfo) target + "}";
        }
        return super.toString();
    }

    @Override
    public final int getValue(Object canvasPair) {
        // Reads from the argument only; target is not used.
        return ((fonts.FontEntry) canvasPair).value;
    }

    @Override
    public final boolean isFlagSet(Object canvasPair) {
        return ((fonts.FontEntry) canvasPair).flag;
    }

    @Override
    public final Object wrapBuffer(byte[] buffer) {
        // The buffer is backed by the given array, so later changes to the array show through it.
        return ByteBuffer.wrap(buffer);
    }

    @Override
    public final int getFlags2() {
        return ((ContentInfo) target).getFlags();
    }

    @Override
    public final Object provideContext() {
        // A null context from the module throws NullPointerException with the provider message
        // instead of being wrapped.
        Context context = ((contexts.ContextComponent) (inject.ValueProvider) target).module.context;
        if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return new ContextHolder(context);
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
