/*
 * Wraps one group name and gives it value semantics. Equality, hashing and text are handled by
 * static helpers that work on the raw name string, and the instance methods pass their stored name
 * to them, so two groups with equal names are equal and hash alike.
 */
package app.rule.model;

import kotlin.jvm.internal.Intrinsics;

public final class MockGroup {

  public final String name;

  public final String getName() {
    return this.name;
  }

  public MockGroup(String name) {
    this.name = name;
  }

  @Override
  public boolean equals(Object other) {
    return MockGroup.equals_impl(this.name, other);
  }

  @Override
  public int hashCode() {
    return MockGroup.hashCode_impl(this.name);
  }

  @Override
  public String toString() {
    return MockGroup.toString_impl(this.name);
  }

  public static final MockGroup box_impl(String name) {
    return new MockGroup(name);
  }

  public static String constructor_impl(String name) {

    return name;
  }

  /**
   * Equal only to another MockGroup whose unboxed name is equal. Intrinsics.areEqual handles null,
   * so two groups with null names count as equal.
   */
  public static boolean equals_impl(String name, Object other) {
    if (!(other instanceof MockGroup)) {
      return false;
    }
    return Intrinsics.areEqual(name, ((MockGroup) other).unbox_impl());
  }


  public static final boolean equals_impl0(String name, String other) {
    throw null;
  }
  public static int hashCode_impl(String name) {
    // A null name hashes to 0, which stays consistent with equals, where two null names match.
    if (name != null) {
      return name.hashCode();
    }
    return 0;
  }

  public static String toString_impl(String name) {
    return "MockGroup(name=" + name + ")";
  }

  public final String unbox_impl() {
    return name;
  }
}
