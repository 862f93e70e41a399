package app.listeners;

import rx.Observable;
import rx.functions.Func1;

/**
 * Maps each value to an observable of zero or one item. The flag is set once at construction.
 */
public final class ConditionalEmptyFunc implements Func1 {
  public final boolean enabled;

  /**
   * To change the behaviour, build a new instance.
   */
  public ConditionalEmptyFunc(boolean enabled) {
    this.enabled = enabled;
  }

  // Yields the empty observable while enabled, otherwise wraps the value.
  @Override
  public final Object call(Object value) {
    return this.enabled ? Observable.empty() : Observable.just(value);
  }
}
