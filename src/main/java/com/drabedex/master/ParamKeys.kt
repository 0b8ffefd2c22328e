/*
 * Declares two string keys that are private to this file only.
 */
package com.drabedex.master

private const val PARAM1 = "param1"
private const val PARAM2 = "param2"
