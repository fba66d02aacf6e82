/*
 * Shows quick-order lines from QuickOrderOperationDataBean in a single RecyclerView layout, each
 * with a photo, title, total price and quantity. onBindViewHolder fills the views from dataList at
 * the given position and wires two callbacks. Tapping the row calls itemClick, and tapping the
 * delete view calls itemDelete, both with the productID. The adapter never changes dataList
 * itself, so after a delete the listener's side must remove the entry and notify the adapter.
 */
package com.elravel.jusheng.ui.quick_order.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.utils.MDUtil.inflate
import com.bumptech.glide.Glide
import com.elravel.jusheng.R
import com.elravel.jusheng.ui.quick_order.data.bean.QuickOrderOperationDataBean
import com.elravel.jusheng.utils.Extend.getContextString
import com.elravel.jusheng.utils.Extend.setDelayClickListener

class QuickOrderAdapter(
    val context: Context,
    private val dataList: MutableList<QuickOrderOperationDataBean>,
    val listener: OnAdapterListener
) :
    RecyclerView.Adapter<QuickOrderAdapter.Item>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Item {
        val view: View = parent.inflate(parent.context, R.layout.item_quick_order)
        return Item(view)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: Item, position: Int) {
        // An empty image string leaves only the host prefix, and Glide's error placeholder then
        // covers the failed load.
        val photoUrl = if (dataList[position].image.isNotEmpty()) {
            dataList[position].image
        } else {
            ""
        }
        Glide.with(context).load("https://cbu01.alicdn.com/$photoUrl").placeholder(R.mipmap.placeholder).error(R.mipmap.placeholder).into(holder.photo)
        holder.title.text = dataList[position].title
        // totalPrice and number each go into their own format string, select_order_price and
        // select_order_number.
        holder.price.text = String.format(context.getContextString(R.string.select_order_price), dataList[position].totalPrice)
        holder.number.text = String.format(context.getContextString(R.string.select_order_number), dataList[position].number)
        // Both listeners are replaced on every bind, so a recycled row stops reporting the item it
        // showed before.
        holder.itemView.setDelayClickListener {
            listener.itemClick(dataList[position].productID)
        }
        // Delete only reports the id; removing the item and refreshing the list happen outside
        // this adapter.
        holder.delete.setDelayClickListener {
            listener.itemDelete(dataList[position].productID)
        }
    }

    /**
     * Every ID must exist in item_quick_order, since the non-null properties are filled as soon as
     * the holder is created.
     */
    class Item(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val photo: ImageView = itemView.findViewById(R.id.iv_photo)
        val title: TextView = itemView.findViewById(R.id.tv_title)
        val number: TextView = itemView.findViewById(R.id.tv_number)
        val price: TextView = itemView.findViewById(R.id.tv_price)
        val delete: TextView = itemView.findViewById(R.id.tv_delete)
    }

    /**
     * Both callbacks identify the item by productID rather than by list position.
     */
    interface OnAdapterListener {
        fun itemClick(id: Long)
        fun itemDelete(id: Long)
    }
}
