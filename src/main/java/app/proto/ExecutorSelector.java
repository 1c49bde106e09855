/*
 * Acts as many small strategy objects at once: an integer mode, set by the constructor, picks the
 * branch each method takes, whether it builds a thread pool, sizes a frame, names itself or
 * answers a test. No method here changes the mode after construction.
 */
package app.proto;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import codec.DataFrame;
import codec.HeaderFrame;
import codec.RecordFrame;
import rpc.SharedResource;
import rpc.ThreadFactoryUtil;
import rpc.TransportOption;

/**
 * Creates executors.
 */
public final class ExecutorSelector implements 
    executor.ExecutorSource,
    codec.CodecHook,
    TransportOption,
    SharedResource,
    functions.Operation,
    functions.Transform,
    functions.Check {

  /**
   * Read by createExecutor, createDefaultExecutor, getSerializedSize, toString and test; apply,
   * run and getDefaultPort ignore it.
   */
  public int mode; 

  public ExecutorSelector(int mode) {
    this.mode = mode;
  }

  /**
   * The channel is not read; only the parameter type chooses mode 10.
   */
  public ExecutorSelector(v4.ChannelHandle channel) {
    this(10);
  }

  public ExecutorSelector(EntrySource entry) {
    this(12);
  }

  public ExecutorSelector() {
    this(7);
  }

  /**
   * Delegates to the no-argument constructor, so the mode becomes 7 whatever is passed.
   */
  public ExecutorSelector(Object ignored) {
    this();
  }

  /**
   * Mode 21 yields a single-thread scheduled timer pool; every other mode, 20 included, falls back
   * to createDefaultExecutor.
   */
  public final Object createExecutor() {
    switch (mode) {
      case 20: {
        return createDefaultExecutor();
      } default: {
        return createDefaultExecutor();
      }
      case 21: {
        ScheduledExecutorService service = Executors.newScheduledThreadPool(
            1, ThreadFactoryUtil.newThreadFactory("grpc-timer-%d"));
        // setRemoveOnCancelPolicy is called reflectively, only where the executor has it
        try {
          // Remove-on-cancel drops cancelled tasks from the queue at once; a missing method is
          // skipped, runtime exceptions pass through, and checked reflection failures are wrapped.
          service.getClass().getMethod("setRemoveOnCancelPolicy", boolean.class).invoke(
              service, Boolean.TRUE);
        } catch (NoSuchMethodException ex) {
          // ignore
        } catch (RuntimeException exception) {
          throw exception;
        } catch (Exception exception) {
          throw new RuntimeException(exception);
        }

        // The wrapper hides the pool's configuration setters from callers.
        return Executors.unconfigurableScheduledExecutorService(service);
      }
    }
  }

  /**
   * Mode 20 gets threads named as default-executor; any other mode, e.g. 7, gets okhttp-named
   * threads.
   */
  public final ExecutorService createDefaultExecutor() {
    switch (mode) {
      default: {
        return Executors.newCachedThreadPool(ThreadFactoryUtil.newThreadFactory("grpc-okhttp-%d"));
      } case 20: {
        return Executors.newCachedThreadPool(
            ThreadFactoryUtil.newThreadFactory("grpc-default-executor-%d"));
      }
    }
  }

  /**
   * The mode picks the cast: 10 reads a HeaderFrame, 9 a RecordFrame, anything else a DataFrame,
   * so a message of another type throws ClassCastException.
   */
  public final int getSerializedSize(Object message) {
    switch (mode) {
      case 10: {
        return ((HeaderFrame) message).getSize();
      } default: {
        return ((DataFrame) message).getSize();
      } case 9: {
        return ((RecordFrame) message).getSize();
      }
    }
  }

  @Override
  public final Object apply(Object message) {
    return message;
  }

  @Override
  public final int getDefaultPort() {
    return 443;
  }

  @Override
  public final String toString() {
    // Modes without a case, such as 7, fall back to Object.toString.
    switch (mode) {
      case 8: {
        return "service config is unused";
      } default: {
        return super.toString();
      } case 20: {
        return "grpc-default-executor";
      } case 25: {
        return "EmptyAction";
      } case 28: {
        return "IdentityFunction";
      }
    }
  }

  @Override
  public final void run() {}

  @Override
  public final boolean test(Object instance) {
    // Only mode 27 rejects; every other mode accepts any input, null included.
    switch (mode) {
      default: {
        return true;
      } case 27: {
        return false;
      }
    }
  }
}
