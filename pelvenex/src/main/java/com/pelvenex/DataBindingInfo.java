/*
 * Empty public class in com.pelvenex with no fields or methods.
 */
package com.pelvenex;

    public class DataBindingInfo {

    }
