/*
 * Checks three task helpers. DeferredLoadTask hands its load to the owner's executor,
 * CallbackRegistry picks up a value once the lazy loader is set, and CompatWrapper instantiates a
 * Glide module from a class name.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.GlideModule;
import controllers.Controller;
import handling.DefaultEventHandler;
import handling.EventHandler;
import java.util.ArrayList;
import java.util.List;
import lazyimpl.ListenableLazyValue;
import loading.LoadCoordinator;
import org.junit.Test;
import sourcing.ValueSource;

/**
 * app/tasks: a deferred load queued on its owner's executor, a registry taking its loaded handler,
 * and a Glide module loaded by its class name.
 */
public class AppTasksTest {
  @Test
  public void deferredLoadRunsOnOwnersExecutorOnlyWhenEnabled() {
    List<Runnable> queued = new ArrayList<>();
    // The executor only collects runnables, so the test decides when the load runs.
    LoadCoordinator owner = new LoadCoordinator(queued::add);
    List<LoadCoordinator> loaded = new ArrayList<>();
    new DeferredLoadTask(false, owner, o -> loaded.add(o)).call();
    // An enabled task returns null at once and its load waits in the queue, while the disabled one
    // queued nothing.
    assertNull(new DeferredLoadTask(true, owner, o -> loaded.add(o)).call());
    assertEquals(1, queued.size());
    assertEquals(0, loaded.size());
    queued.get(0).run();
    assertEquals(List.of(owner), loaded);
  }

  /**
   * Implements both interfaces, so one loaded value can fill both of the registry's slots.
   */
  static final class Loaded implements EventHandler, ValueSource {}

  @Test
  public void registryTakesTheLoadedHandlerAndSource() {
    ListenableLazyValue loader = new ListenableLazyValue();
    CallbackRegistry registry = new CallbackRegistry(loader, new DefaultEventHandler(), new Controller());
    Loaded value = new Loaded();
    // Setting the loader's value is enough; the test never calls the registry again to hand it
    // over.
    loader.set(value);
    assertSame(value, registry.handler);
    assertSame(value, registry.source);
  }

  public static final class Module implements GlideModule {
    @Override public void applyOptions(Context context, GlideBuilder builder) {}

    @Override public void registerComponents(Context context, Glide glide, Registry registry) {}
  }

  @Test
  public void glideModuleIsLoadedByNameAndOtherClassesAreRefused() {
    assertTrue(CompatWrapper.loadGlideModule(Module.class.getName()) instanceof Module);
    // A class that is not a GlideModule is refused with a RuntimeException.
    assertThrows(RuntimeException.class, () -> CompatWrapper.loadGlideModule(Loaded.class.getName()));
  }
}
