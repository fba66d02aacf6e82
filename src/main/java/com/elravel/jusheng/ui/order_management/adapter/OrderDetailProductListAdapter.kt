/*
 * Binds each DetailProduct in the given list to a freshly inflated item_product row for an
 * AdapterView. The row shows the product's first image through Glide, its name, and its amount,
 * quantity and unit through format strings. Every row is forced to full width and a fixed 100dp
 * height.
 */
package com.elravel.jusheng.ui.order_management.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.elravel.jusheng.R
import com.elravel.jusheng.ui.order_management.data.bean.DetailProduct
import com.elravel.jusheng.utils.AppUtil

class OrderDetailProductListAdapter(val context: Context,private val dataList: List<DetailProduct>): BaseAdapter() {
    override fun getItem(position: Int)= dataList[position]

    override fun getItemId(position: Int)= position.toLong()

    override fun getCount()= dataList.size

    /**
     * A new view is inflated on every call and convertView is never reused, so no state carries
     * over between rows.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = LayoutInflater.from(context).inflate(R.layout.item_product, null)
        val photo = view.findViewById<ImageView>(R.id.iv_photo)
        val title = view.findViewById<TextView>(R.id.tv_title)
        val amount = view.findViewById<TextView>(R.id.tv_amount)
        val number = view.findViewById<TextView>(R.id.tv_number)
        // Only the first URL of productImgUrl is shown; a null or empty list yields an empty
        // string in its place.
        val imgUrl = if (dataList[position].productImgUrl.isNullOrEmpty()) "" else dataList[position].productImgUrl!![0]
        Glide.with(context).load(imgUrl).placeholder(R.mipmap.placeholder)
            .error(R.mipmap.placeholder).into(photo)
        title.text=dataList[position].name
        amount.text=String.format(context.getString(R.string.product_item_amount),dataList[position].itemAmount)
        // The format string takes two arguments: quantity first, then unit.
        number.text=String.format(context.getString(R.string.product_item_number),dataList[position].quantity,dataList[position].unit)
        // Layout params are set by hand because inflating with a null root leaves the view without
        // any. The height is 100dp converted to pixels.
        view.layoutParams=ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtil.dp2px(100))
        return view
    }
}
