/*
 * Base fragment that builds its view binding from the generic type argument in onCreateView, runs
 * initView and then initData, and returns the binding root as the fragment's view. It extends
 * ImmersionBar's SimpleImmersionFragment. Unlike BaseKtActivity, it does not register with
 * ActivityCollector or set orientation.
 */
package com.mivario.util

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.gyf.immersionbar.components.SimpleImmersionFragment

import java.lang.reflect.ParameterizedType
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.text.ParseException

import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

abstract class BaseKtFragment<T : ViewBinding> : SimpleImmersionFragment() {

    lateinit var binding: T

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the binding class given as the generic type argument via its static inflate(LayoutInflater)
        val type: ParameterizedType = javaClass.genericSuperclass as ParameterizedType
        val aClass = type.actualTypeArguments[0] as Class<*>
        val method = aClass.getDeclaredMethod("inflate", LayoutInflater::class.java)
        // The single-argument inflate is given no container, so the view is created detached. The
        // same first-type-argument rule as in the activity applies.
        binding = method.invoke(null, inflater) as T
        // Both hooks run before the view is returned, so they run before onViewCreated.
        initView()
        initData()
        return binding.root
    }

    abstract fun initView()

    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        ParseException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    abstract fun initData()
}
