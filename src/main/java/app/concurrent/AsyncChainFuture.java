package app.concurrent;

import androidx.core.util.Preconditions;

import com.google.common.util.concurrent.ListenableFuture;

import executor.DirectExecutor;

import java.lang.reflect.UndeclaredThrowableException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Applies an {@link AsyncFunction} to the result of an input future and completes with the result
 * of the future that the function returns.
 */
class AsyncChainFuture<I, O> extends FutureWrapper<O> implements Runnable {

  /**
   * Carries the {@code mayInterruptIfRunning} flag of a successful {@link #cancel(boolean)} to
   * {@link #run()}, which uses it to cancel the derived future.
   */
  private final BlockingQueue<Boolean> cancelSignal = new LinkedBlockingQueue<>(1);
  /**
   * Counted down only at the end of run(). Until then, get() must not read resultFuture, because
   * run() may not have assigned it yet.
   */
  private final CountDownLatch doneLatch = new CountDownLatch(1);

  /**
   * Volatile because run() and the result listener write it while get() and cancel() read it on
   * other threads. Null means not yet derived or already consumed.
   */
  volatile ListenableFuture<? extends O> resultFuture;
  /**
   * Not final, so run() can drop these references once it finishes.
   */
  private AsyncFunction<? super I, ? extends O> function;
  private ListenableFuture<? extends I> inputFuture;

  AsyncChainFuture(
      AsyncFunction<? super I, ? extends O> function,
      ListenableFuture<? extends I> inputFuture) {
    this.function = Preconditions.checkNotNull(function);
    this.inputFuture = Preconditions.checkNotNull(inputFuture);
  }

  /**
   * Retries until the put succeeds, then restores the interrupt flag. super.cancel succeeds only
   * once, so the one-slot queue never gets a second put that would block.
   */
  private <E> void putUninterruptibly(BlockingQueue<E> queue, E element) {
    boolean interrupted = false;
    try {
      while (true) {
        try {
          queue.put(element);
          break;
        } catch (InterruptedException e) {
          interrupted = true;
        }
      }
    } finally {
      if (interrupted) {
        Thread.currentThread().interrupt();
      }
    }
  }

  /**
   * Blocks until cancel() has stored its flag. isCancelled() turns true before that put, so this
   * may briefly wait on it.
   */
  private <E> E takeUninterruptibly(BlockingQueue<E> queue) {
    boolean interrupted = false;
    try {
      while (true) {
        try {
          return queue.take();
        } catch (InterruptedException e) {
          interrupted = true;
        }
      }
    } finally {
      if (interrupted) {
        Thread.currentThread().interrupt();
      }
    }
  }

  @Override
  public boolean cancel(boolean mayInterruptIfRunning) {
    if (super.cancel(mayInterruptIfRunning)) {
      // If this future was cancelled successfully, we relay the signal to the input future
      // and resultFuture, regardless of whether or not those have already been cancelled.
      putUninterruptibly(cancelSignal, mayInterruptIfRunning);

      cancelFuture(inputFuture, mayInterruptIfRunning);
      cancelFuture(resultFuture, mayInterruptIfRunning);
      return true;
    }
    return false;
  }

  @Override
  public O get() throws InterruptedException, ExecutionException {
    // Waits on the input, then the latch, then the derived future, so a failure in any of them
    // surfaces as this get()'s exception.
    if (!isDone()) {
      ListenableFuture<? extends I> inputFuture = this.inputFuture;
      if (inputFuture != null) {
        inputFuture.get();
      }
      doneLatch.await();
      ListenableFuture<? extends O> resultFuture = this.resultFuture;
      if (resultFuture != null) {
        resultFuture.get();
      }
    }
    return super.get();
  }

  @Override
  public O get(long timeout, TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException {
    if (!isDone()) {
      // Force time unit so accounting is simple
      if (unit != TimeUnit.NANOSECONDS) {
        // Converts to nanoseconds so the elapsed time can be subtracted in one unit. For example,
        // 2 seconds becomes 2_000_000_000 ns.
        timeout = TimeUnit.NANOSECONDS.convert(timeout, unit);
        unit = TimeUnit.NANOSECONDS;
      }

      // If we have already waited on any of these futures, we need to properly account for the
      //  elapsed time

      ListenableFuture<? extends I> inputFuture = this.inputFuture;
      if (inputFuture != null) {
        long start = System.nanoTime();
        inputFuture.get(timeout, unit);
        // Math.max keeps a negative clock difference from adding time back to the budget.
        timeout -= Math.max(0, System.nanoTime() - start);
      }

      long start = System.nanoTime();
      if (!doneLatch.await(timeout, unit)) {
        throw new TimeoutException();
      }
      timeout -= Math.max(0, System.nanoTime() - start);

      ListenableFuture<? extends O> resultFuture = this.resultFuture;
      if (resultFuture != null) {
        resultFuture.get(timeout, unit);
      }
    }
    return super.get(timeout, unit);
  }

  @Override
  public void run() {
    try {
      I sourceResult;
      try {
        sourceResult = Futures.getDone(inputFuture);
      } catch (CancellationException e) {
        // A cancelled input cancels this future without interrupting. A failed input passes on
        // only its unwrapped cause.
        cancel(false);
        return;
      } catch (ExecutionException e) {
        setException(e.getCause());
        return;
      }
      final ListenableFuture<? extends O> resultFuture = this.resultFuture =
          function.apply(sourceResult);

      // cancel() raced with function.apply, so the derived future is cancelled with the flag that
      // cancel() stored.
      if (isCancelled()) {
        // This future was cancelled meanwhile, so pass the cancellation on to the derived future.
        resultFuture.cancel(takeUninterruptibly(cancelSignal));
        this.resultFuture = null;
        return;
      }

      resultFuture.addListener(new Runnable() {
        @Override
        public void run() {
          try {
            setResult(Futures.getDone(resultFuture));
          } catch (CancellationException e) {
            // Cancel this future and return.
            // At this point, resultFuture is also cancelled, so
            // there's no need to signal it with the cancel signal.
            cancel(false);
          } catch (ExecutionException e) {
            setException(e.getCause());
          } finally {
            // Cleared so a later get() does not wait on the derived future again.
            AsyncChainFuture.this.resultFuture = null;
          }
        }
      }, DirectExecutor.get());
    } catch (UndeclaredThrowableException e) {
      // Set the cause of the exception as this future's exception
      setException(e.getCause());
    } catch (Exception e) {
      setException(e);
    } catch (Error e) {
      setException(e);
    } finally {
      // Runs on every path, so get() and cancel() must handle both fields being null.
      this.function = null;
      this.inputFuture = null;

      // Counted down last, so waiters see resultFuture either assigned or already cleared.
      doneLatch.countDown();
    }
  }

  private void cancelFuture(Future<?> future, boolean mayInterruptIfRunning) {
    if (future != null) future.cancel(mayInterruptIfRunning);
  }
}
