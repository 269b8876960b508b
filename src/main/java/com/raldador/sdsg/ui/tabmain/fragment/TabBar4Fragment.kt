/*
 * Hosts the fourth tab and turns click events from its view model into broadcasts. When
 * softInfoViewClickEvent emits a value from 0 to 3, the fragment sends a single intent through the
 * activity. That intent has a fixed action and carries the value under "actNum".
 */
package com.raldador.sdsg.ui.tabmain.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.raldador.sdsg.BR
import com.raldador.sdsg.R
import com.raldador.sdsg.app.AppViewModelFactory
import com.raldador.sdsg.databinding.SdsgFragmentTab4Binding
import me.goldze.mvvmhabit.base.BaseFragment

class TabBar4Fragment : BaseFragment<SdsgFragmentTab4Binding, Tab4ViewModel>() {
    override fun initContentView(
            inflater: LayoutInflater?,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): Int {
        return R.layout.sdsg_fragment_tab4
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewModel(): Tab4ViewModel {
        val factory = AppViewModelFactory.getInstance(requireActivity().application)
        return ViewModelProviders.of(this, factory).get(
                Tab4ViewModel::class.java
        )
    }

    /**
     * Wiring runs in initViewObservable, which the base fragment calls after it binds the view
     * model.
     */
    override fun initViewObservable() {
        super.initViewObservable()
        // Observed with the fragment view as owner, so delivery follows the view's lifecycle rather
        // than the activity's.
        viewModel.uc.softInfoViewClickEvent.observe(viewLifecycleOwner, Observer {
            // No component or package is set on the intent, so any receiver registered for this
            // action can get it.
            val intent = Intent().apply {
                action = "com.raldador.youzi.action.StartActivity"
            }
            // Each handled branch puts the emitted value itself as "actNum". Any other value,
            // including null, matches no branch, and nothing is sent.
            when (it) {
                0 -> {
                    intent.putExtra("actNum", 0)
                    requireActivity().sendBroadcast(intent)
                }
                1 -> {
                    intent.putExtra("actNum", 1)
                    requireActivity().sendBroadcast(intent)
                }
                2 -> {
                    intent.putExtra("actNum", 2)
                    requireActivity().sendBroadcast(intent)
                }
                3 -> {
                    intent.putExtra("actNum", 3)
                    requireActivity().sendBroadcast(intent)
                }
            }
        })
    }
}
