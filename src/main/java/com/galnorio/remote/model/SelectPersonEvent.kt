/*
 * Carries chosen values as two separate sets, so duplicates collapse within each.
 */
package com.galnorio.remote.model

class SelectPersonEvent(val mSelectList: Set<String>, val mSelectNameList: Set<String>)
