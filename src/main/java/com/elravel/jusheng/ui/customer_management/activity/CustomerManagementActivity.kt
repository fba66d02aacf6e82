/*
 * Lists customers with a search box, pull-to-refresh and load-more, leaving loading and the list
 * adapter to the view model. The search button copies the trimmed query into vm.name and reloads.
 * A non-empty vm.customer string opens the edit screen, and the title bar's callback opens the add
 * screen. When either screen returns RESULT_OK with its true flag, the list is fetched again. When
 * isFinish turns true, the refresh and load-more indicators stop.
 */
package com.elravel.jusheng.ui.customer_management.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.elravel.jusheng.R
import com.elravel.jusheng.app.BaseActivity
import com.elravel.jusheng.databinding.ActivityCustomerManagementBinding
import com.elravel.jusheng.ui.customer_management.data.CustomerManagementViewModel
import com.elravel.jusheng.utils.Extend
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class CustomerManagementActivity : BaseActivity<ActivityCustomerManagementBinding, CustomerManagementViewModel>() {
    override fun getVMClass()=CustomerManagementViewModel::class.java

    public override fun binding() {
        binding?.let {it.data=vm}
    }

    override fun getLayoutId() = R.layout.activity_customer_management

    override fun onBack() = false

    public override fun initView() {
        // The title bar's close callback is used here to open the add-customer screen.
        showTitle(vm.getContextString(R.string.customer_management_title),object:OnWebCloseListener{
            override fun close() {
                goAdd()
            }
        })

        binding?.let {
            it.etSearch.addTextChangedListener(object:TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    val text=s.toString()
                    // Whitespace-only input counts as empty, so typing "   " keeps the clear
                    // button hidden.
                    if(text.trim().isNotEmpty()){
                        vm.isShowClear.value= View.VISIBLE
                    }else{
                        vm.isShowClear.value= View.GONE
                    }
                }
            })
            Extend.setDelayClickListener(it.rlClear){
                // Setting empty text fires afterTextChanged, which hides the clear button; it does
                // not rerun the search.
                it.etSearch.setText("")
            }

            Extend.setDelayClickListener(it.tvSearch){
                // An empty field sends "" as the name, so searching with nothing typed reloads the
                // unfiltered query the view model builds from it.
                vm.name.value=it.etSearch.text.toString().trim()
                vm.getCustomerData()
            }

            it.srlCustomerList.setOnRefreshLoadMoreListener(object: OnRefreshLoadMoreListener{
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    vm.loadMore()
                }
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    vm.refresh()
                }
            })
            it.rvCustomerList.layoutManager=LinearLayoutManager(this)
            // The adapter is owned by the view model; this only attaches it to the list.
            it.rvCustomerList.adapter=vm.adapter
        }

        vm.apply {
            // A selected customer (as JSON) opens the editor, then the selection is reset
            customer.observe(this@CustomerManagementActivity, Observer {
                if(it.isNotEmpty()){
                    goEdit()
                    // This must come after goEdit, which reads vm.customer.value. Setting ""
                    // re-triggers this observer, which then skips the empty value, so the same
                    // selection does not reopen the editor when LiveData redelivers its latest
                    // value.
                    vm.customer.value= ""
                }
            })
            isFinish.observe(this@CustomerManagementActivity, Observer {
                // Both indicators are stopped because isFinish does not say whether a refresh or a
                // load-more started the request.
                if(it){
                    binding?.let {
                        it.srlCustomerList.finishRefresh()
                        it.srlCustomerList.finishLoadMore()
                    }

                }
            })
            // The first load runs after the views, listeners and observers are in place.
            getCustomerData()
        }
    }

    /**
     * Registration happens in a property initializer, during construction, so it comes before the
     * activity starts, as the Activity Result API requires.
     */
    private val addCustomerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK&& it.data!=null) {
            val data: Intent = it.data!!
            val result=data.extras!!
            // A missing "isAdded" reads as false and leaves the list unchanged.
            if(result.getBoolean("isAdded")){
                vm.getCustomerData()
            }

        }
    }

    private val editCustomerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK&&it.data!=null) {
            val data: Intent = it.data!!
            val result=data.extras!!
            // The edit screen sets "isModified" to true just before finishing, so a successful
            // save reloads the list.
            if(result.getBoolean("isModified")){
                vm.getCustomerData()
            }

        }
    }

    private fun goAdd() {
        addCustomerLauncher.launch(
            Intent(context, AddCustomerActivity::class.java)
        )
    }

    private fun goEdit(){
        editCustomerLauncher.launch(
            Intent(context, EditCustomerActivity::class.java).putExtra("data",vm.customer.value)
        )
    }

}
