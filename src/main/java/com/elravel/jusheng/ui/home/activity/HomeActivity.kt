/*
 * Main screen after login: a two-page ViewPager2 (home and mine) kept in step with a bottom
 * navigation bar. Both fragments report user actions through OnFragmentCallBackListener. This
 * activity turns those actions into navigation, an update check, a shop switch whose result
 * refreshes the mine page, or logout. The update check runs at start and on request, and
 * HomeViewModel signals through isNeedUpData when the download dialog should appear.
 */
package com.elravel.jusheng.ui.home.activity

import android.app.Activity
import android.content.Intent
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.elravel.jusheng.R
import com.elravel.jusheng.app.BaseActivity
import com.elravel.jusheng.app.BaseFragment
import com.elravel.jusheng.app.BaseViewModel
import com.elravel.jusheng.databinding.ActivityHomeBinding
import com.elravel.jusheng.ui.home.data.HomeViewModel
import com.elravel.jusheng.ui.home.fragment.HomeFragment
import com.elravel.jusheng.ui.home.fragment.MineFragment
import com.elravel.jusheng.ui.login.activity.LoginActivity
import com.elravel.jusheng.ui.widght.ConfirmDialog
import com.elravel.jusheng.ui.widght.ExitDialog
import com.elravel.jusheng.ui.widght.UpDataDialog
import com.elravel.jusheng.utils.ActivityCollector
import com.elravel.jusheng.utils.FileUtil
import java.io.File

class HomeActivity : BaseActivity<ActivityHomeBinding, HomeViewModel>(),OnFragmentCallBackListener {

    /**
     * Created once and kept, or after a recreation the pages the pager restored (tagged "f" and
     * the item id). createFragment hands out these same instances, so the listeners set in
     * initView and mine.vm in the result callback reach the pages on screen.
     */
    val home by lazy { supportFragmentManager.findFragmentByTag("f0") as HomeFragment? ?: HomeFragment() }
    val mine by lazy { supportFragmentManager.findFragmentByTag("f1") as MineFragment? ?: MineFragment() }

    // Registered at construction time, since registering once the activity is started throws
    private val switchShopLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Refreshes the mine page's account data only when the switch screen returned RESULT_OK
        // with an intent whose isSwitchComplete extra is true.
        if (it.resultCode == Activity.RESULT_OK && it.data != null) {
            if (it.data!!.extras?.getBoolean("isSwitchComplete")!!) {
                mine.vm.getAccountData()
            }
        }
    }


    override fun getVMClass(): Class<HomeViewModel> {
        return HomeViewModel::class.java
    }


    override fun binding() {
        binding.setData(vm)
    }

    override fun initView() {
        // Both pages call back into this activity. The listener is set before the adapter hands
        // these instances to the pager.
        home.listener = this
        mine.listener = this
        // Runs the first update check; checkVersion repeats it on request.
        vm.checkUpData()
        binding.vp2Home.adapter = object : FragmentStateAdapter(this){
            override fun getItemCount(): Int {
                return 2
            }

            // Returns the cached instances rather than new ones; any position other than 0 gives
            // mine.
            override fun createFragment(position: Int): BaseFragment<out ViewDataBinding, out BaseViewModel> {
                return when(position){
                    0->home
                    else->mine
                }
            }

        }
        // A swipe moves the bottom bar selection to match the page; the listener below does the
        // reverse for taps.
        binding.vp2Home.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                when(position){
                    0->binding.bnvHome.selectedItemId = R.id.navigation_home
                    1->binding.bnvHome.selectedItemId = R.id.navigation_mine
                }

            }
        })
        binding.bnvHome.setOnNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.navigation_home -> {
                    binding.vp2Home.currentItem = 0
                    return@setOnNavigationItemSelectedListener true
                }
                R.id.navigation_mine -> {
                    binding.vp2Home.currentItem = 1
                    return@setOnNavigationItemSelectedListener true
                }
                else->{
                    // Returning false leaves an unknown menu item unselected and the page
                    // unchanged.
                    return@setOnNavigationItemSelectedListener false
                }
            }

        }

        // Each true value opens a new download dialog with the file name and release notes from
        // vm.upData, and the finished file is handed to FileUtil.openFile.
        vm.isNeedUpData.observe(this){
            if (it){
                UpDataDialog(this).show(vm.upData.fileName, vm.upData.releaseNotes, object :UpDataDialog.OnUpDataListener{
                    override fun downloadFinish(file: File) {
                        Log.e("Pan", "file=${file.path}")
                        FileUtil.openFile(context,file)
                    }

                })
            }
        }

    }

    /**
     * Intercepts back on the home screen to ask before leaving. It returns true, while the other
     * screens return false.
     */
    override fun onBack(): Boolean {
        ExitDialog(context).show()
        return true
    }

    override fun goAuthorization(type: String) {
        // Only records the requested type in the view model; acting on it is left to goAuthorize's
        // observers.
        vm.goAuthorize.value=type
    }

    override fun checkVersion() {
        vm.checkUpData()
    }

    override fun contactUs() {
        startActivity(Intent(this,ContactUsActivity::class.java))
    }

    override fun changePassword() {
        startActivity(Intent(this,ChangePasswordActivity::class.java))
    }

    override fun switchShop() {
        val intent = Intent(this, SwitchShopActivity::class.java)
        // Started through the launcher registered above so that the result reaches its callback.
        switchShopLauncher.launch(intent)
    }

    override fun outLogin() {
        showConfirm(getString(R.string.mine_out_login),getString(R.string.mine_out_login_msg), object :ConfirmDialog.OnDialogClickListener{
            // Overwrites the stored token, finishes every activity ActivityCollector tracks, then
            // opens the login screen from this activity.
            override fun click() {
                vm.shp.put("shp_key_token","")
                ActivityCollector.finishAll()
                startActivity(Intent(this@HomeActivity,LoginActivity::class.java))
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_home
    }



}
