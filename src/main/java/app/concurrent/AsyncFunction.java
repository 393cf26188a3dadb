package app.concurrent;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

/**
 * Produces a future from an input value, so that futures can be chained.
 *
 * @param <I> The type of the value being transformed.
 * @param <O> The type of the value the future returned by {@link #apply} produces.
 */
@FunctionalInterface
public interface AsyncFunction<I, O> {
  /**
   * Returns a future derived from the given input value.
   *
   * @param input the value to transform.
   */
  ListenableFuture<O> apply(I input) throws InterruptedException, ExecutionException;
}
