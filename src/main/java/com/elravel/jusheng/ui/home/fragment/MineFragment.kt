/*
 * Builds the mine tab: the view model is bound to the layout, and account data is requested once
 * in initView. Each of six rows logs a tag and forwards its tap to one OnFragmentCallBackListener
 * method. The host must set listener before any row is tapped, because reading an unset lateinit
 * property throws UninitializedPropertyAccessException.
 */
package com.elravel.jusheng.ui.home.fragment

import android.util.Log
import com.elravel.jusheng.R
import com.elravel.jusheng.app.BaseFragment
import com.elravel.jusheng.databinding.FragmentMineBinding
import com.elravel.jusheng.ui.home.activity.OnFragmentCallBackListener
import com.elravel.jusheng.ui.home.data.FragmentMineViewModel
import com.elravel.jusheng.utils.Extend.setDelayClickListener

class MineFragment: BaseFragment<FragmentMineBinding, FragmentMineViewModel>() {
    lateinit var listener: OnFragmentCallBackListener
    override fun getLayoutId() = R.layout.fragment_mine

    override fun getVMClass() = FragmentMineViewModel::class.java

    override fun binding() {
        binding.data = vm
    }

    override fun initView() {
        // Account data is fetched only when the view is set up, not on each resume as in
        // HomeFragment.
        vm.getAccountData()
        binding.llAuthorization.setDelayClickListener {
            Log.e("Pan","授权")
            listener.goAuthorization("Authorize_Type_Mine")
        }
        binding.llSwitchShop.setDelayClickListener {
            Log.e("Pan","切换店铺")
            listener.switchShop()
        }

        binding.llChangePassword.setDelayClickListener {
            Log.e("Pan","修改密码")
            listener.changePassword()
        }

        binding.llContactUs.setDelayClickListener {
            Log.e("Pan","联系我们")
            listener.contactUs()
        }

        binding.llVersions.setDelayClickListener {
            Log.e("Pan","版本号")
            listener.checkVersion()
        }

        binding.llOutLogin.setDelayClickListener {
            Log.e("Pan","退出登录")
            listener.outLogin()
        }
    }
}
