/*
 * Declares an empty public class with no members.
 */
package com.melnovio.gallop;

public class DataBindingInfo {

}
