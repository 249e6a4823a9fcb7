package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import controllers.Controller;
import handling.DefaultEventHandler;
import handling.EventHandler;
import java.util.ArrayList;
import java.util.List;
import lazyimpl.ListenableLazyValue;
import loading.LoadCoordinator;
import org.junit.Test;
import sourcing.ValueSource;

/** app/tasks: a deferred load queued on its owner's executor, and a registry taking its loaded handler. */
public class AppTasksTest {
  @Test
  public void deferredLoadRunsOnOwnersExecutorOnlyWhenEnabled() {
    List<Runnable> queued = new ArrayList<>();
    LoadCoordinator owner = new LoadCoordinator(queued::add);
    List<LoadCoordinator> loaded = new ArrayList<>();
    new DeferredLoadTask(false, owner, o -> loaded.add(o)).call();
    assertNull(new DeferredLoadTask(true, owner, o -> loaded.add(o)).call());
    assertEquals(1, queued.size());
    assertEquals(0, loaded.size());
    queued.get(0).run();
    assertEquals(List.of(owner), loaded);
  }

  static final class Loaded implements EventHandler, ValueSource {}

  @Test
  public void registryTakesTheLoadedHandlerAndSource() {
    ListenableLazyValue loader = new ListenableLazyValue();
    CallbackRegistry registry = new CallbackRegistry(loader, new DefaultEventHandler(), new Controller());
    Loaded value = new Loaded();
    loader.set(value);
    assertSame(value, registry.handler);
    assertSame(value, registry.source);
  }
}
