/*
 * Declares an empty public class with no fields or methods.
 */
package com.brimelia.tech;

public class DataBindingTriggerClass {
}
