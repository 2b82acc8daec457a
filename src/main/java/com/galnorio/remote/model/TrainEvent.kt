/*
 * Bundles a TreeNode and a TrainListModel value so both travel together as one event object.
 */
package com.galnorio.remote.model

import com.unnamed.b.atv.model.TreeNode

class TrainEvent(val node: TreeNode, val value: TrainListModel)
