/*
 * Holds one file entry tied to a course as mutable Strings, each defaulting to empty, with sort
 * also kept as a String.
 */
package com.galnorio.remote.model

data class TrainFileListModel(
    var courses_ID: String = "",
    var courseListId: String = "",
    var courses_Name: String = "",
    var fileName: String = "",
    var fileType: String = "",
    var file_ID: String = "",
    var file_Path: String = "",
    var remark: String = "",
    var sort: String = ""
)
