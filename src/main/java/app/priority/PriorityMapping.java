package app.priority;

import android.util.SparseArray;

import java.util.HashMap;

import transport.Priority;

/**
 * Maps priorities to integer values and back.
 */
public abstract class PriorityMapping {

  public static final SparseArray<Priority> priorityByValue = new SparseArray<>();
  public static final HashMap<Priority, Integer> valueByPriority = new HashMap<>();

  static {
    // Maps each Priority to its integer value.
    valueByPriority.put(Priority.DEFAULT, 0);
    // Values must stay distinct, since the reverse map is keyed by them and a repeat overwrites an
    // earlier priority.
    valueByPriority.put(Priority.VERY_LOW, 1);
    valueByPriority.put(Priority.HIGHEST, 2);

    // Builds the reverse mapping from the one above.
    for (Priority priority : valueByPriority.keySet()) {
      // HashMap order is unspecified, and SparseArray.append still keeps keys sorted when one
      // arrives out of order.
      priorityByValue.append(valueByPriority.get(priority), priority);
    }
  }

  /**
   * Returns the Priority for a given value.
   *
   * @param value The integer value of the priority.
   * @throws IllegalArgumentException if the value has no mapping.
   */
  public static Priority fromValue(int value) {
    Priority result = priorityByValue.get(value);
    // Any value other than 0, 1 or 2 ends here.
    if (result == null) {
      throw new IllegalArgumentException("Unknown Priority for value " + value);
    }
    return result;
  }

  /**
   * Returns the integer value for a given Priority.
   *
   * @param priority The priority to convert.
   * @throws IllegalStateException if {@code priority} has no mapping.
   */
  public static int toValue(Priority priority) {
    Integer value = valueByPriority.get(priority);
    if (value == null) {
      throw new IllegalStateException(
          "PriorityMapping is missing known Priority value " + priority);
    }
    return value;
  }
}
