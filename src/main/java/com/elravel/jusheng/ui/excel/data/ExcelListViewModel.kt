/*
 * Keeps a searchable list of spreadsheet file paths for the current user and lets the screen share
 * or delete them. The full set is read once into data, while dataList holds what the adapter
 * shows. search and deleteExcel edit dataList, call notifyDataSetChanged and refresh showNoData,
 * which the screen observes along with showShareDialog.
 */
package com.elravel.jusheng.ui.excel.data

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.elravel.jusheng.R
import com.elravel.jusheng.app.BaseViewModel
import com.elravel.jusheng.http.HttpListener
import com.elravel.jusheng.ui.excel.adapter.ExcelListAdapter
import com.elravel.jusheng.utils.AppUtil
import java.io.File

class ExcelListViewModel(application: Application) : BaseViewModel(application) {

    val showShareDialog = MutableLiveData("")

    /**
     * Holds the paths AppUtil returns for the value stored under shp_key_phone. This is the list
     * given to the adapter, so it changes with each search.
     */
    val dataList =AppUtil.getFilesAllNameFromUser(shp["shp_key_phone",""].toString()).toMutableList()
    /**
     * Unfiltered copy that search rebuilds dataList from; only deleteExcel removes entries from
     * it.
     */
    val data = ArrayList(dataList)

    val showNoData = MutableLiveData(if (dataList.isEmpty()) View.VISIBLE else View.GONE)

    val adapter = ExcelListAdapter(context,dataList ,object :ExcelListAdapter.OnExcelListClickListener{
        override fun itemClick(path: String) {
            showShareDialog.value = path
        }
    })

    fun deleteExcel(filePath: String){
        if (File(filePath).delete()){
            showColorToastShort(R.string.excel_list_delete_success)
            data.remove(filePath)
            dataList.remove(filePath)
            adapter.notifyDataSetChanged()
        }else{
            showColorToastShort(R.string.excel_list_delete_failed)
        }
        showNoData.value = if (dataList.isEmpty()) View.VISIBLE else View.GONE
    }

    fun search(str:String){
        dataList.clear()
        if (str.isEmpty()){
            dataList.addAll(data)
        }else{
            data.forEach {
                // Matches only on the third underscore-separated part of the file name, so a query
                // is tested against "c" for ".../a_b_c_d.xls". Each name must have at least three
                // such parts.
                val identity = it.substring(it.lastIndexOf("/")+1).split("_")[2]
                if (identity.contains(str)){
                    dataList.add(it)
                }
            }
        }
        adapter.notifyDataSetChanged()
        showNoData.value = if (dataList.isEmpty()) View.VISIBLE else View.GONE
    }


    override fun setHttpListener(): HttpListener {
        return object : HttpListener{

            override fun onResult(
                methodName: String,
                isSuccess: Boolean,
                data: String,
                msg: String
            ) {

            }
        }
    }
}
