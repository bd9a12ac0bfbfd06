/*
 * Maps four screen directions to the ids 0 to 3; fromId scans the values and throws
 * IllegalArgumentException for any other id.
 */
package com.nortevik.component.healthy.device.bodyscale.view.floatingactionbutton.helper;

public enum Direction {
  LEFT(0),
  UP(1),
  RIGHT(2),
  DOWN(3);

  public int id;

  Direction(int id) {
    this.id = id;
  }

  public static Direction fromId(int id) {
    for (Direction direction : values()) {
      if (direction.id == id) return direction;
    }
    throw new IllegalArgumentException();
  }
}
