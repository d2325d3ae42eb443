/*
 * AutoValue value type with a name and long start and end values. Generated equality compares all
 * three.
 */
package unnamed;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Interval {

  public abstract String name();

  public abstract long start();

  public abstract long end();

  @AutoValue.Builder
  public abstract static class Builder {

  }

}
