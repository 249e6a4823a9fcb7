package engine;

import androidx.core.util.Pools;
import com.bumptech.glide.load.engine.executor.GlideExecutor;

/** What engine jobs are made with (renamed library internal): four executors, two listeners and the job pool. */
public final class JobFactory {
  public final GlideExecutor diskCacheExecutor;
  public final GlideExecutor sourceExecutor;
  public final GlideExecutor sourceUnlimitedExecutor;
  public final GlideExecutor animationExecutor;
  public final JobListener jobListener;
  public final ResourceListener resourceListener;
  public final Pools.Pool pool;

  /**
   * Unlike Glide's engine job factory, it takes the pool in and builds no jobs.
   */
  public JobFactory(GlideExecutor diskCacheExecutor, GlideExecutor sourceExecutor, GlideExecutor sourceUnlimitedExecutor,
      GlideExecutor animationExecutor, JobListener jobListener, ResourceListener resourceListener, Pools.Pool pool) {
    this.diskCacheExecutor = diskCacheExecutor;
    this.sourceExecutor = sourceExecutor;
    this.sourceUnlimitedExecutor = sourceUnlimitedExecutor;
    this.animationExecutor = animationExecutor;
    this.jobListener = jobListener;
    this.resourceListener = resourceListener;
    this.pool = pool;
  }
}
