/*
 * Base for data-bound fragments. onCreateView inflates the layout, creates the fragment-scoped
 * ViewModel and lets the subclass bind it. onViewCreated then forwards the ViewModel's tips and
 * goLogin messages to the host BaseActivity's ViewModel before calling initView.
 */
package com.elravel.jusheng.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

abstract class BaseFragment<VDB: ViewDataBinding, VM: BaseViewModel> : Fragment() {
	lateinit var binding: VDB
	lateinit var vm: VM

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
		vm = ViewModelProvider(this).get(getVMClass())
		// Runs after vm is created, so subclasses can put vm into the binding here.
		binding()// 将xml中的变量值替换成注册的值
		binding.lifecycleOwner = viewLifecycleOwner
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// 提示与登录失效交给宿主页面显示
		val host = (activity as BaseActivity<*, *>).vm
		// The host must be a BaseActivity or the cast fails. The initial empty value is not
		// forwarded, so it never clears a message already on the host.
		vm.tips.observe(viewLifecycleOwner) { if (it.isNotEmpty()) host.tips.value = it }
		vm.goLogin.observe(viewLifecycleOwner) { if (it.isNotEmpty()) host.goLogin.value = it }

		initView()
	}

	abstract fun getLayoutId(): Int

	abstract fun initView()

	abstract fun binding()

	abstract fun getVMClass(): Class<VM>
}
