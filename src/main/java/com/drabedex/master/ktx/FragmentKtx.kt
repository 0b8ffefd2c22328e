/*
 * Provides property delegates for Fragments: one that binds the current view, and one that lazily
 * gets a ViewModel scoped to the fragment.
 */
package com.drabedex.master.ktx

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Fragment 的 ViewBinding 委托：绑定当前的 View，View 重建后重新绑定
 */
fun <T : ViewBinding> Fragment.viewBinding(bind: (View) -> T): ReadOnlyProperty<Fragment, T> =
    object : ReadOnlyProperty<Fragment, T> {
        // Cached per delegate instance, so each property keeps its own binding.
        private var binding: T? = null

        override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
            val view = thisRef.requireView()
            // An identity check against the current root view makes a recreated view get a fresh
            // binding, rather than one holding views from the destroyed view.
            return binding?.takeIf { it.root === view } ?: bind(view).also { binding = it }
        }
    }

/**
 * Fragment 自己的 ViewModel
 */
inline fun <reified VM : ViewModel> Fragment.viewModels(): Lazy<VM> =
    lazy { ViewModelProvider(this)[VM::class.java] }
