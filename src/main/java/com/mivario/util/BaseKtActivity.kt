/*
 * Base activity that builds its view binding from the generic type argument and sets it as the
 * content view. It then registers itself with ActivityCollector, locks portrait orientation, and
 * calls initView followed by initData. onDestroy unregisters it again. Subclasses declare the
 * binding type and implement the two hooks, which can use binding because it is assigned before
 * they run.
 */
package com.mivario.util

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

import java.lang.reflect.ParameterizedType
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException

import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

abstract class BaseKtActivity<T : ViewBinding> : AppCompatActivity() {
    lateinit var binding: T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflate the binding class given as the generic type argument via its static inflate(LayoutInflater)
        val type: ParameterizedType = javaClass.genericSuperclass as ParameterizedType
        // The runtime class's direct superclass must carry a concrete binding class as its first
        // type argument. For example, a subclass of SimpleActivity with a concrete binding works,
        // but a type variable there makes this cast throw.
        val aClass = type.actualTypeArguments[0] as Class<*>
        val method = aClass.getDeclaredMethod("inflate", LayoutInflater::class.java)
        // The receiver is null because inflate is static on generated binding classes.
        binding = method.invoke(null, layoutInflater) as T
        setContentView(binding.root)
        ActivityCollector.getInstance().addActivity(this)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT //不允许横向显示
        // Both hooks run after the content view is set and the activity is registered, with
        // initView always first.
        initView()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityCollector.getInstance().removeActivity(this)
    }

    abstract fun initData()

    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    abstract fun initView()
}
