// Stands in for Guava's AbstractFuture: a future completed once, by a value, an exception or
// cancellation, that runs its listeners when it completes.
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class SettableFutureBase implements Future {
   private final ArrayList<Runnable> listeners = new ArrayList<>();
   private boolean done;
   private boolean cancelled;
   private Object value;
   private Throwable exception;

   public boolean set(Object value) {
      return complete(value, null, false);
   }

   public boolean setException(Throwable exception) {
      return complete(null, exception, false);
   }

   @Override
   public boolean cancel(boolean mayInterruptIfRunning) {
      return complete(null, null, true);
   }

   private boolean complete(Object value, Throwable exception, boolean cancelled) {
      ArrayList<Runnable> toRun;
      synchronized (this) {
         if (done) {
            return false;
         }
         this.done = true;
         this.value = value;
         this.exception = exception;
         this.cancelled = cancelled;
         notifyAll();
         toRun = new ArrayList<>(listeners);
         listeners.clear();
      }
      for (Runnable listener : toRun) {
         listener.run();
      }
      return true;
   }

   /** Runs listener when the future completes, or at once if it already has. */
   public void addListener(Runnable listener) {
      synchronized (this) {
         if (!done) {
            listeners.add(listener);
            return;
         }
      }
      listener.run();
   }

   @Override
   public synchronized boolean isDone() {
      return done;
   }

   @Override
   public synchronized boolean isCancelled() {
      return cancelled;
   }

   @Override
   public synchronized Object get() throws InterruptedException, ExecutionException {
      while (!done) {
         wait();
      }
      return outcome();
   }

   @Override
   public synchronized Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
      long end = System.nanoTime() + unit.toNanos(timeout);
      while (!done) {
         long left = end - System.nanoTime();
         if (left <= 0) {
            throw new TimeoutException();
         }
         TimeUnit.NANOSECONDS.timedWait(this, left);
      }
      return outcome();
   }

   /** The outcome of a completed future. */
   synchronized Object outcome() throws ExecutionException {
      if (cancelled) {
         throw new CancellationException();
      }
      if (exception != null) {
         throw new ExecutionException(exception);
      }
      return value;
   }
}
