/*
 * Wraps a ListenableFuture and forwards every listener, cancel, status and get call to one
 * delegate fixed at construction. A wrapper built with the no-argument constructor owns its
 * delegate, created by CallbackToFutureAdapter, and keeps the completer that adapter hands back.
 * Subclasses such as AsyncChainFuture, whose constructor runs that no-argument constructor
 * implicitly, finish the future through setResult or setException. A wrapper around an existing
 * future has no completer, so those calls return false.
 */
package app.concurrent;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Preconditions;

import com.google.common.util.concurrent.ListenableFuture;

import function.Function;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A {@link ListenableFuture} that forwards to a delegate. When created without one, it can be
 * completed through its completer.
 */
public class FutureWrapper<V> implements ListenableFuture<V> {

  private final ListenableFuture<V> delegate;

  /**
   * Set at most once, inside the resolver of the no-argument constructor; stays null for wrappers
   * of existing futures.
   */
  CallbackToFutureAdapter.Completer<V> completer;

  FutureWrapper(ListenableFuture<V> delegate) {
    this.delegate = Preconditions.checkNotNull(delegate);
  }

  /**
   * Returns the argument itself when it is already a FutureWrapper, so repeated calls never nest
   * wrappers.
   */
  public static <V> FutureWrapper<V> of(ListenableFuture<V> future) {
    return future instanceof FutureWrapper
        ? (FutureWrapper<V>) future : new FutureWrapper<V>(future);
  }

  boolean setResult(V result) {
    // Reads the field once into a local so the null check and the call use the same completer.
    CallbackToFutureAdapter.Completer<V> completer = this.completer;
    return completer != null && completer.set(result);
  }

  boolean setException(Throwable exception) {
    CallbackToFutureAdapter.Completer<V> completer = this.completer;
    return completer != null && completer.setException(exception);
  }

  @Override
  public V get() throws InterruptedException, ExecutionException {
    return delegate.get();
  }

  @Override
  public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
    return delegate.get(timeout, unit);
  }

  FutureWrapper() {
    this.delegate = CallbackToFutureAdapter.getFuture(new CallbackToFutureAdapter.Resolver<V>() {
      @Override
      public Object attachCompleter(CallbackToFutureAdapter.Completer<V> completer) {
        // Fails if a completer was already attached to this wrapper.
        Preconditions.checkState(
            FutureWrapper.this.completer == null, "The result can only set once!");
        FutureWrapper.this.completer = completer;
        return "FutureChain[" + FutureWrapper.this + "]";
      }
    });
  }

  @Override
  public void addListener(Runnable runnable, Executor executor) {
    delegate.addListener(runnable, executor);
  }

  @Override
  public boolean cancel(boolean mayInterruptIfRunning) {
    return delegate.cancel(mayInterruptIfRunning);
  }

  @Override
  public boolean isCancelled() {
    return delegate.isCancelled();
  }

  @Override
  public boolean isDone() {
    return delegate.isDone();
  }

  public final <T> FutureWrapper<T> transform(
      Function<? super V, T> function, Executor executor) {
    return (FutureWrapper<T>) Futures.transform(this, function, executor);
  }

  public final <T> FutureWrapper<T> transformAsync(
      AsyncFunction<? super V, T> function, Executor executor) {
    return (FutureWrapper<T>) Futures.transformAsync(this, function, executor);
  }
}
