/*
 * Models one organization tree node whose child list nests more nodes of the same type, forming a
 * recursive hierarchy.
 */
package com.galnorio.remote.model

data class OrganizationModel(
    var addTime: String,
    var addUserName: String,
    var child: List<OrganizationModel>,
    var id: String,
    var nodeName: String,
    var objectId: String,
    var objectType: String,
    var parentId: String,
    var sort: String,
    var updateTime: String,
    var account: String,
    var updateUserName: String
)
