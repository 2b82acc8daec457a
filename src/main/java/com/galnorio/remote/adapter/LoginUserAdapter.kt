/*
 * Gives LoginCallback items to a list widget, but getView only inflates the stored layout
 * resource, so every row shows that layout with no item data bound.
 */
package com.galnorio.remote.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.galnorio.remote.model.LoginCallback

class LoginUserAdapter(context: Context, resource: Int, objects: List<LoginCallback>) :
    ArrayAdapter<LoginCallback>(context, resource, objects) {
    private val resource: Int
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Inflates a new view on each call; convertView is never reused, and parent only supplies
        // layout params because attachToRoot is false.
        return LayoutInflater.from(context).inflate(resource, parent, false)
    }

    init {
        this.resource = resource
    }
}
