package engine;

import corecompat.ObjectPool;
import executors.TaskExecutor;

/** What engine jobs are made with (renamed library internal): four executors, two listeners and the job pool. */
public final class JobFactory {
  public final TaskExecutor diskCacheExecutor;
  public final TaskExecutor sourceExecutor;
  public final TaskExecutor sourceUnlimitedExecutor;
  public final TaskExecutor animationExecutor;
  public final JobListener jobListener;
  public final ResourceListener resourceListener;
  public final ObjectPool pool;

  public JobFactory(TaskExecutor diskCacheExecutor, TaskExecutor sourceExecutor, TaskExecutor sourceUnlimitedExecutor,
      TaskExecutor animationExecutor, JobListener jobListener, ResourceListener resourceListener, ObjectPool pool) {
    this.diskCacheExecutor = diskCacheExecutor;
    this.sourceExecutor = sourceExecutor;
    this.sourceUnlimitedExecutor = sourceUnlimitedExecutor;
    this.animationExecutor = animationExecutor;
    this.jobListener = jobListener;
    this.resourceListener = resourceListener;
    this.pool = pool;
  }
}
