/*
 * Keeps a process-wide list of live activities so they can all be finished at once or the newest
 * one fetched. The list is in the companion object, so every instance shares it, including the
 * lazily created singleton. A CopyOnWriteArrayList iterates over a snapshot, so removals during
 * finishAll do not disturb the loop.
 */
package com.mivario.util

import android.app.Activity

import java.util.concurrent.CopyOnWriteArrayList

class ActivityCollector {
    fun addActivity(activity: Activity) {
        activitys.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activitys.remove(activity)
    }

    fun finishAll() {
        for (activity in activitys) {
            activity.finish()
        }
        activitys.clear()
    }

    fun currentActivity(): Activity {
        // Returns the most recently added activity. On an empty list the index is -1 and the call
        // throws.
        return activitys[activitys.size - 1]
    }

    companion object {

        private val collector: ActivityCollector by lazy {
            ActivityCollector()
        }

        fun getInstance(): ActivityCollector {
            return collector
        }

        val activitys = CopyOnWriteArrayList<Activity>()
    }

}
